/*
 * Shows MeroShare entries as rows with a name and an image, filters them by typed text and passes
 * a tapped entry to onShareClick. meroShares is the full list and filteredList the visible one;
 * both begin as the constructor's list. A filter pass computes a new visible list from the full
 * list, and publishResults installs it and redraws the whole list. getItemCount and
 * onBindViewHolder read only the visible list, so they match the latest published filter.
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
import net.calleza.QPayMerchant.share.MeroShare;

public class MeroShareAdapter extends RecyclerView.Adapter<MeroShareAdapter.MeroShareViewHolder> implements Filterable {

    /**
     * meroShares is never reassigned and feeds every filter pass. filteredList is replaced on each
     * published result and drives count, binding and clicks.
     */
    private ArrayList<MeroShare> meroShares, filteredList;
    private MeroShareClickListener clickListener;

    public MeroShareAdapter(ArrayList<MeroShare> drawerItems, MeroShareClickListener listener) {
        meroShares = drawerItems;
        filteredList = drawerItems;
        clickListener = listener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A non-null constraint is expected. Empty text shows the full list object again.
                // Otherwise an entry stays when its upper-cased name contains the upper-cased
                // text, so "sha" keeps "Mero Share" because "MERO SHARE" contains "SHA".
                String charString = constraint.toString();
                ArrayList<MeroShare> shown;
                if (charString.isEmpty()) {
                    shown = meroShares;
                } else {
                    // Named like the field but local, so the visible list is untouched until
                    // publishResults assigns the finished result.
                    ArrayList<MeroShare> filteredList = new ArrayList<>();
                    for (MeroShare meroShare : meroShares) {
                        if (meroShare.getMeroShareName().toUpperCase().contains(charString.toUpperCase())) {
                            filteredList.add(meroShare);
                        }
                    }
                    shown = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The value is always the ArrayList built in performFiltering. A full redraw
                // covers every position that may differ from the last result.
                filteredList = (ArrayList<MeroShare>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MeroShareViewHolder holder, int i) {
        holder.dpProviderNameTextView.setText(filteredList.get(i).getMeroShareName());
        String url = filteredList.get(i).getImageUrl();
        if (url != null && !url.equals("") && !url.isEmpty()) {
            Picasso.get().load(url).placeholder(R.drawable.ic_bank_default)
                    .error(R.drawable.ic_bank_default).into(holder.shareImageView);

        } else {
            // Cancelling the pending request and clearing the drawable keeps a recycled row from
            // showing, or later getting, the image of its previous entry.
            Picasso.get().cancelRequest(holder.shareImageView);
            holder.shareImageView.setImageDrawable(null);
        }

        holder.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the entry at this position in the visible list as it is when tapped.
                clickListener.onShareClick(filteredList.get(i));
            }
        });
    }

    @NonNull
    @Override
    public MeroShareViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows reuse the item layout shared with the broker and DMAT adapters.
        return new MeroShareViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mero_share, viewGroup, false));
    }

    public class MeroShareViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView shareImageView;
        private LinearLayout shareLayout;
        private TextView dpProviderNameTextView;

        public MeroShareViewHolder(@NonNull View itemView) {
            super(itemView);

            shareImageView = itemView.findViewById(R.id.shareImageView);
            shareLayout = itemView.findViewById(R.id.shareLayout);
            dpProviderNameTextView = itemView.findViewById(R.id.dpProviderNameTextView);
        }
    }

    /**
     * The method is onShareClick, not onClick as in the other two adapters' listeners.
     */
    public interface MeroShareClickListener {
        void onShareClick(MeroShare meroShare);
    }
}
