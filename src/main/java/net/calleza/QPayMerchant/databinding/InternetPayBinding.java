/*
 * Binds the internet_pay layout, whose LinearLayout root must contain a FrameLayout with id
 * internet_fragment. inflate builds the tree and bind looks that view up, then either returns an
 * instance exposing it or throws with the id's resource name when it is absent.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class InternetPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under R.id.internet_fragment must be a FrameLayout or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout internetFragment;

  private InternetPayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout internetFragment) {
    this.rootView = rootView;
    this.internetFragment = internetFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching,
    // when requested, is done by addView below.
    View root = inflater.inflate(R.layout.internet_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.internet_fragment;
      FrameLayout internetFragment = rootView.findViewById(id);
      if (internetFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new InternetPayBinding((LinearLayout) rootView, internetFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
