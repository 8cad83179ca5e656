/*
 * Shows a list of banks in a RecyclerView, one card per EbankModel with its name and logo.
 * onCreateViewHolder inflates item_bank, and the holder keeps references to its three views.
 * onBindViewHolder fills those views from the list entry at that position and connects the card's
 * click to the OnBankItemClick callback supplied by the owner. That callback receives only the
 * position, so the owner looks the bank up in its own list.
 */
package net.calleza.QPayMerchant.cards.ebanking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankCustomViewHolder> {
    private Context context;
    private ArrayList<EbankModel> bankArrayList;
    private OnBankItemClick onBankItemClick;

    public BankListAdapter(Context context, ArrayList<EbankModel> bankArrayList, OnBankItemClick bankItemClick) {
        this.context = context;
        this.bankArrayList = bankArrayList;
        this.onBankItemClick = bankItemClick;

    }

    @Override
    public int getItemCount() {
        return bankArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BankCustomViewHolder holder, int position) {
        holder.name.setText(bankArrayList.get(position).getName());
        // Picasso loads the logo asynchronously, and ic_bank_default shows while it loads.
        Picasso.get().load(bankArrayList.get(position).getLogoUrl()).placeholder(R.drawable.ic_bank_default).into(holder.logo);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one this row was bound with, so the listener must index the
                // same list the adapter was built with.
                onBankItemClick.onItemClickBank(position);

            }
        });
    }

    @NonNull
    @Override
    public BankCustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bank, parent, false);
        return new BankCustomViewHolder(v);
    }

    class BankCustomViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;
        private TextView name;
        private CardView cardView;

        public BankCustomViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.bankImageView);
            name = itemView.findViewById(R.id.bankTitle);
            cardView = itemView.findViewById(R.id.bankCardView);
        }


    }

    /**
     * Implemented by the owner to act on a tapped bank, given its position in the list.
     */
    public interface OnBankItemClick {
        void onItemClickBank(int position);
    }
}
