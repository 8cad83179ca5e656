/*
 * Binds the dailog_validating layout, a LinearLayout that exposes one bold text view, paying_name.
 * inflate reads the layout and passes its root to bind. bind requires paying_name and otherwise
 * throws a NullPointerException carrying the id's resource name.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DailogValidatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold payingName;

  private DailogValidatingBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold payingName) {
    this.rootView = rootView;
    this.payingName = payingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogValidatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogValidatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dailog_validating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogValidatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so paying_name may sit at any depth.
      id = R.id.paying_name;
      FontTextViewbold payingName = rootView.findViewById(id);
      if (payingName == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookup, so a missing paying_name is reported
      // before a wrong root type fails.
      return new DailogValidatingBinding((LinearLayout) rootView, payingName);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message, ending
    // here in id/paying_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
