/*
 * Holds typed references for the recharge_pin_main layout: a notification list, a swipe-refresh
 * layout, a total label and a recharge_layout container under a LinearLayout root. Callers inflate
 * or bind, and bind looks up the four ids in field order. It returns a binding only when all four
 * are found and otherwise throws a NullPointerException with the missing id's resource name.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class RechargePinMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listNotification;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FontTextViewbold totalNotification;

  private RechargePinMainBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listNotification, @NonNull LinearLayout rechargeLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FontTextViewbold totalNotification) {
    this.rootView = rootView;
    this.listNotification = listNotification;
    this.rechargeLayout = rechargeLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalNotification = totalNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargePinMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the layout root, not parent, comes back for bind; attaching
   * afterwards with addView requires a non-null parent.
   */
  @NonNull
  public static RechargePinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_pin_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id may sit anywhere under rootView, since findViewById searches the whole subtree; only
   * the first match for each id is kept.
   */
  @NonNull
  public static RechargePinMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.list_notification;
      ListView listNotification = rootView.findViewById(R.id.list_notification);
      if (listNotification == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      LinearLayout rechargeLayout = rootView.findViewById(R.id.recharge_layout);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.total_notification;
      FontTextViewbold totalNotification = rootView.findViewById(R.id.total_notification);
      if (totalNotification == null) {
        break missingId;
      }

      // All four references are non-null here; the root is cast to LinearLayout unchecked, so
      // another root type throws ClassCastException.
      return new RechargePinMainBinding((LinearLayout) rootView, listNotification, rechargeLayout,
          swipeRefreshLayout, totalNotification);
    }
    // Only a break reaches this point, leaving id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
