/*
 * Backs an ExpandableListView from a list of group models plus a map from each group model to its
 * child strings. Group positions index the list, and the group object itself is the map key.
 * ExpandedMenuModel does not override equals or hashCode, so the map must be keyed by the very
 * instances held in the header list. Rows are recycled through convertView, so each bind resets
 * the text, the icon and the arrow's visibility rather than relying on the row's earlier state.
 */
package net.calleza.QPayMerchant.expandableListView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import net.calleza.QPayMerchant.R;

/**
 * Drawer list adapter: one listheader row per ExpandedMenuModel group and one list_submenu row per
 * child string. Groups marked set show an expand/collapse arrow in place of the list's own group
 * indicator. Groups with no entry in the child map have no children.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<ExpandedMenuModel> mListDataHeader;
    /**
     * All three are held by reference, so later edits to the caller's list or map change what the
     * adapter reports.
     */
    private HashMap<ExpandedMenuModel, List<String>> mListDataChild;

    public ExpandableListAdapter(Context context, List<ExpandedMenuModel> listDataHeader,
                                 HashMap<ExpandedMenuModel, List<String>> listChildData, ExpandableListView mView) {
        this.mContext = context;
        this.mListDataHeader = listDataHeader;
        this.mListDataChild = listChildData;
        // The group rows draw their own arrow (iconAdd).
        mView.setGroupIndicator(null);
    }

    @Override
    public int getGroupCount() {
        return mListDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<String> children = mListDataChild.get(mListDataHeader.get(groupPosition));
        // A group with no map entry reports zero children, so the list never asks getChild for one
        // of its rows.
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Relies on the list only asking for children counted by getChildrenCount, which is zero
        // for groups without a map entry.
        return mListDataChild.get(mListDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at zero in each group, so children of different groups share ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are plain positions, which shift when items are added or removed, so they are
        // not stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ExpandedMenuModel headerTitle = (ExpandedMenuModel) getGroup(groupPosition);
        if (convertView == null) {
            // A row is inflated only when none is recycled. It is not attached here because the
            // list adds it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listheader, parent, false);
        }
        TextView lblListHeader = (TextView) convertView.findViewById(R.id.submenu);
        ImageView headerIcon = (ImageView) convertView.findViewById(R.id.iconimage);
        ImageView iconAdd = (ImageView) convertView.findViewById(R.id.iconAdd);

        lblListHeader.setText(headerTitle.getIconName());
        headerIcon.setImageResource(headerTitle.getIconImg());

        // For example, an expanded set group shows arrow_up_float, and a collapsed one shows
        // arrow_down_float. Setting GONE for other groups clears an arrow left on a recycled row.
        if (headerTitle.isSet()) {
            iconAdd.setVisibility(View.VISIBLE);
            iconAdd.setImageResource(isExpanded ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
        } else {
            iconAdd.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The cast holds because every child in the map is a String.
        String childText = (String) getChild(groupPosition, childPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_submenu, parent, false);
        }
        TextView txtListChild = (TextView) convertView.findViewById(R.id.submenu);
        txtListChild.setText(childText);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
