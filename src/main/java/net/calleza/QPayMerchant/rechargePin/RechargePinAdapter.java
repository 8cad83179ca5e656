/*
 * Binds each RechargeModel in the list it shares with RechargePin to one row. A row shows the
 * amount, pin, serial number, formatted date, and an operator name and logo chosen from the bill
 * pay code. Each row's delete control starts the fragment's DeletAllRechargePin for that row, and
 * the fragment removes the entry and notifies this adapter once the server confirms.
 */
package net.calleza.QPayMerchant.rechargePin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Decimalformate;

public class RechargePinAdapter extends RecyclerView.Adapter<RechargePinAdapter.PinHolder> {
    /**
     * This is the same list object the fragment fills and edits; nothing in this class changes it.
     */
    ArrayList<RechargeModel> items;
    public RechargePin rechargePin;

    public RechargePinAdapter(ArrayList<RechargeModel> items, RechargePin rechargePin) {
        this.items = items;
        this.rechargePin = rechargePin;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so a clear or remove in the fragment shows up at the
        // next notify.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PinHolder holder, int position) {
        holder.amount.setText(items.get(position).getAmount());
        holder.pin_no.setText(items.get(position).getPinNo());
        holder.sn_no.setText(items.get(position).getSerialNo());
        // The date text goes through Decimalformate.dateFormatter, while the other fields are
        // shown as stored.
        holder.date.setText(Decimalformate.dateFormatter(items.get(position).getDate()));
        // A new listener is set on every bind because holders are reused across rows, so it has to
        // point at the row currently bound.
        holder.delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task is created through the fragment instance because it is a non-static
                // inner class; the row stays on screen until the server reports success.
                RechargePin.DeletAllRechargePin deletAllRechargePin=rechargePin.new DeletAllRechargePin(items.get(position).getCrrn(),items.get(position).getStan(),position);
                deletAllRechargePin.execute();
            }
        });
        // Bill pay codes are grouped by operator. A code not listed here clears the title and logo,
        // and a null code throws in the switch.
        switch (items.get(position).getBillPayCode()){
            case "612":
            case "606":
            case "607":
            case "608":
                holder.title.setText("NTC");
                holder.logo.setImageResource(R.drawable.nct_logo);
                break;
            case "604":
            case "605":
                holder.title.setText("Smart Cell");
                holder.logo.setImageResource(R.drawable.smart_cell);
                break;
            case "609":
            case "610":
            case "611":
                holder.title.setText("UTL");
                holder.logo.setImageResource(R.drawable.utl);
                break;
            case "616":
            case "617":
                holder.title.setText("Net Tv");
                holder.logo.setImageResource(R.drawable.net_tv);
                break;
            case "613":
            case "614":
            case "615":
                holder.title.setText("Broadlink");
                holder.logo.setImageResource(R.drawable.broodlink);
                break;
            case "618":
            case "619":
            case "620":
            case "621":
            case "622":
            case "623":
            case "624":
            case "625":
            case "626":
                holder.title.setText("Dishhome");
                holder.logo.setImageResource(R.drawable.dishhome);
                break;
            // Resetting both views matters because holders are recycled; without it, a reused row
            // would keep the previous row's operator name and logo.
            default:
                holder.title.setText("");
                holder.logo.setImageDrawable(null);
                break;
        }
    }

    @NonNull
    @Override
    public PinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.iteam_pin, parent, false);
        PinHolder pinHolder = new PinHolder(view);
        return pinHolder;
    }


    /**
     * Looks up each child view once per inflated row, so binding only has to set values.
     */
    public class PinHolder extends RecyclerView.ViewHolder {
        public TextView amount, pin_no, sn_no, trash, date,title;

        public ImageView logo;
        public LinearLayout delet;

        public PinHolder(@NonNull View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            amount = itemView.findViewById(R.id.amount_card);
            pin_no = itemView.findViewById(R.id.pin_no);
            sn_no = itemView.findViewById(R.id.sn_no);
            trash = itemView.findViewById(R.id.trash);
            date = itemView.findViewById(R.id.date);
            logo = itemView.findViewById(R.id.logo);
            delet = itemView.findViewById(R.id.delet);
        }
    }
}
