/*
 * Wraps the entertaint_main_frame layout, whose only bound view is its LinearLayout root. inflate
 * creates the tree and bind wraps it without looking up any children.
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

public final class EntertaintMainFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EntertaintMainFrameBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntertaintMainFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntertaintMainFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root passed to bind.
    View root = inflater.inflate(R.layout.entertaint_main_frame, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntertaintMainFrameBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-ID path, so the only check is the argument
    // itself, failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new EntertaintMainFrameBinding((LinearLayout) rootView);
  }
}
