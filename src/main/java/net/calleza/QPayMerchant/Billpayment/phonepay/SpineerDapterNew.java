/*
 * Spinner adapter that renders each row from the item_carrier_spineer layout, pairing icons[i]
 * with labels[i] for position i.
 */
package net.calleza.QPayMerchant.Billpayment.phonepay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import net.calleza.QPayMerchant.R;

public class SpineerDapterNew extends BaseAdapter {

    LayoutInflater inflater;
    int[] icons;
    String[] labels;

    public SpineerDapterNew(Context context,  int[] icons, String[] labels) {
        inflater = LayoutInflater.from(context);
        this.icons = icons;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        // The row count is the icons length; labels must have at least that many entries.
        return icons.length;
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0 for every row, so callers map a position to
        // data themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and fills its icon and text from both arrays at position.
        convertView = inflater.inflate(R.layout.item_carrier_spineer, null);
        ImageView imageView = convertView.findViewById(R.id.itemIcon);
        TextView textView = convertView.findViewById(R.id.itemName);

        imageView.setImageResource(icons[position]);
        textView.setText(labels[position]);
        return convertView;
    }
}
