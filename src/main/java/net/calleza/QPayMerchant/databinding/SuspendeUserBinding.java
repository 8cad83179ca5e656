/*
 * Wraps the suspended-user layout and exposes its call icon image and its inner linear layout. The
 * inflate methods create the layout and pass its root to bind. bind looks up both children and
 * fails with a NullPointerException naming the first one it cannot find. The class has the same
 * shape and ids as the unauthorised variant, but it inflates a different layout.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class SuspendeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final LinearLayout noNotification;

  /**
   * Private; instances come only from bind, after both children have been found.
   */
  private SuspendeUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView callIcon,
      @NonNull LinearLayout noNotification) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.noNotification = noNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuspendeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached keeps the return value as the layout root. Because addView is called by
   * hand, parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static SuspendeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suspende_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * call_icon is checked before no_notification, so when both are absent the message names
   * call_icon.
   */
  @NonNull
  public static SuspendeUserBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below.
    int id;
    missingId: {
      id = R.id.call_icon;
      ImageView callIcon = rootView.findViewById(id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.no_notification;
      LinearLayout noNotification = rootView.findViewById(id);
      if (noNotification == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SuspendeUserBinding((LinearLayout) rootView, callIcon, noNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
