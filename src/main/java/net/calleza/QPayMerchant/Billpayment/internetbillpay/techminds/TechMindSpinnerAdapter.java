/*
 * Feeds a spinner with one row per AvailablePlans entry, labelled with the plan's days and price.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.techminds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.calleza.QPayMerchant.R;

public class TechMindSpinnerAdapter extends BaseAdapter {

    List<AvailablePlans> plans;
    LayoutInflater inflater;

    public TechMindSpinnerAdapter(Context context, List<AvailablePlans> plans) {
        this.plans = plans;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return plans.size();
    }

    /**
     * Returns null for every position; TechMindSelectPackageFragment reads the plan from its own
     * list by position instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a fresh row for each call. Since getDropDownView is not overridden, BaseAdapter
        // uses this method for the drop-down rows too.
        convertView = inflater.inflate(R.layout.item_spinner_classictech_package, null);
        TextView tvPlan = convertView.findViewById(R.id.packageNameTextView);
        // A plan with days "30" and price "1000" shows as "30 - NPR. 1000".
        tvPlan.setText(plans.get(position).getDays() + " - NPR. " + plans.get(position).getPrice());
        return convertView;
    }
}
