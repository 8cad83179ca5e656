/*
 * Adapter that draws each carrier spinner row as an icon beside a label, both taken from two
 * parallel arrays at the same position.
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

public class SpineerDapter extends BaseAdapter {

    LayoutInflater inflater;
    int[] icons;
    String[] labels;

    public SpineerDapter(Context context,  int[] icons, String[] labels) {
        inflater = LayoutInflater.from(context);
        this.icons = icons;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        // The row count comes from icons alone, so labels must hold at least as many entries as
        // icons.
        return icons.length;
    }

    @Override
    public Object getItem(int position) {
        // RechargeFragment reads the chosen carrier from its own label array by position, not
        // through getItem or getItemId.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and then filled from both arrays at position.
        convertView = inflater.inflate(R.layout.item_carrier_spineer, null);
        ImageView imageView = convertView.findViewById(R.id.itemIcon);
        TextView textView = convertView.findViewById(R.id.itemName);

        imageView.setImageResource(icons[position]);
        textView.setText(labels[position]);
        return convertView;
    }
}
