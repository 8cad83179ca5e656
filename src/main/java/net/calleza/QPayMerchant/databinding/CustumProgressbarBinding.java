package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

/**
 * Wraps an inflated {@link android.view.View} and provides a type-safe reference to the
 * {@linkplain #getRoot() root view}.
 * <p>
 * The identifiers are derived from the target view's resource entry name
 * translated from {@code snake_case} to {@code camelCase}. For example, <var>foo_bar</var> becomes
 * <var>fooBar</var>.
 */
public final class CustumProgressbarBinding implements ViewBinding {
  /** The root {@link android.widget.RelativeLayout} identified by {@code rootView}. */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds only the root, as the layout exposes no child with an id.
   */
  private CustumProgressbarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custum_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds only the root, which must be a RelativeLayout.
   */
  @NonNull
  public static CustumProgressbarBinding bind(@NonNull View rootView) {
    // Rejects null here, because the cast below would pass it through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustumProgressbarBinding((RelativeLayout) rootView);
  }
}
