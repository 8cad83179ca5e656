/*
 * Feeds an ExpandableListView of transaction history, where each group is one transaction row and
 * its children carry extra detail lines. A null entry in the groups list stands for a loading
 * footer: getGroupType maps it to the progress layout, and getGroupView draws a spinner in place
 * of a row. The adapter installs its own HistoryScrollListener on the list, which calls
 * OnLoadMoreListener.onLoadMore when the user reaches the bottom. The loading and isallDataLoaded
 * flags are shared between that listener and the caller. The caller must call setLoaded or loaded
 * after each page arrives, and setIsAllLoaded when no pages remain.
 */
package net.calleza.QPayMerchant.historyFinal;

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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.TextDrawable;
import net.calleza.QPayMerchant.util.Decimalformate;

public class ExpandListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<Group> groups;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Group view types. getGroupTypeCount returns 2, so the list recycles item rows and progress
     * rows separately and a convertView always has the layout for its type.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * Set by the scroll listener once a new bottom position is reached. Only setLoaded or loaded
     * clears it, so at most one load request is pending at a time.
     */
    private boolean loading = false;
    /**
     * Once true, reaching the bottom no longer requests more data; loaded resets it to false.
     */
    private boolean isallDataLoaded = false;
    private String trnType;
    private HistoryScrollListener historyScrollListener;
    /**
     * Sum of the first visible index and the visible count at the last bottom event. Repeated
     * onScroll callbacks at the same position are ignored until this value changes.
     */
    private int preLast;

    /**
     * Replaces any scroll listener already set on expandableListView. The caller keeps adding
     * pages, and the null footer, to this same groups list and then calls notifyDataSetChanged.
     */
    public ExpandListAdapter(Context context, String trnType, ArrayList<Group> groups, ExpandableListView expandableListView, OnLoadMoreListener mOnLoadMoreListener) {
        this.context = context;
        this.groups = groups;
        this.onLoadMoreListener = mOnLoadMoreListener;
        historyScrollListener = new HistoryScrollListener();
        this.trnType = trnType;
        expandableListView.setOnScrollListener(historyScrollListener);
    }

    public Object getChild(int groupPosition, int childPosition) {
        ArrayList<Child> chList = groups.get(groupPosition).getItems();
        return chList.get(childPosition);
    }

    /**
     * Child ids are the child positions, so they are unique only within one group.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Children of a progress group produce no view. For item groups, the recycled or newly
     * inflated child_item_final layout is filled from the Child at that position.
     */
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (getGroupType(groupPosition) == VIEW_ITEM) {
            final Child child = (Child) getChild(groupPosition, childPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent, so the layout params of the XML root are not applied.
                convertView = infalInflater.inflate(R.layout.child_item_final, null);
            }

            TextView address = (TextView) convertView.findViewById(R.id.address);
            TextView name = (TextView) convertView.findViewById(R.id.name);
            TextView gatwy = (TextView) convertView.findViewById(R.id.gatwy);
            TextView amount = (TextView) convertView.findViewById(R.id.amount);
            TextView trnsc_id = (TextView) convertView.findViewById(R.id.trnsc_id);
            TextView accountDetailsTextView = (TextView) convertView.findViewById(R.id.accountDetailsTextView);
            LinearLayout accountDetailsLayout = (LinearLayout) convertView.findViewById(R.id.accountDetailsLayout);
            // The address field is always blanked, so a recycled view never shows stale text
            // there.
            address.setText("");
            name.setText(child.getParticular());
            gatwy.setText(child.getPaymentMethod());
            amount.setText(child.getTxn_amt());
            trnsc_id.setText(child.getPhone());

            // The account-details row is shown only when the child has non-empty details. The else
            // branch hides it again on recycled views that had shown it.
            if (!child.getPaymentAccountDetails().isEmpty()) {
                accountDetailsLayout.setVisibility(View.VISIBLE);
                accountDetailsTextView.setText(child.getPaymentAccountDetails());
            } else {
                accountDetailsLayout.setVisibility(View.GONE);
            }

            return convertView;
        } else {
            return null;
        }
    }

    /**
     * Detects that the last list item is on screen and asks for the next page.
     */
    public class HistoryScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Index one past the last visible item. For example, first 10 with 5 visible gives 15,
            // which equals a totalItemCount of 15 when the bottom row is showing.
            final int lastitem = firstVisibleItem + visibleItemCount;
            if (lastitem == totalItemCount) {
                int lastVisiblePosition = absListView.getLastVisiblePosition();
                Log.d("lumen", "onScroll: ");
                if (preLast != lastitem) { //to avoid multiple calls for last item
                    if (!loading) {
                        // In the example above, getLastVisiblePosition is 14, so 14 + 5 - 1 = 18
                        // is at least 15 and the request goes ahead. No request is made while
                        // loading is set or all data is loaded.
                        if (totalItemCount <= (lastVisiblePosition + visibleItemCount) - 1) {
                            if (!isallDataLoaded) {
                                if (onLoadMoreListener != null) {
                                    onLoadMoreListener.onLoadMore();
                                }
                            }
                        }
                    }
                    // Both updates happen at each new bottom position even when no request was
                    // made, so loading stays true until setLoaded or loaded clears it.
                    preLast = lastitem;
                    loading = true;
                }
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
            Log.d("lumen", "onScrollStateChanged: ");
        }
    }

    /**
     * Reads the group's items list, so every group the list can query needs a non-null list.
     */
    public int getChildrenCount(int groupPosition) {
        ArrayList<Child> chList = groups.get(groupPosition).getItems();
        return chList.size();
    }

    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public int getGroupCount() {
        return groups.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getGroupTypeCount() {
        return 2;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // A null placeholder in groups marks the loading footer.
        if (groups.get(groupPosition) == null) {
            return VIEW_PROG;
        } else {
            return VIEW_ITEM;
        }
    }

    /**
     * Builds one transaction row or, for a null group, the progress footer.
     */
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final Group groupData = (Group) getGroup(groupPosition);
        int type = getGroupType(groupPosition);
        View v;
        // Recycled views are reused as they are. Because recycling goes by type, a VIEW_ITEM
        // convertView already has the group_item_final layout.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            if (type == VIEW_ITEM) {
                v = infalInflater.inflate(R.layout.group_item_final, parent, false);
            } else {
                v = infalInflater.inflate(R.layout.progress_item, parent, false);
            }

        } else {
            v = convertView;

        }

        if (type == VIEW_ITEM) {

            ImageView img = (ImageView) v.findViewById(R.id.trns);

            TextView dateTime = (TextView) v.findViewById(R.id.dateTime);
            TextView txnmnt = (TextView) v.findViewById(R.id.txnmnt);
            TextView name = (TextView) v.findViewById(R.id.name);
            TextView indicator = (TextView) v.findViewById(R.id.indicator);
            TextView tv_comission = (TextView) v.findViewById(R.id.commission);
            TextView tv_subcharge_rebate = (TextView) v.findViewById(R.id.SurchargeRebate);

            ImageView iv_pdf_download = (ImageView) v.findViewById(R.id.iv_pdf_download);
            // The PDF icon appears only when the group has a non-empty file code.
            if (!groupData.getFileCode().isEmpty()) {
                iv_pdf_download.setVisibility(View.VISIBLE);
            } else {
                iv_pdf_download.setVisibility(View.GONE);
            }

            // The listener captures this row's groupData and is replaced on each rebind. A click
            // constructs and executes a DownoadPdfAsync with the row's stan, crrn, file code and
            // context.
            iv_pdf_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DownoadPdfAsync downoadPdfAsync = new DownoadPdfAsync(groupData.getStan(), groupData.getCrrn(), groupData.getFileCode(), context);
                    downoadPdfAsync.execute();
                }
            });

            try {
                // BP, MT and WTC are shown as debits (red, "-"). Every other type is shown as a
                // credit (green, "+").
                if (groupData.getTxn_Type().equals("BP") || groupData.getTxn_Type().equals("MT") || groupData.getTxn_Type().equals("WTC")) {
                    txnmnt.setText(new Decimalformate().decimalFormate(groupData.getTxn_amt()));
                    txnmnt.setTextColor(Color.parseColor("#fd464b"));
                    indicator.setTextColor(Color.parseColor("#fd464b"));
                    indicator.setText("-");
                } else {
                    txnmnt.setTextColor(Color.parseColor("#43A047"));
                    indicator.setTextColor(Color.parseColor("#43A047"));
                    indicator.setText("+");
                    txnmnt.setText(new Decimalformate().decimalFormate(groupData.getTxn_amt()));
                }

                // The avatar colour cycles through six colours by position; for example, position
                // 7 gives 7 % 6 = 1 and uses the second colour. The letter is the first character
                // of particular.
                if (groupPosition % 6 == 0) {
                    img.setImageDrawable(TextDrawable.builder().buildRound(String.valueOf(groupData.getParticular().charAt(0)), Color.parseColor("#62cc65")));
                } else if (groupPosition % 6 == 1) {
                    img.setImageDrawable(TextDrawable.builder().buildRound(String.valueOf(groupData.getParticular().charAt(0)), Color.parseColor("#1898ab")));
                } else if (groupPosition % 6 == 2) {
                    img.setImageDrawable(TextDrawable.builder().buildRound(String.valueOf(groupData.getParticular().charAt(0)), Color.parseColor("#a5599d")));
                } else if (groupPosition % 6 == 3) {
                    img.setImageDrawable(TextDrawable.builder().buildRound(String.valueOf(groupData.getParticular().charAt(0)), Color.parseColor("#fd464b")));
                } else if (groupPosition % 6 == 4) {
                    img.setImageDrawable(TextDrawable.builder().buildRound(String.valueOf(groupData.getParticular().charAt(0)), Color.GRAY));
                } else if (groupPosition % 6 == 5) {
                    img.setImageDrawable(TextDrawable.builder().buildRound(String.valueOf(groupData.getParticular().charAt(0)), Color.parseColor("#ff5252")));
                }
            } catch (Exception e) {
                // Any failure in this block, such as an empty particular at charAt(0), is logged.
                // The rest of the block is then skipped, leaving whatever the recycled view
                // showed.
                e.printStackTrace();
            }

            try {
                // The commission line shows only for a value above zero: "12.5" shows it and "0"
                // hides it. Text that does not parse throws, and the visibility is left unchanged.
                if (Double.parseDouble(groupData.getCommision()) > 0) {
                    tv_comission.setVisibility(View.VISIBLE);
                    tv_comission.setText("Commission earned : NPR " + groupData.getCommision());

                } else {
                    tv_comission.setVisibility(View.GONE);
                }

                // Same rule for the rebate, which is also formatted through Decimalformate before
                // display.
                if (Double.parseDouble(groupData.getSurchargeRebate()) > 0) {
                    tv_subcharge_rebate.setVisibility(View.VISIBLE);
                    tv_subcharge_rebate.setText("Surcharge Rebate : NPR " + new Decimalformate().decimalFormate(groupData.getSurchargeRebate()));
                } else {
                    tv_subcharge_rebate.setVisibility(View.GONE);
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set outside the try blocks, so name and date are filled even when parsing above
            // fails.
            name.setText(groupData.getParticular());
            dateTime.setText(groupData.getTxn_date());

        } else {
            // Footer: an indeterminate spinner tinted black.
            ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
            progressBar.getIndeterminateDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            progressBar.setIndeterminate(true);
        }
        return v;
    }

    public HistoryScrollListener getScrollListener() {
        return historyScrollListener;
    }

    /**
     * Clears both flags, so the next bottom scroll can request a page again, even after
     * setIsAllLoaded.
     */
    public void loaded() {
        loading = false;
        isallDataLoaded = false;

    }

    /**
     * Stops further onLoadMore calls until loaded is called.
     */
    public void setIsAllLoaded() {
        isallDataLoaded = true;
    }

    /**
     * Lets the next new bottom position trigger a load and leaves isallDataLoaded as it is.
     */
    public void setLoaded() {
        loading = false;
    }

    /**
     * Replaces the listener given to the constructor; null stops all requests.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

}
