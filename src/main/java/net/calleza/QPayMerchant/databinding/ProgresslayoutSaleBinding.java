/*
 * Wraps the progresslayout_sale layout, which exposes no child views: the holder keeps only its
 * LinearLayout root, returned by getRoot. Both inflate overloads build the tree and pass it to
 * bind, which checks nothing but that the root is non-null.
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

public final class ProgresslayoutSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProgresslayoutSaleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgresslayoutSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgresslayoutSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attaching happens in the addView below, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.progresslayout_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgresslayoutSaleBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only validation; a root of another
    // class fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProgresslayoutSaleBinding((LinearLayout) rootView);
  }
}
