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

/**
 * Wraps an inflated {@link android.view.View} and provides a type-safe reference to the
 * {@linkplain #getRoot() root view} and each view which has an {@code id}.
 * <p>
 * The identifiers are derived from the target view's resource entry name
 * translated from {@code snake_case} to {@code camelCase}. For example, <var>foo_bar</var> becomes
 * <var>fooBar</var>.
 */
public final class CustumFailWithdrawBinding implements ViewBinding {
  /**
   * The root {@link LinearLayout} identified by {@code rootView}.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * The {@link android.widget.Button} identified by {@code proceedTxt}.
   */
  @androidx.annotation.NonNull
  public final Button proceedTxt;

  private CustumFailWithdrawBinding(@androidx.annotation.NonNull LinearLayout rootView, @NonNull Button proceedTxt) {
    this.rootView = rootView;
    this.proceedTxt = proceedTxt;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CustumFailWithdrawBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches only on request, after inflation, so the root keeps layout params built for this
   * parent.
   */
  @androidx.annotation.NonNull
  public static CustumFailWithdrawBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.custum_fail_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one child is required; the binding fails if the proceed button is absent.
   */
  @androidx.annotation.NonNull
  public static CustumFailWithdrawBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.proceed_txt;
      // This id is bound as a Button here, while other layouts in this package bind the same id as
      // a text view.
      Button proceedTxt = rootView.findViewById(id);
      if (proceedTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new CustumFailWithdrawBinding((LinearLayout) rootView, proceedTxt);
    }
    // Reached only when the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
