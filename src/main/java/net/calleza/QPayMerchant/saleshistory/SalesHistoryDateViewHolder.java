/*
 * Holder for a date header row. It shows the model's date string as stored, without the time and
 * date conversion that content rows apply.
 */
package net.calleza.QPayMerchant.saleshistory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.calleza.QPayMerchant.R;

public class SalesHistoryDateViewHolder extends RecyclerView.ViewHolder {
    private TextView date;
    public SalesHistoryDateViewHolder(View itemView) {
        super(itemView);
        date=itemView.findViewById(R.id.date);
    }

    public void bindDate(SalesHistoryModel model){
        date.setText(model.getDate());
    }
}
