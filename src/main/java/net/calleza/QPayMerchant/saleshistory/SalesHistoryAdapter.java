/*
 * Feeds a RecyclerView with sales history rows of two kinds: a model whose getViewType() is 0
 * becomes a date header, and any other value, such as 2, becomes a content row. getItemViewType
 * maps each model to one of the two type fields. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder casts the holder to the matching class.
 */
package net.calleza.QPayMerchant.saleshistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class SalesHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    int contentViewType = 1;
    int dateViewType = 0;

    /**
     * Held by reference, not copied, so changes made to this list elsewhere show after the adapter
     * is notified.
     */
    private ArrayList<SalesHistoryModel> modelArrayList;
    private SalesHistoryFragment salesHistoryFragment;

    public SalesHistoryAdapter(ArrayList<SalesHistoryModel> modelArrayList, SalesHistoryFragment salesHistoryFragment) {
        this.modelArrayList = modelArrayList;
        this.salesHistoryFragment = salesHistoryFragment;
    }

    public int getItemCount() {
        return modelArrayList.size();
    }

    public int getItemViewType(int position) {
        if (modelArrayList.get(position).getViewType() == 0) {
            return dateViewType;
        }
        return contentViewType;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == dateViewType) {
            ((SalesHistoryDateViewHolder) holder).bindDate(modelArrayList.get(position));
        } else {
            ((SalesHistoryContentHolder) holder).bindContent(modelArrayList.get(position), position);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == dateViewType) {
            return new SalesHistoryDateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_item_date, parent, false));
        }
        if (viewType != contentViewType) {
            return null;
        }
        return new SalesHistoryContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_item, parent, false));
    }
}
