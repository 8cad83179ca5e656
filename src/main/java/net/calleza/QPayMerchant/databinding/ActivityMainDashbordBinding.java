/*
 * Binds the activity_main_dashbord layout, whose CoordinatorLayout root holds an
 * AHBottomNavigation bottom_navigation bar and a FontTextViewbold merch_amount. Only two of the
 * three public views are searched for, because coordinateLayout is the root itself. inflate
 * produces the tree, and bind checks it and throws with the name of the first missing id.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ActivityMainDashbordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  /**
   * Alias of rootView rather than a child, so it is always present whenever bind returns.
   */
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final FontTextViewbold merchAmount;

  private ActivityMainDashbordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AHBottomNavigation bottomNavigation,
      @NonNull CoordinatorLayout coordinateLayout, @NonNull FontTextViewbold merchAmount) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.coordinateLayout = coordinateLayout;
    this.merchAmount = merchAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDashbordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDashbordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_dashbord, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDashbordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // bottom_navigation is searched first. If it is missing, merch_amount is never looked up and
      // the error names bottom_navigation.
      id = R.id.bottom_navigation;
      AHBottomNavigation bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // A direct cast of the root. A root that is not a CoordinatorLayout throws
      // ClassCastException here, after bottom_navigation has been found but before merch_amount is
      // checked.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.merch_amount;
      FontTextViewbold merchAmount = rootView.findViewById(id);
      if (merchAmount == null) {
        break missingId;
      }

      return new ActivityMainDashbordBinding((CoordinatorLayout) rootView, bottomNavigation,
          coordinateLayout, merchAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
