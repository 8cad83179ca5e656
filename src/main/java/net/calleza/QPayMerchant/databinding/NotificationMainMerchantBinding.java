/*
 * Binds notification_main_merchant, whose RelativeLayout root holds a LinearLayout noNotification,
 * a FontTextViewbold noOfNotification, a RecyclerView and a FrameLayout named progressBar. inflate
 * always routes through bind, and bind either returns a complete binding or throws, so callers
 * never see partly filled fields.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class NotificationMainMerchantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noNotification;

  @NonNull
  public final FontTextViewbold noOfNotification;

  @NonNull
  public final RecyclerView notificationRecycle;

  /**
   * Typed as FrameLayout, so code using it gets container methods, not a progress widget's API.
   */
  @NonNull
  public final FrameLayout progressBar;

  private NotificationMainMerchantBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noNotification, @NonNull FontTextViewbold noOfNotification,
      @NonNull RecyclerView notificationRecycle, @NonNull FrameLayout progressBar) {
    this.rootView = rootView;
    this.noNotification = noNotification;
    this.noOfNotification = noOfNotification;
    this.notificationRecycle = notificationRecycle;
    this.progressBar = progressBar;
  }

  /**
   * Returns the RelativeLayout type rather than View, which the ViewBinding interface allows as a
   * covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMainMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMainMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root, and passing false keeps the inflater from
    // adding the root and from returning the parent.
    View root = inflater.inflate(R.layout.notification_main_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMainMerchantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_notification;
      LinearLayout noNotification = rootView.findViewById(id);
      if (noNotification == null) {
        break missingId;
      }

      id = R.id.no_of_notification;
      FontTextViewbold noOfNotification = rootView.findViewById(id);
      if (noOfNotification == null) {
        break missingId;
      }

      id = R.id.notification_recycle;
      RecyclerView notificationRecycle = rootView.findViewById(id);
      if (notificationRecycle == null) {
        break missingId;
      }

      // The order of checks decides the message: if both notification_recycle and progressBar were
      // absent, only notification_recycle is reported.
      id = R.id.progressBar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, and the root cast requires a RelativeLayout
      // root.
      return new NotificationMainMerchantBinding((RelativeLayout) rootView, noNotification,
          noOfNotification, notificationRecycle, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
