/*
 * Shows a list of SectorModel names in a RecyclerView and narrows it by typed text. The typed text
 * is matched against each name or id, ignoring case. arrayList always keeps every item, while
 * filteredList holds the rows on screen. The Filter builds a new subset in performFiltering and
 * swaps it in through publishResults. Row count, binding and clicks all read filteredList, so a
 * clicked position always maps to the item the user sees.
 */
package net.calleza.QPayMerchant.Flights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Flights.SectorModel;
import net.calleza.QPayMerchant.R;

public class DistrictAdapter extends RecyclerView.Adapter<DistrictAdapter.DistrictCustomView> implements Filterable {
    /**
     * arrayList is only read, never changed; filteredList is replaced as a whole by each filter
     * pass.
     */
    private ArrayList<SectorModel> arrayList, filteredList;
    private Context context;
    private onDistrictClickListener listener;

    public DistrictAdapter(ArrayList<SectorModel> arrayList, Context context, onDistrictClickListener listener) {
        this.arrayList = arrayList;
        this.context = context;
        this.listener = listener;
        // Both fields start as the same list object, so every item shows until a filter has run.
        this.filteredList = arrayList;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query hands back the full source list itself, so clearing the search
                // shows everything again.
                String charString = charSequence.toString();
                ArrayList<SectorModel> filterlist = new ArrayList<>();

                // The field is not assigned here, off the UI thread; publishResults assigns it on
                // the UI thread.
                if (charString.isEmpty())
                    filterlist = arrayList;
                else {
                    for (SectorModel model : arrayList) {
                        // Each item is tested with a substring match after lowercasing both sides;
                        // for example "kt" keeps an item whose id is "KTM". Because of the
                        // short-circuit, an item that matches on both name and id is still added
                        // only once.
                        if (model.getName().toLowerCase().contains(charString.toLowerCase())
                                || model.getId().toLowerCase().contains(charString.toLowerCase())) {
                            filterlist.add(model);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filterlist;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The whole list is replaced and every row is redrawn with notifyDataSetChanged,
                // since no per-item change is computed.
                filteredList = (ArrayList<SectorModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface onDistrictClickListener {
        void onDistrictItemClickListener(SectorModel model);
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DistrictCustomView holder, int position) {
        SectorModel sectorModel = filteredList.get(position);
        holder.districtName.setText(sectorModel.getName());
    }

    @NonNull
    @Override
    public DistrictCustomView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_district, parent, false);
        return new DistrictCustomView(view);
    }

    /**
     * Declared as an inner class rather than a static nested one, so the click handler can reach
     * the adapter's listener and its current filteredList.
     */
    class DistrictCustomView extends RecyclerView.ViewHolder {
        private LinearLayout districtLayout;
        private TextView districtName;

        public DistrictCustomView(View itemView) {
            super(itemView);
            districtLayout = itemView.findViewById(R.id.districtLayout);
            districtName = itemView.findViewById(R.id.districtName);
            // Only taps on the name text trigger the callback, not taps elsewhere in
            // districtLayout.
            districtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns NO_POSITION while the holder is being removed or
                    // the adapter is updating, and the check ignores clicks during that window.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION)
                        listener.onDistrictItemClickListener(filteredList.get(position));
                }
            });
        }
    }
}
