/*
 * Wraps the custum_toast_negative layout in a holder that exposes its root LinearLayout and its
 * FontTextViewRegular message view as typed fields. Both inflate overloads lead into bind. bind
 * checks that textToShow exists and then builds the holder, which keeps no other state.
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
import net.calleza.QPayMerchant.deal.FontTextViewRegular;

public final class CustumToastNegativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout object as rootView, because bind casts the root itself instead
   * of looking up a child.
   */
  @NonNull
  public final LinearLayout customToastLayout;

  @NonNull
  public final FontTextViewRegular textToShow;

  private CustumToastNegativeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastLayout, @NonNull FontTextViewRegular textToShow) {
    this.rootView = rootView;
    this.customToastLayout = customToastLayout;
    this.textToShow = textToShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumToastNegativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumToastNegativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout params from it without
    // attaching the view. Attaching happens below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custum_toast_negative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustumToastNegativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root must itself be a LinearLayout, or this cast throws ClassCastException before the
      // child lookup runs.
      LinearLayout customToastLayout = (LinearLayout) rootView;

      id = R.id.textToShow;
      FontTextViewRegular textToShow = rootView.findViewById(id);
      if (textToShow == null) {
        break missingId;
      }

      return new CustumToastNegativeBinding((LinearLayout) rootView, customToastLayout,
          textToShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
