/*
 * Binds the notification_main layout: a ListView, a LinearLayout named noNotification, a
 * SwipeRefreshLayout and a FontTextViewbold count, all under a LinearLayout root. bind resolves
 * all four in one pass and the private constructor stores them, so a returned binding has every
 * field non-null.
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

public final class NotificationMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listNotification;

  @NonNull
  public final LinearLayout noNotification;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FontTextViewbold totalNotification;

  private NotificationMainBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listNotification, @NonNull LinearLayout noNotification,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FontTextViewbold totalNotification) {
    this.rootView = rootView;
    this.listNotification = listNotification;
    this.noNotification = noNotification;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalNotification = totalNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent LayoutParams; use the three-argument form to
    // size it against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_main, parent, false);
    // Adding after inflation keeps getRoot() and the returned binding pointing at the layout's
    // root even when it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMainBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside this block, and every break falls through to the throw below, so
    // leaving the block always means a view was missing.
    missingId: {
      id = R.id.list_notification;
      ListView listNotification = rootView.findViewById(id);
      if (listNotification == null) {
        break missingId;
      }

      id = R.id.no_notification;
      LinearLayout noNotification = rootView.findViewById(id);
      if (noNotification == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The SwipeRefreshLayout is looked up by its own id like the others, whether or not
      // listNotification sits inside it.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.total_notification;
      FontTextViewbold totalNotification = rootView.findViewById(id);
      if (totalNotification == null) {
        break missingId;
      }

      return new NotificationMainBinding((LinearLayout) rootView, listNotification, noNotification,
          swipeRefreshLayout, totalNotification);
    }
    // For a layout lacking total_notification, id is R.id.total_notification at the break, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
