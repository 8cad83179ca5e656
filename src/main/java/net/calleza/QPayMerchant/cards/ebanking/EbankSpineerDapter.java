/*
 * Supplies the rows for a spinner of e-banking options. Each row is inflated from the spinner item
 * layout and its name is set from the model. Its logo URL is handed to the owning fragment's
 * setPicasso to load into the row's image. The list passed in is kept by reference, so the row
 * count follows whatever that list holds when the spinner asks.
 */
package net.calleza.QPayMerchant.cards.ebanking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class EbankSpineerDapter extends BaseAdapter {
    LayoutInflater inflater;
    ArrayList<EbankModel> models=new ArrayList<>();
    DepositEBankingFragment fragment;
    public EbankSpineerDapter(Context context,ArrayList<EbankModel> models,DepositEBankingFragment fragments) {
this.models=models;
this.fragment=fragments;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    /**
     * Returns null for every position, and getItemId returns zero, so a selection has to be
     * resolved against the models list by its index.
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
        View view=inflater.inflate(R.layout.item_ebanking_spineer,null);
        ImageView itemIcon=(ImageView)view.findViewById(R.id.itemIcon);
        TextView itemName=(TextView)view.findViewById(R.id.itemName);
        fragment.setPicasso(itemIcon,models.get(position).getLogoUrl());
        itemName.setText(models.get(position).getName());
        return view;
    }
}
