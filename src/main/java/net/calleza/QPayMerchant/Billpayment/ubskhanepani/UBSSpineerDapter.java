/*
 * Spinner adapter listing UBSModel offices by name for UBSWaterFragment. The list is held by
 * reference, and the fragment reads each office code by position from the same list. The fragment
 * argument is accepted but not stored.
 */
package net.calleza.QPayMerchant.Billpayment.ubskhanepani;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class UBSSpineerDapter extends BaseAdapter {
    LayoutInflater inflater;
    ArrayList<UBSModel> models = new ArrayList<>();
    public UBSSpineerDapter(Context context, ArrayList<UBSModel> models, UBSWaterFragment waterFragment) {
        this.models = models;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return models.size();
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
        // A fresh row is inflated from item_ebanking_amount_spineer for each position, and its
        // label is the office name, not the code.
        view = inflater.inflate(R.layout.item_ebanking_amount_spineer, null);
        TextView textView = (TextView)view.findViewById(R.id.itemName);
        textView.setText(models.get(position).getOffice());
        return view;
    }
}
