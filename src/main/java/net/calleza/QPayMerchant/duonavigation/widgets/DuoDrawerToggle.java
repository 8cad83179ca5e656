package net.calleza.QPayMerchant.duonavigation.widgets;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import net.calleza.QPayMerchant.duonavigation.views.DuoDrawerLayout;

/**
 * Toolbar navigation button for a DuoDrawerLayout: a hamburger that turns into an arrow while the
 * drawer is open. Tapping it opens or closes the drawer. It must be set as the drawer's listener
 * to follow the drawer state.
 */
public class DuoDrawerToggle implements DrawerLayout.DrawerListener {

    private final DuoDrawerLayout mDrawerLayout;
    private final Toolbar mToolbar;
    private final DrawerArrowDrawable mSlider;
    private final int mOpenDrawerContentDescRes;
    private final int mCloseDrawerContentDescRes;

    public DuoDrawerToggle(Activity activity, DuoDrawerLayout drawerLayout, Toolbar toolbar,
                           @StringRes int openDrawerContentDescRes, @StringRes int closeDrawerContentDescRes) {
        mDrawerLayout = drawerLayout;
        mToolbar = toolbar;
        mOpenDrawerContentDescRes = openDrawerContentDescRes;
        mCloseDrawerContentDescRes = closeDrawerContentDescRes;
        mSlider = new DrawerArrowDrawable(activity);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerLayout.isDrawerOpen()) {
                    mDrawerLayout.closeDrawer();
                } else {
                    mDrawerLayout.openDrawer();
                }
            }
        });
    }

    /**
     * Puts the icon on the toolbar and matches it to the drawer's current state.
     */
    public void syncState() {
        boolean open = mDrawerLayout.isDrawerOpen();
        mSlider.setProgress(open ? 1f : 0f);
        mToolbar.setNavigationIcon(mSlider);
        mToolbar.setNavigationContentDescription(open ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes);
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        mSlider.setProgress(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        mSlider.setProgress(1f);
        mToolbar.setNavigationContentDescription(mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        mSlider.setProgress(0f);
        mToolbar.setNavigationContentDescription(mOpenDrawerContentDescRes);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
