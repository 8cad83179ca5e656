/*
 * Lists PrabhuModel items as rows with product name, the amount prefixed by "NPR " and a checkbox,
 * and tracks a single checked item. Each model's check flag is the source of truth: binding copies
 * it to the checkbox. A click on a box clears the previously recorded model, marks the new one and
 * calls notifyItemChanged so the affected rows rebind from the flags.
 */
package net.calleza.QPayMerchant.Billpayment.parbhuTv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class ParbhuAdapter extends RecyclerView.Adapter<ParbhuAdapter.PrabhuViewHolder> {

    /**
     * Rows are read by index from this list, so changing it needs a matching notify call.
     */
    ArrayList<PrabhuModel> prabhuModels;
    /**
     * These fields hold the single-selection state for this adapter instance only. lastChecked
     * holds a recycled view, so it can point at a row now
     * showing another item.
     */
    private CheckBox lastChecked = null;
    /**
     * Index into prabhuModels of the row recorded in lastChecked; it is only used while
     * lastChecked is non-null.
     */
    private int lastCheckedPos = 0;


    /**
     * Only the list is kept, and it is used as passed, so the caller sees the check flags this
     * adapter sets.
     */
    public ParbhuAdapter(ArrayList<PrabhuModel> prabhuModels, PrabhuTvDetailsFragment prabhuTvFragment) {
        this.prabhuModels =prabhuModels;
    }

    @Override
    public int getItemCount() {
        return prabhuModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PrabhuViewHolder holder, int position) {

        holder.productNameView.setText(prabhuModels.get(position).getProductName());
        holder.billAmountView.setText("NPR "+prabhuModels.get(position).getBillAmount());
        holder.checkBox.setChecked(prabhuModels.get(position).isCheck());

        // A first row that binds already checked is recorded as the selection, so a preselected
        // item is cleared later. Example: item 0 arrives with check true; clicking item 2 unchecks
        // item 0's model, rebinds row 0 and marks item 2.
        if(position==0){
            if(prabhuModels.get(0).isCheck()&&holder.checkBox.isChecked())
            {
                lastChecked =holder.checkBox;
                lastCheckedPos = 0;
            }

        }



        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox)v;
                // position is captured when the row binds; notifyItemChanged rebinds the row,
                // which attaches a fresh listener.
                int clickedPos = position;

                if(cb.isChecked()){

                    // Both the CheckBox and the model are cleared, then the row is rebound, so the
                    // old row stays unchecked after it is redrawn.
                    if(lastChecked != null){
                        lastChecked.setChecked(false);
                        prabhuModels.get(lastCheckedPos).setCheck(false);
                        notifyItemChanged(lastCheckedPos);
                    }

                    lastChecked = cb;
                    lastCheckedPos = clickedPos;
                    prabhuModels.get(clickedPos).setCheck(true);

                }
                else{
                    // Unchecking the current box leaves no recorded selection.
                    lastChecked = null;
                    prabhuModels.get(clickedPos).setCheck(false);

                }

                notifyItemChanged(clickedPos);
            }
        });

        if(prabhuModels.get(position).isCheck()){
            holder.checkBox.setChecked(true);
        }else{
            holder.checkBox.setChecked(false);
        }

    }

    @NonNull
    @Override
    public PrabhuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prabhu_spineer,parent,false);

        return new PrabhuViewHolder(view);
    }

    class PrabhuViewHolder extends RecyclerView.ViewHolder {

        TextView productNameView;
        TextView billAmountView;
        CheckBox checkBox;
        public PrabhuViewHolder(View itemView) {
            super(itemView);

            productNameView = itemView.findViewById(R.id.productName);
            billAmountView = itemView.findViewById(R.id.billAmount);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
