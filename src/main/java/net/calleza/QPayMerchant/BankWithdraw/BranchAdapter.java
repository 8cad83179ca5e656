/*
 * Follows the same searchable-list pattern as the bank adapter and reuses the item_district row
 * layout, but reports taps through BranchClickListener.onBranchClick. Branch entries are BankPojo
 * objects too, so a branch's name is read from getBankName. filteredList is the list shown: it
 * starts as the same list as bankPojos and is replaced by the Filter. getItemCount, binding and
 * the click handler all read it.
 */
package net.calleza.QPayMerchant.BankWithdraw;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.BranchViewHolder> implements Filterable {
    private ArrayList<BankPojo> bankPojos;
    private Context context;
    private ArrayList<BankPojo> filteredList;

    public interface  BranchClickListener{
       void onBranchClick(BankPojo bankPojo);
    }
    private BranchClickListener branchClickListener;

    public BranchAdapter(ArrayList<BankPojo> bankPojos, Context context, BranchClickListener branchClickListener) {
        this.bankPojos = bankPojos;
        this.context = context;
        this.filteredList = this.bankPojos;
        this.branchClickListener = branchClickListener;
    }

    @Override
    public Filter getFilter() {
        // An empty query resets filteredList to the full list. Otherwise it keeps entries whose
        // uppercased name contains the uppercased query, so "main" matches both "Main Road" and
        // "MAIN ROAD". publishResults then redraws the whole list with notifyDataSetChanged.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<BankPojo> mli = new ArrayList<>();
                if (charString.isEmpty())
                    mli = bankPojos;
                else {
                    for (BankPojo mitem : bankPojos) {
                        if (mitem.getBankName().toUpperCase().contains(charString.toUpperCase())) {
                            mli.add(mitem);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = mli;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filteredList = (ArrayList<BankPojo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class BranchViewHolder extends RecyclerView.ViewHolder {
        private TextView branchName;

        public BranchViewHolder(@NonNull View v) {
            super(v);
            branchName = v.findViewById(R.id.districtName);
            // The lambda reads filteredList at tap time, so the branch passed on is the one at
            // that row of the current, possibly filtered, list.
            branchName.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION)
                    branchClickListener.onBranchClick(filteredList.get(position));
            });
        }

    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BranchViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, which is
        // filteredList.size().
        BankPojo bankPojo = filteredList.get(position);
        holder.branchName.setText(bankPojo.getBankName());
    }

    @NonNull
    @Override
    public BranchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BranchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_district,
                parent, false));
    }


}
