/*
 * Lists refundable UPI transactions in a RecyclerView, one row per UPIPOJO in the caller's list,
 * which the adapter reads directly rather than copying. onCreateViewHolder inflates the refund row
 * and caches its views in a RefundViewHolder. onBindViewHolder fills the customer name, the
 * remaining amount, Crrn, Stan and a reformatted date. Tapping a row's refund label passes that
 * row's record to the CallBackRefund.
 */
package net.calleza.QPayMerchant.upi.adapter;

import android.content.Context;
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

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.upi.CallBackRefund;
import net.calleza.QPayMerchant.upi.UPIPOJO;
import net.calleza.QPayMerchant.util.Decimalformate;

public class RefundAdapter extends RecyclerView.Adapter<RefundAdapter.RefundViewHolder> {

    private List<UPIPOJO> datas;
    private int [] colors;
    private Context context;
    /**
     * Receives the tapped row's UPIPOJO.
     */
    private CallBackRefund callBackRefund;

    public RefundAdapter(List<UPIPOJO> datas, Context c,CallBackRefund callBackRefund){
        this.datas=datas;
        this.context=c;
        this.callBackRefund = callBackRefund;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RefundViewHolder holder, final int position) {
        UPIPOJO obj = datas.get(position);
        // Subtracts what was already refunded, then formats to two decimals: transaction 500 with
        // 120 refunded shows "NPR 380.00".
        holder.amount.setText("NPR "+new Decimalformate().decimalFormate(String.valueOf(obj.getTransactionAmount()-obj.getRefundAmount())));
        String customerName=obj.getCustomerName();
        holder.name.setText(customerName);
        holder.transactionId.setText(String.valueOf(obj.getCrrn()));
        holder.stanId.setText(String.valueOf(obj.getStan()));

        holder.refundTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the record again at tap time, using the position captured when the row was
                // bound.
                callBackRefund.onCallBackRefund(datas.get(position));
            }
        });

        // "HH" is the 24-hour field, matching the input's 24-hour time with no AM/PM.
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        // Uses a 12-hour clock with an AM/PM marker and default-locale month names, so a time of
        // 14:05:00 shows as 02:05 PM.
        String outputPattern = "MMM dd, yyyy hh:mm a";
        String dateTime = datas.get(position).getDateTime();
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        try {
            Date date = inputFormat.parse(dateTime);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
            String utcDate = outputFormat.format(date);
            holder.dateTime.setText(utcDate);
        } catch (ParseException e) {
            // On a parse failure the date view is left unset, while the row's other fields are
            // still filled.
            e.printStackTrace();
        }

    }

    /**
     * Looks up the six TextViews once per inflated row, so each bind only sets their text.
     */
    class  RefundViewHolder extends  RecyclerView.ViewHolder{
        TextView name,amount,transactionId,refundTextView,stanId,dateTime;
        public RefundViewHolder(View itemView) {
            super(itemView);
            name = (TextView)itemView.findViewById(R.id.name);
            transactionId = (TextView)itemView.findViewById(R.id.transactionId);
            stanId = (TextView)itemView.findViewById(R.id.stanId);
            amount = (TextView)itemView.findViewById(R.id.amount);
            refundTextView = (TextView)itemView.findViewById(R.id.refundTextView);
            dateTime = (TextView)itemView.findViewById(R.id.date_time);

        }
    }

    @NonNull
    @Override
    public RefundViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        colors = context.getResources().getIntArray(R.array.androidcolors);
        // The refund row layout is inflated without a parent.
        return new RefundViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_refund_transaction_new, null, false));
    }
}
