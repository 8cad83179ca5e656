/*
 * Binds each DueDetailsInfo in the list it is given to one inflated due_details_item_view row.
 * ViewHolder caches the row's TextViews once, at inflation, so binding only copies strings into
 * them. The list is held by reference, so the row count reflects whatever the caller's list
 * contains when RecyclerView asks for it.
 */
package net.calleza.QPayMerchant.Billpayment.utility.electricity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.calleza.QPayMerchant.R;

public class DueDetailsAdapter extends RecyclerView.Adapter<DueDetailsAdapter.ViewHolder>
{
    /**
     * Each findViewById runs once per inflated row; recycled rows reuse these references across
     * many positions.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView BillAmount,BillDate,DueBillOf,NoOfDays,PayableAmount,Status,due_title;
        public ViewHolder(View itemView) {
            super(itemView);

            BillAmount=(TextView)itemView.findViewById(R.id.bill_amount);
            BillDate=(TextView)itemView.findViewById(R.id.bill_date);
            DueBillOf=(TextView)itemView.findViewById(R.id.due_of);
            NoOfDays=(TextView)itemView.findViewById(R.id.no_of_days);
            PayableAmount=(TextView)itemView.findViewById(R.id.payable_amount);
            Status=(TextView)itemView.findViewById(R.id.due_status);
            due_title=(TextView)itemView.findViewById(R.id.due_title);

        }
    }

    private List<DueDetailsInfo> dueDetailsInfoList;
    private Context context;

    public DueDetailsAdapter(Context context, List<DueDetailsInfo> dueDetailsInfoList) {
        this.context = context;
        this.dueDetailsInfoList = dueDetailsInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.due_details_item_view, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        holder.BillAmount.setText(dueDetailsInfoList.get(position).getBillAmount());
        holder.BillDate.setText(dueDetailsInfoList.get(position).getBillDate());
        holder.DueBillOf.setText(dueDetailsInfoList.get(position).getDueBillOf());
        holder.NoOfDays.setText(dueDetailsInfoList.get(position).getNoOfDays());
        holder.PayableAmount.setText(dueDetailsInfoList.get(position).getPayableAmount());
        holder.Status.setText(dueDetailsInfoList.get(position).getStatus());
        // The title repeats the DueBillOf value that is also shown in its own field.
        holder.due_title.setText(dueDetailsInfoList.get(position).getDueBillOf());

    }

    @Override
    public int getItemCount() {
        return dueDetailsInfoList.size();
    }
}
