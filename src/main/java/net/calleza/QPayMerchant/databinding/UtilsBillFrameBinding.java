/*
 * Binds the utils_bill_frame layout, which exposes no child views, only its LinearLayout root
 * through getRoot. inflate works as in the other bindings, but bind does no lookups.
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

public final class UtilsBillFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UtilsBillFrameBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilsBillFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilsBillFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.utils_bill_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilsBillFrameBinding bind(@NonNull View rootView) {
    // This check is needed because there is no findViewById call to fail on null, and casting null
    // succeeds, so without it a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UtilsBillFrameBinding((LinearLayout) rootView);
  }
}
