/*
 * Binds the mainactivity_dashbord layout: a CoordinatorLayout root holding an AHBottomNavigation,
 * a FrameLayout, a Switch and two FontTextViewbold views. inflate hands the root to bind, which
 * checks the five child ids and builds the binding, or throws NullPointerException naming the
 * first missing one. The root is stored twice, as rootView and coordinateLayout.
 * MainActivityFragmentNewBinding also uses the ids isTaxi, merch_amount, taxi_set and taxi_status,
 * but each binding searches only its own tree.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class MainactivityDashbordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final FrameLayout isTaxi;

  @NonNull
  public final FontTextViewbold merchAmount;

  @NonNull
  public final Switch taxiSet;

  @NonNull
  public final FontTextViewbold taxiStatus;

  private MainactivityDashbordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AHBottomNavigation bottomNavigation, @NonNull CoordinatorLayout coordinateLayout,
      @NonNull FrameLayout isTaxi, @NonNull FontTextViewbold merchAmount, @NonNull Switch taxiSet,
      @NonNull FontTextViewbold taxiStatus) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.coordinateLayout = coordinateLayout;
    this.isTaxi = isTaxi;
    this.merchAmount = merchAmount;
    this.taxiSet = taxiSet;
    this.taxiStatus = taxiStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainactivityDashbordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainactivityDashbordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the CoordinatorLayout root rather than the parent.
    View root = inflater.inflate(R.layout.mainactivity_dashbord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainactivityDashbordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      AHBottomNavigation bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Not looked up: the root is cast into this field, so coordinateLayout and rootView are one
      // object. The cast comes after the bottom_navigation check, so a missing bar is reported by
      // id even when the root has the wrong type. A wrong root with the bar present throws
      // ClassCastException here.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.isTaxi;
      FrameLayout isTaxi = rootView.findViewById(id);
      if (isTaxi == null) {
        break missingId;
      }

      id = R.id.merch_amount;
      FontTextViewbold merchAmount = rootView.findViewById(id);
      if (merchAmount == null) {
        break missingId;
      }

      id = R.id.taxi_set;
      Switch taxiSet = rootView.findViewById(id);
      if (taxiSet == null) {
        break missingId;
      }

      id = R.id.taxi_status;
      FontTextViewbold taxiStatus = rootView.findViewById(id);
      if (taxiStatus == null) {
        break missingId;
      }

      return new MainactivityDashbordBinding((CoordinatorLayout) rootView, bottomNavigation,
          coordinateLayout, isTaxi, merchAmount, taxiSet, taxiStatus);
    }
    // id holds whichever of the five ids broke out; for example, with bottom_navigation and isTaxi
    // present but merch_amount missing, it equals R.id.merch_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
