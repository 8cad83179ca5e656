/*
 * Wraps the empty_fashion layout, where the root LinearLayout is also the only named view, so
 * getRoot and emptyFashion return the same object. bind does no child lookup, so it cannot fail on
 * a missing ID, only on a null or wrongly typed root.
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

public final class EmptyFashionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyFashion;

  private EmptyFashionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyFashion) {
    this.rootView = rootView;
    this.emptyFashion = emptyFashion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFashionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFashionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_fashion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFashionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's outermost element is not a LinearLayout. Both
    // constructor arguments come from casting this one view.
    LinearLayout emptyFashion = (LinearLayout) rootView;

    return new EmptyFashionBinding((LinearLayout) rootView, emptyFashion);
  }
}
