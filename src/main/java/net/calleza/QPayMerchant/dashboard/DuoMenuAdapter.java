/*
 * Supplies menu rows from a list of option titles. Each row is a DuoOptionView bound to its title
 * and to an icon picked by position from a fixed table. The position serves as both the item id
 * and the icon index, so the ten-entry table limits the adapter to ten options: an eleventh
 * option, at position 10, would index past the table.
 */
package net.calleza.QPayMerchant.dashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.duonavigation.views.DuoOptionView;

public class DuoMenuAdapter extends BaseAdapter {
    /**
     * Icons in menu order: entry n belongs to option n. The order must stay aligned with the
     * option titles.
     */
    int[] iconResIds = new int[]{
            R.drawable.ic_action_home,
            R.drawable.ic_action_deals,
            R.drawable.ic_action_recharge_pin,
            R.drawable.ic_action_my_code,
            R.drawable.ic_action_notification,
            R.drawable.ic_action_faq,
            R.drawable.ic_action_contact,
            R.drawable.ic_action_settings,
            R.drawable.round_background_transparent,
            R.drawable.ic_action_lock

    };


    private ArrayList<String> mOptions = new ArrayList<>();
    /**
     * Each view that getView returns is appended here.
     */
    private ArrayList<DuoOptionView> mOptionViews = new ArrayList<>();
    Boolean enabled;
    public DuoMenuAdapter(ArrayList<String> options) {
        mOptions = options;
    }

    @Override
    public int getCount() {
        return mOptions.size();
    }

    @Override
    public Object getItem(int position) {
        return mOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String option = mOptions.get(position);
        DuoOptionView view;
        // A recycled row is reused only if it is already a DuoOptionView, because the cast assumes
        // that type.
        if (convertView == null) {
            view = new DuoOptionView(parent.getContext());
        } else {
            view = (DuoOptionView) convertView;
        }

        // Both drawable arguments receive the same icon, so the row gets one image for both of
        // DuoOptionView's icon parameters.
        view.bind(option,parent.getContext().getResources().getDrawable(iconResIds[position]),parent.getContext().getResources().getDrawable(iconResIds[position]));
        mOptionViews.add(view);
        return view;
    }

    public void setViewSelected(int position, boolean selected) {
        for (int index = 0; index < mOptionViews.size(); index++) {
        }
    }
}
