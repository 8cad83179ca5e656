/*
 * Lists DMAT entries by app name and image in a RecyclerView, filters them by typed text and
 * forwards clicks to a listener. dmatArrayList holds every entry, and filteredList holds what is
 * on screen; both start as the same list. Each filter pass rebuilds the visible list from the full
 * one. publishResults then replaces it and redraws, and item count, binding and click handling
 * follow.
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
import net.calleza.QPayMerchant.share.dmat.DMAT;

public class DMATAdapter extends RecyclerView.Adapter<DMATAdapter.DMATViewHolder> implements Filterable {


    /**
     * Only filteredList is reassigned, once per published filter result. dmatArrayList stays the
     * list passed in.
     */
    private ArrayList<DMAT> dmatArrayList, filteredList;
    private DMATClickListener clickListener;

    public DMATAdapter(ArrayList<DMAT> drawerItems, DMATClickListener listener) {
        dmatArrayList = drawerItems;
        filteredList = drawerItems;
        clickListener = listener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The constraint must be non-null. Empty text restores the full list object.
                // Otherwise names are compared upper-cased, so typing "app" keeps "My App" because
                // "MY APP" contains "APP".
                String charString = constraint.toString();
                // This local hides the field, so both branches fill a separate list and the field
                // only changes in publishResults.
                ArrayList<DMAT> filteredList;
                if (charString.isEmpty()) {
                    filteredList = dmatArrayList;
                } else {
                    filteredList = new ArrayList<>();
                    for (DMAT dmat : dmatArrayList) {
                        if (dmat.getAppName().toUpperCase().contains(charString.toUpperCase())) {
                            filteredList.add(dmat);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering only ever stores an ArrayList of DMAT.
                // Everything is redrawn since any position may have changed.
                filteredList = (ArrayList<DMAT>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DMATViewHolder holder, int i) {
        holder.dpProviderNameTextView.setText(filteredList.get(i).getAppName());
        String url = filteredList.get(i).getImageUrl();
        if (url != null && !url.equals("") && !url.isEmpty()) {
            Picasso.get().load(url).placeholder(R.drawable.ic_bank_default)
                    .error(R.drawable.ic_bank_default).into(holder.shareImageView);

        } else {
            // With no usable URL, any earlier load is cancelled and the image is emptied, so a
            // reused holder cannot keep or receive another row's picture.
            Picasso.get().cancelRequest(holder.shareImageView);
            holder.shareImageView.setImageDrawable(null);
        }

        holder.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is taken from the visible list at click time, at the index bound here.
                clickListener.onClick(filteredList.get(i));
            }
        });
    }

    @NonNull
    @Override
    public DMATViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the same row layout as the broker and MeroShare adapters.
        return new DMATViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mero_share, viewGroup, false));
    }

    public class DMATViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView shareImageView;
        private LinearLayout shareLayout;
        private TextView dpProviderNameTextView;

        public DMATViewHolder(@NonNull View itemView) {
            super(itemView);

            shareImageView = itemView.findViewById(R.id.shareImageView);
            shareLayout = itemView.findViewById(R.id.shareLayout);
            dpProviderNameTextView = itemView.findViewById(R.id.dpProviderNameTextView);
        }
    }

    public interface DMATClickListener {
        void onClick(DMAT dmat);
    }
}
