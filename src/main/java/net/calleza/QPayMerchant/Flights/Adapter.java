/*
 * Backs a list or spinner with plain strings. getCount follows the list size, and getView inflates
 * a fresh item_flight_spineer row on every call and writes the string at that position into its
 * itemName text.
 */
package net.calleza.QPayMerchant.Flights;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class Adapter extends BaseAdapter {

    ArrayList<String> items;
    LayoutInflater inflater;

    public Adapter(Context context, ArrayList<String> items) {
        this.items = items;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call, so the view passed in is never reused.
        View v=inflater.inflate(R.layout.item_flight_spineer,null);

        TextView tv=v.findViewById(R.id.itemName);
        tv.setText(items.get(position));
        return v;
    }
}
