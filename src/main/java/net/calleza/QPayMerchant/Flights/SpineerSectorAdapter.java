/*
 * Spinner adapter that shows the name of each SectorModel on its own row. It keeps a reference to
 * the caller's list rather than a copy, and the count comes from that list's current size.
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

public class SpineerSectorAdapter extends BaseAdapter {

    ArrayList<SectorModel> sectors;
    LayoutInflater inflater;

    public SpineerSectorAdapter(Context applicationContext,  ArrayList<SectorModel> sectors) {
        this.sectors = sectors;
        this.inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return sectors.size();
    }

    /**
     * getItem returns null and getItemId returns 0 for every position, so callers must look up the
     * chosen SectorModel in their own list by position.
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
        // Each call inflates a new row from item_flight_spineer with no parent, so the root layout
        // params of that row are not applied.
        convertView = inflater.inflate(R.layout.item_flight_spineer,null);

        TextView title = (TextView) convertView.findViewById(R.id.itemName);

        title.setText(sectors.get(position).getName());
        return convertView;

    }
}
