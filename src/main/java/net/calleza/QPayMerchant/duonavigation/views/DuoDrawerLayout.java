package net.calleza.QPayMerchant.duonavigation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import net.calleza.QPayMerchant.R;

/**
 * Holds the screen content and the drawer menu. The menu lies behind the content; opening the
 * drawer shows the menu and slides the content to the right, and an overlay over the slid content
 * closes the drawer when tapped.
 * <p>
 * The menu is the DuoMenuView child of the layout; when the layout declares none, one is made
 * here. The content is the first other child.
 */
public class DuoDrawerLayout extends FrameLayout {

    /**
     * Part of the layout width the content slides by when the drawer is open.
     */
    private static final float CONTENT_SLIDE_RATIO = 0.7f;

    private DuoMenuView mMenuView;
    private View mContentView;
    private View mOverlayView;
    private DrawerLayout.DrawerListener mDrawerListener;
    private boolean mDrawerOpen = false;

    public DuoDrawerLayout(Context context) {
        super(context);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof DuoMenuView) {
                if (mMenuView == null) {
                    mMenuView = (DuoMenuView) child;
                }
            } else if (mContentView == null) {
                mContentView = child;
            }
        }

        if (mMenuView == null) {
            mMenuView = new DuoMenuView(getContext());
        } else {
            removeView(mMenuView);
        }
        // The menu goes behind the content.
        addView(mMenuView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMenuView.setVisibility(INVISIBLE);

        mOverlayView = LayoutInflater.from(getContext()).inflate(R.layout.duo_overlay, this, false);
        mOverlayView.setVisibility(GONE);
        mOverlayView.setClickable(true);
        mOverlayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
            }
        });
        addView(mOverlayView);
    }

    public View getMenuView() {
        return mMenuView;
    }

    public void setDrawerListener(DrawerLayout.DrawerListener listener) {
        mDrawerListener = listener;
    }

    public boolean isDrawerOpen() {
        return mDrawerOpen;
    }

    public void openDrawer() {
        if (mDrawerOpen) {
            return;
        }
        mDrawerOpen = true;
        float slide = getWidth() * CONTENT_SLIDE_RATIO;
        mMenuView.setVisibility(VISIBLE);
        if (mContentView != null) {
            mContentView.setTranslationX(slide);
        }
        mOverlayView.setTranslationX(slide);
        mOverlayView.setVisibility(VISIBLE);
        mOverlayView.bringToFront();

        if (mDrawerListener != null) {
            mDrawerListener.onDrawerSlide(mMenuView, 1f);
            mDrawerListener.onDrawerOpened(mMenuView);
        }
    }

    public void closeDrawer() {
        if (!mDrawerOpen) {
            return;
        }
        mDrawerOpen = false;
        if (mContentView != null) {
            mContentView.setTranslationX(0f);
        }
        mOverlayView.setTranslationX(0f);
        mOverlayView.setVisibility(GONE);
        mMenuView.setVisibility(INVISIBLE);

        if (mDrawerListener != null) {
            mDrawerListener.onDrawerSlide(mMenuView, 0f);
            mDrawerListener.onDrawerClosed(mMenuView);
        }
    }
}
