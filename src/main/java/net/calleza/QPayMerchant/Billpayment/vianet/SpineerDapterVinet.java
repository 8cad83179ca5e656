/*
 * Spinner adapter that shows the service type of each model as one row inflated from
 * item_flight_spineer.
 */
package net.calleza.QPayMerchant.Billpayment.vianet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class SpineerDapterVinet extends BaseAdapter {
    ArrayList<Vinetmodel> models;
    LayoutInflater inflter;

    public SpineerDapterVinet(Context applicationContext, ArrayList<Vinetmodel> models) {
        this.models = models;
        inflter = (LayoutInflater.from(applicationContext));

    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int i) {
        // No item or id is exposed, so selection handlers look up the model by position in their
        // own list.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = inflter.inflate(R.layout.item_flight_spineer, null);
        TextView names = (TextView) view.findViewById(R.id.itemName);

        // The row label is the model's service type; the amount and office code are not shown.
        names.setText(models.get(i).getServiceType());
        return view;
    }
}
