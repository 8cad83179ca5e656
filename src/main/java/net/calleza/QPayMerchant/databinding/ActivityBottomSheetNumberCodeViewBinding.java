/*
 * Binds a layout whose root is itself a BottomSheetNumberCodeView. The root and the
 * bottomSheetNumberCodeView field are therefore the same object. bind does no child lookup: it
 * only rejects a null root and casts.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.pinView.bottomsheet.BottomSheetNumberCodeView;

public final class ActivityBottomSheetNumberCodeViewBinding implements ViewBinding {
  @NonNull
  private final BottomSheetNumberCodeView rootView;

  @NonNull
  public final BottomSheetNumberCodeView bottomSheetNumberCodeView;

  private ActivityBottomSheetNumberCodeViewBinding(@NonNull BottomSheetNumberCodeView rootView,
      @NonNull BottomSheetNumberCodeView bottomSheetNumberCodeView) {
    this.rootView = rootView;
    this.bottomSheetNumberCodeView = bottomSheetNumberCodeView;
  }

  @Override
  @NonNull
  public BottomSheetNumberCodeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomSheetNumberCodeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomSheetNumberCodeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the custom view itself rather than the parent; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_bottom_sheet_number_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomSheetNumberCodeViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose two
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    BottomSheetNumberCodeView bottomSheetNumberCodeView = (BottomSheetNumberCodeView) rootView;

    return new ActivityBottomSheetNumberCodeViewBinding((BottomSheetNumberCodeView) rootView, bottomSheetNumberCodeView);
  }
}
