/*
 * Binds the view_number_input_layout layout, whose root is itself an ExpandGridView and which
 * exposes that root a second time as numbersGridView. bind does no id lookups; it only checks for
 * null and casts.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.pinView.ExpandGridView;

public final class ViewNumberInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ExpandGridView rootView;

  @NonNull
  public final ExpandGridView numbersGridView;

  private ViewNumberInputLayoutBinding(@NonNull ExpandGridView rootView,
      @NonNull ExpandGridView numbersGridView) {
    this.rootView = rootView;
    this.numbersGridView = numbersGridView;
  }

  @Override
  @NonNull
  public ExpandGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_number_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberInputLayoutBinding bind(@NonNull View rootView) {
    // This check is needed because, with no findViewById call, a null root would otherwise pass
    // the casts and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; both fields end up holding this one
    // view.
    ExpandGridView numbersGridView = (ExpandGridView) rootView;

    return new ViewNumberInputLayoutBinding((ExpandGridView) rootView, numbersGridView);
  }
}
