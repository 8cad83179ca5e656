/*
 * Feeds a spinner from a list of ClassicTech items, inflating a new row for each position and
 * filling its one TextView with the item's packages and duration.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.classictech;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class SpinnerAdapterClassicTech extends BaseAdapter {

    LayoutInflater inflater;
    /**
     * Kept as passed to the constructor, so the row count follows this list's size whenever the
     * spinner asks.
     */
    ArrayList<ClassicTech> classicTechs;

    public SpinnerAdapterClassicTech(Context context, ArrayList<ClassicTech> classicTech) {
        this.classicTechs = classicTech;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return classicTechs.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        view = inflater.inflate(R.layout.item_spinner_classictech_package, null);
        TextView packageNameTextView = view.findViewById(R.id.packageNameTextView);
        // The label is packages, a space and dash, the duration, then "Months" with no space
        // before it; packages "Basic" and duration 6 give "Basic -6Months".
        packageNameTextView.setText(classicTechs.get(position).getPackages() + " -" + classicTechs.get(position).getDuration() + "Months");
        return view;
    }
}
