/*
 * Binds volume package rows, each showing a rate, a discounted rate and a package text, and makes
 * their check boxes act as a single choice. The checked box and its row are remembered between
 * clicks, so checking a new row can uncheck the old one. Each check also pushes the row's
 * discounted rate and option id to the owning fragment.
 */
package net.calleza.QPayMerchant.Billpayment.wordlink;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class WordLinkRecycleAdapter extends RecyclerView.Adapter<VolumeBasedViewHolder> {
    ArrayList<VolumeModel> items;
    VolumeFragment fragment;
    /**
     * The last checked box and its position, kept separately by each instance of this adapter.
     */
    private CheckBox lastChecked;
    private int lastCheckedPos;

    public WordLinkRecycleAdapter(ArrayList<VolumeModel> items, VolumeFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(VolumeBasedViewHolder holder, final int position) {
        holder.rateView.setText(items.get(position).getRate());
        holder.discountedRateView.setText(items.get(position).getDiscountedRate());
        holder.volumePackageView.setText(items.get(position).getVolumnPackage());


        // Records row 0 as the last checked if its model is checked when it is bound.
        if (position == 0 && items.get(0).isIschecked()) {
            lastChecked = holder.checkBox;
            lastCheckedPos = 0;
        }


        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CheckBox cb = (CheckBox) view;
                // position is fixed when this holder is bound, and the listener is replaced on
                // each bind, so it always names the row the holder currently shows.
                final int adapterPosition = position;

                if (cb.isChecked()) {
                    if (lastChecked != null) {
                        // Unchecks both the old box and its model before recording the new one, so
                        // at most one model stays checked. For example, checking row 3 after row 1
                        // clears row 1 and rebinds it.
                        lastChecked.setChecked(false);
                        items.get(lastCheckedPos).setIschecked(false);
                        notifyItemChanged(lastCheckedPos);
                    }
                    lastChecked = cb;
                    lastCheckedPos = adapterPosition;
                    items.get(position).setIschecked(true);
                    fragment.setAmount(items.get(position).getDiscountedRate());
                    fragment.setOptionId(items.get(position).getOptionId());

                } else {
                    // Unchecking leaves lastCheckedPos as it was; with lastChecked null, the next
                    // check skips clearing any old row.
                    lastChecked = null;
                    items.get(position).setIschecked(false);
                }
                notifyItemChanged(adapterPosition);
            }
        });

        // Runs after the listener is set. setChecked does not fire click listeners, so syncing the
        // box to its model here does not re-enter the handler.
        if (items.get(position).isIschecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
    }

    @Override
    public VolumeBasedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem= layoutInflater.inflate(R.layout.volume_item, parent, false);
        VolumeBasedViewHolder viewHolder = new VolumeBasedViewHolder(listItem);
        return viewHolder;
    }
}
