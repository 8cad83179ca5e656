/*
 * Spinner adapter that shows each EbankModel's amount as one text row. getView inflates a new
 * item_ebanking_amount_spineer row on every call, ignoring convertView, and sets its text from
 * getAmount. getItem returns null and getItemId returns 0 for every position, so selections have
 * to be resolved by position against the list passed in.
 */
package net.calleza.QPayMerchant.cards.ebanking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class EbankAmountSpineer extends BaseAdapter {
    LayoutInflater inflater;
    ArrayList<EbankModel> items=new ArrayList<>();

    public EbankAmountSpineer(Context context,ArrayList<EbankModel> items,DepositEBankingFragment bankingFragment){
        this.items=items;
        inflater= LayoutInflater.from(context);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.item_ebanking_amount_spineer,null);

        TextView itemName=convertView.findViewById(R.id.itemName);
        itemName.setText(items.get(position).getAmount());

        return  convertView;
    }
}
