/*
 * Binds withdrawal entries to rows showing a formatted date, an amount and a withdrawal code. The
 * code stays hidden behind a button until that button is tapped.
 */
package net.calleza.QPayMerchant.parbhumoneytransfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Utility;

/**
 * Reads only from the list given to the constructor; the item count is that list's size.
 */
public class MoneyTransferWithdrawalAdapter extends RecyclerView.Adapter<MoneyTransferWithdrawalAdapter.MoneyTransferViewHolder> {

    ArrayList<WithdrawalPINModel> items;

    public MoneyTransferWithdrawalAdapter(ArrayList<WithdrawalPINModel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final @NonNull MoneyTransferViewHolder holder, int position) {
        // Holders are recycled, so each bind starts with the PIN hidden until its button is tapped.
        holder.pinLayout.setVisibility(View.GONE);
        holder.pinButton.setVisibility(View.VISIBLE);
        // The tap swaps visibility only in this holder, and nothing records it. A revealed row
        // that scrolls away and is bound again starts hidden once more.
        holder.pinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.pinLayout.setVisibility(View.VISIBLE);
                holder.pinButton.setVisibility(View.GONE);
            }
        });

        // The raw date goes through Utility.dateFormatter before display. The amount and code are
        // shown as stored.
        holder.dateView.setText(Utility.dateFormatter(items.get(position).getDate()));
        holder.amountView.setText(items.get(position).getAmount());
        holder.pinView.setText(items.get(position).getWithdrawalCode());
    }

    @Override
    public @NonNull MoneyTransferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_transfer,parent,false);
        return new MoneyTransferViewHolder(v);
    }

    /**
     * Finds each view once when the holder is created, so binding does no view lookups.
     */
    class MoneyTransferViewHolder extends RecyclerView.ViewHolder{
        FrameLayout pinButton;
        LinearLayout pinLayout;
        TextView dateView, pinView, amountView;
        MoneyTransferViewHolder(View view){
            super(view);
            pinButton = view.findViewById(R.id.viewPinButton);
            pinLayout = view.findViewById(R.id.showLayoutPin);
            dateView = view.findViewById(R.id.date);
            pinView = view.findViewById(R.id.pin);
            amountView = view.findViewById(R.id.amount);
        }
    }
}
