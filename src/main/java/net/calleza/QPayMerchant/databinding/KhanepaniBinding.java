/*
 * Wraps a layout that has no required child views and exposes only its LinearLayout root. inflate
 * builds R.layout.khanepani and delegates to bind, which checks the argument and casts it.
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

public final class KhanepaniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private KhanepaniBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KhanepaniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KhanepaniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the LinearLayout root is returned. Attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.khanepani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KhanepaniBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null argument would produce a binding
    // whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException here. No child ids are checked.
    return new KhanepaniBinding((LinearLayout) rootView);
  }
}
