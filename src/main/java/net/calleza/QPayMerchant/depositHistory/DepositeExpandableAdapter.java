/*
 * Feeds the deposit history list to an ExpandableListView, sharing its groups list with the
 * fragment. A null entry is drawn as a progress row; any other entry is drawn as a deposit row
 * whose one child shows the account name and number. The constructor attaches this adapter's
 * scroll listener to the list. When the last row comes into view, the listener calls the load-more
 * callback unless a load is pending or all data is marked loaded. The loading flag it sets stays
 * on until the fragment calls setLoaded after the next page is added.
 */
package net.calleza.QPayMerchant.depositHistory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.historyFinal.OnLoadMoreListener;

public class DepositeExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<DepositHistoryModel> groups;
    private HistoryScrollListener historyScrollListener;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * The position of the end of the list that was last handled. It stops repeated onScroll calls
     * at the same end from requesting the same page twice.
     */
    private int preLast;
    /**
     * Group view types. They must stay within 0 and 1 because getGroupTypeCount reports 2 types.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private String trnType;
    /**
     * True from the first time the end is reached until setLoaded is called. While it is set, no
     * further load-more call is made.
     */
    private boolean loading = false;
    /**
     * Changed only through setIsAllLoaded; when true, the scroll listener never asks for more.
     */
    private boolean isallDataLoaded = false;

    public DepositeExpandableAdapter(Context context, String trnType, ArrayList<DepositHistoryModel> groups, ExpandableListView ExpandList,OnLoadMoreListener mOnLoadMoreListeners) {
        this.context = context;
        this.groups = groups;
        this.onLoadMoreListener = mOnLoadMoreListeners;
        this.historyScrollListener = new HistoryScrollListener();
        this.trnType = trnType;
        // Replaces any scroll listener already on the list, which is what wires end-of-list
        // detection to the callback.
        ExpandList.setOnScrollListener(historyScrollListener);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes a non-null group. Placeholder groups report zero children, so the list does not
        // ask them for a child.
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean b, View convertView, ViewGroup parent) {
        LayoutInflater inflater;
        if (getGroupType(groupPosition) == VIEW_ITEM) {
            final DepositHistoryChild child = (DepositHistoryChild) getChild(groupPosition, childPosition);
            if (convertView == null) {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.deposite_child, null);
            }

            TextView accountNumber = convertView.findViewById(R.id.account_number);
            TextView accountNam = convertView.findViewById(R.id.acc_holder_name);
            // The child row puts the fixed prefix in front of the whole stored account number,
            // unlike the group row.
            accountNumber.setText("XXXX-XXXX-XXXX-"+child.getAccountNumber());

            accountNam.setText(child.getAccountName());
            return convertView;
        }

        return null;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Null placeholders have no children, so they cannot be expanded.
        return groups.get(groupPosition) != null ? groups.get(groupPosition).getItems().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // A null entry is the loading placeholder added by the fragment's load-more callback.
        return groups.get(groupPosition) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View convertview, ViewGroup parent) {
        final DepositHistoryModel group = (DepositHistoryModel) getGroup(groupPosition);
        int type = getGroupType(groupPosition);
        // A recycled view is reused as it is. This works because the list hands back only views of
        // the same group type, which getGroupType and getGroupTypeCount make possible.
        if (convertview == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (type == VIEW_ITEM) {
                convertview = inflater.inflate(R.layout.deposit_history_row, parent, false);
            } else {
                convertview = inflater.inflate(R.layout.progress_item, parent, false);
            }

        }


        if (type == VIEW_ITEM) {
            ImageView image = convertview.findViewById(R.id.img_url);
            TextView bankName = convertview.findViewById(R.id.bank_name);
            TextView branchName = convertview.findViewById(R.id.bank_branch);

            TextView amount = convertview.findViewById(R.id.amount);
            TextView date = convertview.findViewById(R.id.date);
            Picasso.get().load(group.getImageUrl())
                    .placeholder(R.drawable.ic_sct_card)
                    .error(R.drawable.ic_sct_card)
                    .noFade()
                    .into(image);
            String format = group.getAccountNumber().substring(Math.max(group.getAccountNumber().length() - 4, 0));
            branchName.setText(group.getBranchName());
            bankName.setText(group.getInstitutionName());
            amount.setText("NPR " + group.getAmount());
            String dateobj = group.getDate();
            // Same "yyyy-MM-dd hh:mm:ss" to "MMM dd, yyyy " conversion; on a parse failure the
            // date is cleared.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date datecom = null;
            try {
                datecom = sdf.parse(dateobj);
                SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd, yyyy ");
                String s = sdf2.format(datecom);
                date.setText(s);
            } catch (ParseException | NullPointerException e) {
                e.printStackTrace();
                date.setText("");
            }


        } else {
            ProgressBar progressBar = (ProgressBar) convertview.findViewById(R.id.progressBar1);
            // Tints the spinner of the placeholder row black.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            progressBar.setIndeterminate(true);

        }

        return convertview;
    }

    @Override
    public int getGroupTypeCount() {
        return 2;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }


    public class HistoryScrollListener implements AbsListView.OnScrollListener {


        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            Log.d("DepositAdapter", "onScrollStateChanged: ");
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The end of the data is visible when first plus visible equals total. For example,
            // first 15, visible 5 and total 20 give 20 == 20. Then lastItemPosition is 19, and 20
            // <= 19 + 5 - 1 = 23 passes the check below.
            final int lastitem = firstVisibleItem + visibleItemCount;
            if (lastitem == totalItemCount) {
                int lastItemPosition = view.getLastVisiblePosition();

                Log.d("DepositAdapter", "onScroll: ");

                //Only react once each time a new last item is reached.
                if (preLast != lastitem) {
                    if (!loading && totalItemCount <= (lastItemPosition + visibleItemCount - 1) && !isallDataLoaded && onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    preLast = lastitem; //to avoid multiple calls for last item
                    // Set even when no call was made, for example when all data is loaded. It
                    // blocks further loads until setLoaded clears it.
                    loading = true; //set loading status
                }
            }
        }
    }

    public HistoryScrollListener getScrollListener() {
        return this.historyScrollListener;
    }

    /**
     * Makes the scroll listener stop calling the load-more callback from then on.
     */
    public void setIsAllLoaded() {
        this.isallDataLoaded = true;
    }

    public void setLoaded() {
        this.loading = false;
    }

    /**
     * Swaps the callback that the scroll listener calls at the end of the list; passing null stops
     * further calls.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

}
