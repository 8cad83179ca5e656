/*
 * Binds the toppoff_activity layout, a LinearLayout root holding one FrameLayout with id
 * topoff_fragment. inflate builds the tree and passes it to bind, which finds that container and
 * keeps it with the root, or throws a NullPointerException naming the id if the tree lacks it.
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

public final class ToppoffActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout topoffFragment;

  private ToppoffActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout topoffFragment) {
    this.rootView = rootView;
    this.topoffFragment = topoffFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToppoffActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToppoffActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root; parent, when given, is used here
    // only for layout params.
    View root = inflater.inflate(R.layout.toppoff_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToppoffActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.topoff_fragment;
      FrameLayout topoffFragment = rootView.findViewById(id);
      if (topoffFragment == null) {
        break missingId;
      }

      return new ToppoffActivityBinding((LinearLayout) rootView, topoffFragment);
    }
    // The only lookup is topoff_fragment, so a failure always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
