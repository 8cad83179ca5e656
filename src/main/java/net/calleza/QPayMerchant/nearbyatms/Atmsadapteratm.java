/*
 * Binds a list of Atms to RecyclerView rows on the nearby-ATM screen. Each row shows the bank
 * name, the address and the distance, and its logo is loaded through the owning NearByAtmFragment.
 * The adapter reads the list it was given in place, so changes to that list appear only after the
 * caller notifies the adapter.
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

public class Atmsadapteratm extends RecyclerView.Adapter<Atmsadapteratm.ViewHolder> {


    ArrayList<Atms> atms;
    private int lastPosition = -1;
    private NearByAtmFragment fragment;

    public Atmsadapteratm(NearByAtmFragment fragment, ArrayList<Atms> atms) {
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
        // rad is shown with a unit suffix, so "1.25" becomes "1.25 Km away from you".
        holder.distance.setText(atms.get(position).getRad()+" Km away from you");
        // Only a non-empty URL is passed to the fragment's Picasso loader. An empty one sets the
        // default ATM icon directly, which also replaces any logo left on a recycled row.
        if(!atms.get(position).getImgUrl().isEmpty()){
            fragment.setPicassoImage(atms.get(position).getImgUrl(),holder.atms_logo);
        }else {
            holder.atms_logo.setImageResource(R.drawable.ic_atm_default_icon);
        }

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
