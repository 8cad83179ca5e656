/*
 * Turns a list of Plans into spinner rows. The count and items are read straight from the list
 * passed in, and the item id is simply the position. Every row is inflated from the package row
 * layout and shows the plan's name. The list is kept, not copied, so the adapter reads whatever
 * the list holds at the time it is asked.
 */
package net.calleza.QPayMerchant.Billpayment.barahi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Billpayment.barahi.Plans;
import net.calleza.QPayMerchant.R;

/**
 * Spinner adapter that shows each Barahi plan by its plan name; the caller reads the selected plan
 * from its own list by position.
 */
public class SpinnerAdapterBarahi extends BaseAdapter {

    LayoutInflater inflater;
    ArrayList<Plans> plans;

    public SpinnerAdapterBarahi(Context context, ArrayList<Plans> plans) {
        this.plans = plans;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return plans.size();
    }

    @Override
    public Object getItem(int position) {
        return plans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The recycled view passed in is not reused; a new row is inflated, with no parent, on
        // each call.
        view = inflater.inflate(R.layout.item_spinner_classictech_package, null);
        TextView planNameTextView = view.findViewById(R.id.packageNameTextView);
        planNameTextView.setText(plans.get(position).getPlanName());
        return view;
    }
}
