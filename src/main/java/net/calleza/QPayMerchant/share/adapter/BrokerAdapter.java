/*
 * Lists brokers in a RecyclerView with a name, a logo and a click callback, and narrows the list
 * through a text filter. It keeps two lists: the full list given to the constructor and the shown
 * list, which starts as the same object. The filter builds a new shown list from the full one, and
 * publishResults swaps it in and redraws. Item count, binding and clicks all read the shown list,
 * so they follow the latest filter.
 */
package net.calleza.QPayMerchant.share.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.share.broker.Broker;

public class BrokerAdapter extends RecyclerView.Adapter<BrokerAdapter.BrokerViewHolder> implements Filterable {

    /**
     * brokerArrayList is never reassigned after construction and is the source for every filter
     * pass. filteredList is what the view shows and is replaced by each filter result.
     */
    private ArrayList<Broker> brokerArrayList, filteredList;
    private BrokerClickListener clickListener;

    public BrokerAdapter(ArrayList<Broker> drawerItems, BrokerClickListener listener) {
        brokerArrayList = drawerItems;
        filteredList = drawerItems;
        clickListener = listener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Expects a non-null constraint. An empty one returns the full list object itself.
                // Otherwise the match is a case-insensitive substring test: "pha" keeps "Alpha
                // Securities" because "ALPHA SECURITIES" contains "PHA".
                String charString = constraint.toString();
                ArrayList<Broker> resultList;
                if (charString.isEmpty()) {
                    resultList = brokerArrayList;
                } else {
                    // This local list hides the field of the same name, so the shown list stays
                    // untouched until publishResults assigns the result.
                    ArrayList<Broker> filteredList = new ArrayList<>();
                    for (Broker broker : brokerArrayList) {
                        if (broker.getBrokerName().toUpperCase().contains(charString.toUpperCase())) {
                            filteredList.add(broker);
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                filteredList = (ArrayList<Broker>) results.values;
                // The whole list is redrawn because the new result can differ from the old one at
                // any position.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BrokerViewHolder holder, int i) {
        holder.dpProviderNameTextView.setText(filteredList.get(i).getBrokerName());
        String url = filteredList.get(i).getBrokerImageUrl();
        if (url != null && !url.equals("") && !url.isEmpty()) {
            Picasso.get().load(url).placeholder(R.drawable.ic_bank_default)
                    .error(R.drawable.ic_bank_default).into(holder.shareImageView);

        } else {
            // Cancelling any pending load and clearing the image stops a recycled holder from
            // showing, or later receiving, the logo of the row it held before.
            Picasso.get().cancelRequest(holder.shareImageView);
            holder.shareImageView.setImageDrawable(null);
        }

        holder.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the shown list when the click happens, at the position this holder was
                // bound to.
                clickListener.onClick(filteredList.get(i));
            }
        });
    }

    @NonNull
    @Override
    public BrokerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The item layout is shared with the DMAT and MeroShare adapters, which use the same three
        // view ids.
        return new BrokerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mero_share, viewGroup, false));
    }

    public class BrokerViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView shareImageView;
        private LinearLayout shareLayout;
        private TextView dpProviderNameTextView;

        public BrokerViewHolder(@NonNull View itemView) {
            super(itemView);

            shareImageView = itemView.findViewById(R.id.shareImageView);
            shareLayout = itemView.findViewById(R.id.shareLayout);
            dpProviderNameTextView = itemView.findViewById(R.id.dpProviderNameTextView);
        }
    }

    public interface BrokerClickListener {
        void onClick(Broker broker);
    }
}
