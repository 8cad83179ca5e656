/*
 * Wraps a layout whose root LinearLayout is itself the only bound view, exposed both through
 * getRoot() and as bankWidraw; bind performs no id lookup, and inflate loads the layout and
 * delegates to bind.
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

public final class BillPaymentFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankWidraw;

  private BillPaymentFrameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankWidraw) {
    this.rootView = rootView;
    this.bankWidraw = bankWidraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillPaymentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillPaymentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_payment_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillPaymentFrameBinding bind(@NonNull View rootView) {
    // An explicit check is needed here, since with no findViewById call a null root would
    // otherwise pass through the casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is this view, so both fields hold the same object; the cast throws
    // ClassCastException if the inflated root is not a LinearLayout.
    LinearLayout bankWidraw = (LinearLayout) rootView;

    return new BillPaymentFrameBinding((LinearLayout) rootView, bankWidraw);
  }
}
