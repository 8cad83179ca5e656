/*
 * Lists UPI transactions that can be voided in a RecyclerView, one row per UPIPOJO in the caller's
 * list. onCreateViewHolder loads the color array and inflates the void row. onBindViewHolder shows
 * the full amount, Crrn, Stan, the time of day and a "V" badge on a randomly colored oval. Tapping
 * the void label sends that row's record to the CallBackRefund that the refund list also uses.
 */
package net.calleza.QPayMerchant.upi.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.upi.CallBackRefund;
import net.calleza.QPayMerchant.upi.UPIPOJO;
import net.calleza.QPayMerchant.util.Decimalformate;

public class VoidAdapter extends RecyclerView.Adapter<VoidAdapter.VoidViewHolder> {
    private List<UPIPOJO> datas;
    private int [] colors;
    private Context context;
    private CallBackRefund callBackRefund;

    public VoidAdapter(List<UPIPOJO> datas, Context c,CallBackRefund callBackRefund){
        this.datas=datas;
        this.context=c;
        this.callBackRefund = callBackRefund;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VoidViewHolder holder, final int position) {
        UPIPOJO obj = datas.get(position);
        // Shows the whole transaction amount, with no refund subtracted: 250 becomes "NPR 250.00".
        holder.transactionAmount.setText("NPR "+new Decimalformate().decimalFormate(String.valueOf(obj.getTransactionAmount())));

        // Every row gets the same letter badge.
        holder.shortName.setText("V");
        holder.transactionId.setText(String.valueOf(obj.getCrrn()));
        holder.stanId.setText(String.valueOf(obj.getStan()));

        GradientDrawable drawable=new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // Uses an index from 0 up to colors.length - 1. colors is filled in onCreateViewHolder,
        // which runs before any holder is bound. nextInt needs a positive bound, so
        // R.array.androidcolors must not be empty. A new color is drawn on every bind, so a row's
        // badge color can change when it is rebound.
        drawable.setColor(colors[new Random().nextInt(colors.length)]);
        holder.shortName.setBackground(drawable);

        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        // Shows only the time, on a 12-hour clock: 09:30:00 becomes 09:30 AM.
        String outputPattern = "hh:mm a";
        String dateTime = datas.get(position).getDateTime();
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        try {
            Date date = inputFormat.parse(dateTime);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
            String utcDate = outputFormat.format(date);
            holder.dateTime.setText(utcDate);

        } catch (ParseException e) {
            // A bad date string leaves the time view unset, and the rest of the row still binds.
            e.printStackTrace();
        }

        holder.voidTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time.
                callBackRefund.onCallBackRefund(datas.get(position));
            }
        });

    }
    /**
     * Caches the six row views so that binding does not look them up again.
     */
    class  VoidViewHolder extends  RecyclerView.ViewHolder{
        TextView shortName,transactionAmount, transactionId,voidTextView,dateTime, stanId;
        public VoidViewHolder(View itemView) {
            super(itemView);
            transactionAmount = (TextView)itemView.findViewById(R.id.transactionAmountVoid);
            shortName = (TextView)itemView.findViewById(R.id.shortNameVoid);
            voidTextView = (TextView)itemView.findViewById(R.id.voidTextView);
            transactionId = (TextView)itemView.findViewById(R.id.transactionId);
            stanId = (TextView)itemView.findViewById(R.id.stanId);
            dateTime = (TextView)itemView.findViewById(R.id.date_time);

        }
    }

    @NonNull
    @Override
    public VoidViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The array is reloaded for each new holder.
        colors = context.getResources().getIntArray(R.array.androidcolors);
        return new VoidViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_void_transaction_new, null, false));
    }
}
