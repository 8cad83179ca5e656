/*
 * Shows a searchable list of district names and reports a tapped name to a NeaClickListener. The
 * rows display filteredList, which getFilter rebuilds from the full list using a case-insensitive
 * substring match. The click handler reads from filteredList, so after filtering the reported name
 * matches the row on screen.
 */
package net.calleza.QPayMerchant.Billpayment.utility.electricity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.calleza.QPayMerchant.R;

public class NeaAdapter extends RecyclerView.Adapter<NeaAdapter.NeaHolder> implements Filterable {
    private List<String> list;
    private ArrayList<String> filteredList;
    private NeaClickListener neaClickListener;

    public interface NeaClickListener {
        void neaClick(String district);
    }

    /**
     * The cast requires the list to be an ArrayList at runtime. At first, filteredList and list
     * are the same object, so every name is shown.
     */
    NeaAdapter(List<String> list, NeaClickListener neaClickListener){
        this.list = list;
        this.neaClickListener = neaClickListener;
        filteredList = (ArrayList) list;
    }

    @NonNull
    @Override
    public NeaHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new NeaHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_district, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NeaHolder holder, int position) {
        holder.districtName.setText(filteredList.get(position));
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // An empty query restores the full list. Otherwise both sides are upper-cased
                // before comparing; for example, the query "ab" keeps both "Cabin" and "LAB",
                // since each contains "AB".
                String charString = constraint.toString();
                ArrayList<String> result;

                if (charString.isEmpty()) {
                    // Points back at the original list object rather than a copy, which again
                    // requires list to be an ArrayList.
                    result = (ArrayList<String>) list;
                }
                else {
                    ArrayList<String> filterList = new ArrayList<>();
                    for (String district: list) {
                        if (district.toUpperCase().contains(charString.toUpperCase())) {
                            filterList.add(district);
                        }
                    }
                    result = filterList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;

            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The result is applied on the main thread just before notifying, so the rows are
                // redrawn from the filtered names.
                filteredList = (ArrayList<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    class NeaHolder extends RecyclerView.ViewHolder {
        private TextView districtName;

        public NeaHolder(View itemView) {
            super(itemView);
            districtName = (TextView) itemView.findViewById(R.id.districtName);
            districtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's current position, which indexes
                    // filteredList and therefore matches the name the row shows.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION)
                        neaClickListener.neaClick(filteredList.get(position));
                }
            });
        }
    }

}
