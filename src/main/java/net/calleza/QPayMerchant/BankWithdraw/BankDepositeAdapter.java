/*
 * Shows a searchable list of BankPojo names in a RecyclerView and reports the tapped item to a
 * BankDepositeClickListener. The constructor makes filteredList point to the same list object as
 * bankPojos. The Filter later swaps filteredList for a new list of matches, or back to the full
 * list. getItemCount, binding and clicks all read filteredList, so a tapped position always
 * indexes into what is currently shown.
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

public class BankDepositeAdapter extends RecyclerView.Adapter<BankDepositeAdapter.BankDepositeViewHolder> implements Filterable {
    /**
     * Full, unfiltered list as passed in. The filter only reads it, and it is held by reference,
     * not copied, so changes the caller makes to it show through whenever no query is active.
     */
    private ArrayList<BankPojo> bankPojos;
    private Context context;
    private ArrayList<BankPojo> filteredList;

    public interface BankDepositeClickListener {
        void onClick(BankPojo districtPojo);
    }

    private BankDepositeClickListener bankDepositeClickListener;

    public BankDepositeAdapter(ArrayList<BankPojo> bankPojos, Context context, BankDepositeClickListener bankDepositeClickListener) {
        this.bankPojos = bankPojos;
        this.context = context;
        this.bankDepositeClickListener = bankDepositeClickListener;
        this.filteredList = this.bankPojos;
    }

    @Override
    public Filter getFilter() {
        // Matching is a case-insensitive substring test on getBankName. With a name of "ABC Bank",
        // the query "bc" becomes "BC", which is contained in "ABC BANK", so the item is kept. An
        // empty query restores the full list rather than an empty one.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<BankPojo> mli = new ArrayList<>();
                ArrayList<BankPojo> result;
                if (charString.isEmpty())
                    result = bankPojos;
                else {
                    for (BankPojo mitem : bankPojos) {
                        if (mitem.getBankName().toUpperCase().contains(charString.toUpperCase())) {
                            mli.add(mitem);
                        }
                    }
                    result = mli;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filteredList = (ArrayList<BankPojo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    class BankDepositeViewHolder extends RecyclerView.ViewHolder {
        private TextView districtName;

        public BankDepositeViewHolder(View v) {
            super(v);
            districtName = v.findViewById(R.id.districtName);
            districtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition indexes filteredList, so after a search the listener gets
                    // the item the user saw, not the one at that position in the full list.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION)
                        bankDepositeClickListener.onClick(filteredList.get(position));
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BankDepositeViewHolder holder, int position) {
        try {
            holder.districtName.setText(filteredList.get(position).getBankName());
        } catch (Exception e) {

        }
    }

    @NonNull
    @Override
    public BankDepositeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BankDepositeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_district,
                parent, false));
    }


}
