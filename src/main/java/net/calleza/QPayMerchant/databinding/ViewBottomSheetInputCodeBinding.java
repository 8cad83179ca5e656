/*
 * Binds the view_bottom_sheet_input_code layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It exposes a LinearLayout with id bottom_number_code_layout and an ImageView with
 * id close_bottom_number_code_view. bind checks them in that order and throws a
 * NullPointerException naming the first one not found.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ViewBottomSheetInputCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomNumberCodeLayout;

  @NonNull
  public final ImageView closeBottomNumberCodeView;

  private ViewBottomSheetInputCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomNumberCodeLayout,
      @NonNull ImageView closeBottomNumberCodeView) {
    this.rootView = rootView;
    this.bottomNumberCodeLayout = bottomNumberCodeLayout;
    this.closeBottomNumberCodeView = closeBottomNumberCodeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // getRoot is narrowed to RelativeLayout, so callers get the root with that type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent true is handled by the addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_sheet_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetInputCodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.bottom_number_code_layout;
      LinearLayout bottomNumberCodeLayout = rootView.findViewById(id);
      if (bottomNumberCodeLayout == null) {
        break missingId;
      }

      id = R.id.close_bottom_number_code_view;
      ImageView closeBottomNumberCodeView = rootView.findViewById(id);
      if (closeBottomNumberCodeView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children were found, so a root of another
      // type surfaces as ClassCastException, not as a missing-view error.
      return new ViewBottomSheetInputCodeBinding((RelativeLayout) rootView, bottomNumberCodeLayout,
          closeBottomNumberCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
