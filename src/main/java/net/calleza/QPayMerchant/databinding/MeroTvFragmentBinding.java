/*
 * Wraps the mero_tv_fragment layout in a binding that holds only its LinearLayout root, with no
 * child references.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class MeroTvFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MeroTvFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeroTvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeroTvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mero_tv_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No children are looked up, so the only check is that a view was given.
   */
  @NonNull
  public static MeroTvFragmentBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" here, before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout's top view to be a LinearLayout, or it throws ClassCastException.
    return new MeroTvFragmentBinding((LinearLayout) rootView);
  }
}
