/*
 * Binds the pay_frame layout, whose root is a FrameLayout, to three typed children: the pay_frame
 * LinearLayout, the sales view and the tvBadage TextView. Both inflate overloads funnel into bind,
 * which can also be called on a view inflated elsewhere. The views it finds stay in final public
 * fields for the life of the binding.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class PayFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout payFrame;

  @NonNull
  public final FontTextViewbold sales;

  @NonNull
  public final TextView tvBadage;

  private PayFrameBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout payFrame,
      @NonNull FontTextViewbold sales, @NonNull TextView tvBadage) {
    this.rootView = rootView;
    this.payFrame = payFrame;
    this.sales = sales;
    this.tvBadage = tvBadage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.pay_frame, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFrameBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in the order pay_frame, sales, tv_badage, and a break leaves id on the first one
    // that is missing. So if sales and tv_badage are both absent, the message names only sales.
    missingId: {
      id = R.id.pay_frame;
      LinearLayout payFrame = rootView.findViewById(id);
      if (payFrame == null) {
        break missingId;
      }

      id = R.id.sales;
      FontTextViewbold sales = rootView.findViewById(id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.tv_badage;
      TextView tvBadage = rootView.findViewById(id);
      if (tvBadage == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new PayFrameBinding((FrameLayout) rootView, payFrame, sales, tvBadage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
