/*
 * Wraps the empty_fooding layout, whose root LinearLayout is the single named view and fills both
 * rootView and emptyFooding. inflate builds the tree and optionally attaches it, then bind only
 * checks the root and casts it.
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

public final class EmptyFoodingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyFooding;

  private EmptyFoodingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyFooding) {
    this.rootView = rootView;
    this.emptyFooding = emptyFooding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFoodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFoodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_fooding, parent, false);
    // attachToRoot is always false at inflation, and attaching happens here by hand. A true flag
    // with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFoodingBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null. It turns a null root into an immediate
    // NullPointerException naming the argument, instead of a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout emptyFooding = (LinearLayout) rootView;

    return new EmptyFoodingBinding((LinearLayout) rootView, emptyFooding);
  }
}
