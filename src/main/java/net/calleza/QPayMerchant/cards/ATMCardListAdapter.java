/*
 * Shows a list of EbankModel entries as card-type rows in a RecyclerView. Each bind fills the
 * row's views from the model at that position. It also sets a click listener that passes the
 * position to the AtmClickListener given at construction, so the caller maps it back to its own
 * list.
 */
package net.calleza.QPayMerchant.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.cards.ebanking.EbankModel;

/**
 * Lists the card types a merchant can load from; each row shows the type's logo, name and
 * description, and a tap reports the row's position to the listener.
 */
public class ATMCardListAdapter extends RecyclerView.Adapter<ATMCardListAdapter.AtmViewHolder> {
    /**
     * Kept by reference; the row count and contents are read from it on every bind.
     */
    private ArrayList<EbankModel> atmArrayList;
    private Context context;
    private AtmClickListener atmClickListener;

    public ATMCardListAdapter(ArrayList<EbankModel> atmArrayList, Context context, AtmClickListener atmClickListener) {
        this.atmArrayList = atmArrayList;
        this.context = context;
        this.atmClickListener = atmClickListener;
    }

    @NonNull
    @Override
    public AtmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_atm_card, parent, false);
        return new AtmViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AtmViewHolder holder, final int position) {
        EbankModel ebankModel = atmArrayList.get(position);
        // The logo field holds a drawable resource id written as a string.
        holder.logo.setImageResource(Integer.parseInt(ebankModel.getLogoUrl()));
        holder.title.setText(ebankModel.getName());
        holder.label.setText(ebankModel.getDescription());
        // A new listener is set on each bind, carrying the position the row was bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                atmClickListener.onAtmClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return atmArrayList.size();
    }

    /**
     * Looks up the three row views once, when the row is created, so binding only sets their
     * content.
     */
    class AtmViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;
        private TextView title;
        private TextView label;

        public AtmViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.atmImageView);
            title = itemView.findViewById(R.id.atmTitle);
            label = itemView.findViewById(R.id.atmLabel);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface AtmClickListener {
        void onAtmClickListener(int position);
    }
}
