/*
 * Binds Atms rows for the bank-withdrawal screen, reusing the ATM row layout and passing logo
 * loading to the owning WithdrawBankFragment. Each row shows the bank name, the address and the
 * distance. The list is read in place, so the row count and the bindings follow whatever list
 * object was passed in.
 */
package net.calleza.QPayMerchant.nearbyatms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class BankAdapter extends RecyclerView.Adapter<BankAdapter.ViewHolder> {


    ArrayList<Atms> atms;
    private int lastPosition = -1;
    private WithdrawBankFragment fragment;

    public BankAdapter(WithdrawBankFragment fragment, ArrayList<Atms> atms) {
        this.atms = atms;
        this.fragment=fragment;


    }



    @Override
    public int getItemCount() {
        return atms.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bank_name.setText(atms.get(position).getBank_name());
        holder.adddress.setText(atms.get(position).getAddress());
        holder.distance.setText(atms.get(position).getRad()+" Km away from you");
        // There is no empty-URL branch here. Every row's URL goes to the fragment's loader, so
        // that loader decides which image a row without a logo shows.
        fragment.setPicassoImage(atms.get(position).getImgUrl(),holder.atms_logo);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_atm_list, parent, false);
        return new ViewHolder(v);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView bank_name,distance,adddress;
        public ImageView atms_logo;
        public ViewHolder(View itemView) {
            super(itemView);
            bank_name = (TextView) itemView.findViewById(R.id.bank_name);
            distance = (TextView) itemView.findViewById(R.id.distance);
            adddress = (TextView) itemView.findViewById(R.id.address);
            atms_logo = (ImageView) itemView.findViewById(R.id.bank_img);
        }
    }





}
