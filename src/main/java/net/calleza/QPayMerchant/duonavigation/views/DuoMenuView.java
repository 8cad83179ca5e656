/*
 * Builds a fixed menu frame from duo_view_menu and fills its three slots: a header and footer
 * inflated once in init, and option rows rebuilt from a BaseAdapter by setAdapter. Every tap goes
 * to the single OnMenuClickListener, which is read at the moment of the tap, so it may be set
 * before or after the rows exist; until it is set, taps are ignored.
 */
package net.calleza.QPayMerchant.duonavigation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import net.calleza.QPayMerchant.R;

/**
 * Drawer menu: the header (duo_view_header), one row per adapter item, then the footer
 * (duo_view_footer). Taps on the header, a row or the footer button go to the OnMenuClickListener.
 */
public class DuoMenuView extends RelativeLayout {

    public interface OnMenuClickListener {
        void onFooterClicked();

        void onHeaderClicked();

        void onOptionClicked(int position, Object objectClicked);
    }

    private ViewGroup mOptionsLayout;
    private BaseAdapter mAdapter;
    private OnMenuClickListener mOnMenuClickListener;

    public DuoMenuView(Context context) {
        super(context);
        // Every constructor runs init, so the frame exists whether the view is created in code or
        // from a layout.
        init();
    }

    public DuoMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DuoMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.duo_view_menu, this, true);

        ViewGroup headerLayout = (ViewGroup) findViewById(R.id.duo_view_menu_header_layout);
        ViewGroup footerLayout = (ViewGroup) findViewById(R.id.duo_view_menu_footer_layout);
        mOptionsLayout = (ViewGroup) findViewById(R.id.duo_view_menu_options_layout);

        View header = inflater.inflate(R.layout.duo_view_header, headerLayout, false);
        headerLayout.addView(header);
        header.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMenuClickListener != null) {
                    mOnMenuClickListener.onHeaderClicked();
                }
            }
        });

        View footer = inflater.inflate(R.layout.duo_view_footer, footerLayout, false);
        footerLayout.addView(footer);
        // Only the footer text view takes taps, not the whole footer.
        footer.findViewById(R.id.duo_view_footer_text).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMenuClickListener != null) {
                    mOnMenuClickListener.onFooterClicked();
                }
            }
        });
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        mOnMenuClickListener = onMenuClickListener;
    }

    /**
     * Adds one row per adapter item, in adapter order, replacing any rows already shown.
     */
    public void setAdapter(BaseAdapter adapter) {
        mAdapter = adapter;
        // Old rows are removed first, so calling setAdapter again does not add to the previous
        // rows; an empty adapter leaves the options area empty.
        mOptionsLayout.removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            // No view is passed for reuse, so the adapter supplies each row anew.
            View option = mAdapter.getView(position, null, mOptionsLayout);
            // Sets the row's click listener, replacing any the adapter set on it.
            option.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnMenuClickListener != null) {
                        // The item is looked up by the captured position at the moment of the tap,
                        // not when the row was built.
                        mOnMenuClickListener.onOptionClicked(position, mAdapter.getItem(position));
                    }
                }
            });
            mOptionsLayout.addView(option);
        }
    }
}
