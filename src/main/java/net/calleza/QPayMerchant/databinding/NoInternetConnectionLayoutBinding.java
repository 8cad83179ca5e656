/*
 * Does for the no_internet_connection_layout layout what NoInternetConnectionBinding does for its
 * own: it keeps a LinearLayout root that doubles as noInternetConnectionId and a single Button
 * found by id.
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

public final class NoInternetConnectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Identical to rootView by construction, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout noInternetConnectionId;

  private NoInternetConnectionLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button button,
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
  public static NoInternetConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root itself, and attachment, if
    // requested, follows explicitly.
    View root = inflater.inflate(R.layout.no_internet_connection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetConnectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the id reported on failure can only be R.id.button.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so the root must be a LinearLayout or bind
      // throws ClassCastException.
      LinearLayout noInternetConnectionId = (LinearLayout) rootView;

      return new NoInternetConnectionLayoutBinding((LinearLayout) rootView, button,
          noInternetConnectionId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
