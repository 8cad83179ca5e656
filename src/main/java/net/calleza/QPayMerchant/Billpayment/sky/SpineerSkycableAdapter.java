/*
 * Spinner adapter that shows one row for each Vinetmodel in the given list, labelled with its
 * service type. The list is held by reference, so the row count follows whatever the list holds
 * when the spinner next asks.
 */
package net.calleza.QPayMerchant.Billpayment.sky;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Billpayment.vianet.Vinetmodel;
import net.calleza.QPayMerchant.R;

public class SpineerSkycableAdapter extends BaseAdapter {
    LayoutInflater inflater;

    ArrayList<Vinetmodel> items;

    public SpineerSkycableAdapter(Context context, ArrayList<Vinetmodel> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated from item_skycable_spineer on every call, so the view passed in
        // for reuse is ignored.
        view = inflater.inflate(R.layout.item_skycable_spineer, null);
        TextView textView = (TextView)view.findViewById(R.id.itemName);
        textView.setText(items.get(position).getServiceType());
        return view;
    }
}
