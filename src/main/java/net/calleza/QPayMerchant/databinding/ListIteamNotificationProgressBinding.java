/*
 * Binds the list_iteam_notification_progress layout, a LinearLayout root holding one ProgressBar.
 * inflate builds the tree and delegates to bind, which finds the progress bar by id and wraps it
 * together with the root. A missing bar ends in a NullPointerException that names the absent id,
 * so no partial binding is ever returned.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ListIteamNotificationProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not a separate child: this is the root LinearLayout itself, so it and getRoot return the same
   * view.
   */
  @NonNull
  public final LinearLayout progressNotification;

  private ListIteamNotificationProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressNotification) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressNotification = progressNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIteamNotificationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIteamNotificationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the LinearLayout root, which
    // bind casts.
    View root = inflater.inflate(R.layout.list_iteam_notification_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIteamNotificationProgressBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast comes after the progress bar check; a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout progressNotification = (LinearLayout) rootView;

      return new ListIteamNotificationProgressBinding((LinearLayout) rootView, progressBar,
          progressNotification);
    }
    // Reached only through the break, and id can only be R.id.progressBar because it is the sole
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
