/*
 * Binds the view_input_group_code layout: a RelativeLayout root with one FontTextViewbold child,
 * id input_code_result_textView, exposed as inputCodeResultTextView. inflate delegates to bind,
 * which looks up that child and throws a NullPointerException with its resource name when it is
 * absent.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ViewInputGroupCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextViewbold inputCodeResultTextView;

  private ViewInputGroupCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextViewbold inputCodeResultTextView) {
    this.rootView = rootView;
    this.inputCodeResultTextView = inputCodeResultTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputGroupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputGroupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, when requested, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.view_input_group_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputGroupCodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The id ends in textView, but the lookup's declared type is FontTextViewbold; a view of
      // another type under this id causes a ClassCastException, not the missing-view path.
      id = R.id.input_code_result_textView;
      FontTextViewbold inputCodeResultTextView = rootView.findViewById(id);
      if (inputCodeResultTextView == null) {
        break missingId;
      }

      return new ViewInputGroupCodeBinding((RelativeLayout) rootView, inputCodeResultTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
