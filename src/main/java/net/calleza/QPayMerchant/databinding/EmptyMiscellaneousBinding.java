/*
 * Wraps the empty_miscellaneous layout, in which the outermost LinearLayout is itself the only
 * named view, so emptyMisc and getRoot refer to one object. bind does no searching and fails only
 * on a null root or on a root that is not a LinearLayout.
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

public final class EmptyMiscellaneousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyMisc;

  private EmptyMiscellaneousBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyMisc) {
    this.rootView = rootView;
    this.emptyMisc = emptyMisc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMiscellaneousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMiscellaneousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_miscellaneous, parent, false);
    // Attachment is done by hand after inflating detached. Passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMiscellaneousBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout emptyMisc = (LinearLayout) rootView;

    return new EmptyMiscellaneousBinding((LinearLayout) rootView, emptyMisc);
  }
}
