/*
 * Shows a list of VolumeModel rows in volume_item views and keeps at most one row checked, like a
 * single-choice list. Each row's isIschecked flag in the model is the source of truth, and every
 * bind sets the recycled checkbox from it. Checking a row unchecks the previous one, which is
 * tracked through the lastChecked and lastCheckedPos pair. It also passes the row's discounted
 * rate and option id to the owning AdvanceVolumeFragment.
 */
package net.calleza.QPayMerchant.Billpayment.wordlink;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class WordLinkRecycleAdapterAdvance extends RecyclerView.Adapter<VolumeBasedViewHolder> {
    ArrayList<VolumeModel> volumeList;
    /**
     * Held per adapter instance, so each list keeps its own current selection.
     */
    private CheckBox lastChecked;
    private int lastCheckedPos;
    AdvanceVolumeFragment advanceFragment;

    public WordLinkRecycleAdapterAdvance(ArrayList<VolumeModel> list,AdvanceVolumeFragment advanceVolumeFragment) {
        this.volumeList = list;
        this.advanceFragment=advanceVolumeFragment;
    }

    @Override
    public int getItemCount() {
        return volumeList.size();
    }

    @Override
    public void onBindViewHolder(VolumeBasedViewHolder holder, final int position) {
        holder.rateView.setText(volumeList.get(position).getRate());
        holder.discountedRateView.setText(volumeList.get(position).getDiscountedRate());
        holder.volumePackageView.setText(volumeList.get(position).getVolumnPackage());

        // remember an already checked first item as the current selection
        if (position == 0 && volumeList.get(0).isIschecked()) {
            lastChecked = holder.checkBox;
            lastCheckedPos = 0;
        }

        // A new listener is set on every bind and captures the position from that bind.
        holder.checkBox.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox cb = (CheckBox) view;
                int clickedPos = position;

                if (cb.isChecked())
                {
                    // Clears the previous choice in both the view and the model, then rebinds that
                    // row so a recycled view cannot show a stale tick.
                    if (lastChecked != null) {
                        lastChecked.setChecked(false);
                        volumeList.get(lastCheckedPos)
                                .setIschecked(false);
                        notifyItemChanged(lastCheckedPos);
                    }

                    lastChecked = cb;
                    lastCheckedPos = clickedPos;
                    volumeList.get(clickedPos).setIschecked(true);
                    // Only a check, never an uncheck, sends the amount and option id to the
                    // fragment. For example, checking row 2 sends row 2's discounted rate string
                    // unchanged.
                    advanceFragment.setAmount((volumeList.get(clickedPos).getDiscountedRate()));
                    advanceFragment.setOptionId(volumeList.get(clickedPos).getOptionId());
                }
                else
                {
                    // With no current selection, the next check skips the step that clears the
                    // previous choice.
                    lastChecked = null;
                    volumeList.get(clickedPos).setIschecked(false);
                }
                notifyItemChanged(clickedPos);
            }
        });
        // Runs after the listener is set, so a reused holder always ends up showing this row's
        // model flag.
        if (volumeList.get(position).isIschecked())
            holder.checkBox.setChecked(true);
        else
            holder.checkBox.setChecked(false);
    }

    @Override
    public VolumeBasedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.volume_item, parent, false);
        return new VolumeBasedViewHolder(v);
    }
}
