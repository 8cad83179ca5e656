/*
 * Binds the no_internet_connection layout, whose root LinearLayout is also the view exposed as
 * noInternetConnectionId, together with its one Button. Only the button is searched for, so it is
 * the only view whose absence bind reports.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class NoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Refers to the same object as rootView, because it is set from the root in bind and not found
   * by id.
   */
  @NonNull
  public final LinearLayout noInternetConnectionId;

  private NoInternetConnectionBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout noInternetConnectionId) {
    this.rootView = rootView;
    this.button = button;
    this.noInternetConnectionId = noInternetConnectionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so getRoot() must still be placed in a view hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The root is reused without a lookup, so this field cannot be missing, but a root that is
      // not a LinearLayout fails on this cast.
      LinearLayout noInternetConnectionId = (LinearLayout) rootView;

      return new NoInternetConnectionBinding((LinearLayout) rootView, button,
          noInternetConnectionId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
