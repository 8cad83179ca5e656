/*
 * Wraps the unauthorised-suspension layout. It exposes a call icon image and an inner linear
 * layout under the same resource ids as the plain suspended-user binding. The inflate methods
 * produce the root from its own layout and pass it to bind. bind finds both children in order and
 * fails with a NullPointerException naming the first one it cannot find.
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

public final class SuspendeUserUnauthorizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final LinearLayout noNotification;

  /**
   * Private so that bind, after checking both views for null, is the only way to create an
   * instance.
   */
  private SuspendeUserUnauthorizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView callIcon, @NonNull LinearLayout noNotification) {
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
  public static SuspendeUserUnauthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. Attachment is a separate addView call, so parent
   * cannot be null when attachToParent is true.
   */
  @NonNull
  public static SuspendeUserUnauthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suspende_user_unauthorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id holds whichever resource id was tried last, so a failure names call_icon if that is absent,
   * and no_notification only when the icon was found.
   */
  @NonNull
  public static SuspendeUserUnauthorizeBinding bind(@NonNull View rootView) {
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

      // A root whose outermost element is not a LinearLayout fails this cast with
      // ClassCastException.
      return new SuspendeUserUnauthorizeBinding((LinearLayout) rootView, callIcon, noNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
