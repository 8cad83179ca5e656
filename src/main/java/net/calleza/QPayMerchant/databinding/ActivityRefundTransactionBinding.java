/*
 * Binds the refund-transaction screen: it inflates R.layout.activity_refund_transaction, or takes
 * a root that is already inflated, then looks up three required children by id and keeps them,
 * with the root, in final fields. Both inflate overloads end in bind, so every instance comes from
 * bind's lookups. A missing view fails there with a NullPointerException that names its id.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class ActivityRefundTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LinearLayout noRefund;

  @NonNull
  public final RecyclerView refundRecyclerview;

  private ActivityRefundTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loading, @NonNull LinearLayout noRefund,
      @NonNull RecyclerView refundRecyclerview) {
    this.rootView = rootView;
    this.loading = loading;
    this.noRefund = noRefund;
    this.refundRecyclerview = refundRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the root is added afterwards only when attachToParent
    // is true, so passing a null parent with attachToParent true throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_refund_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundTransactionBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // Lookups run in a fixed order, so only the first missing id is reported: if both no_refund
    // and refundRecyclerview are absent, the message names no_refund.
    missingId: {
      id = R.id.loading;
      LinearLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_refund;
      LinearLayout noRefund = rootView.findViewById(id);
      if (noRefund == null) {
        break missingId;
      }

      id = R.id.refundRecyclerview;
      RecyclerView refundRecyclerview = rootView.findViewById(id);
      if (refundRecyclerview == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRefundTransactionBinding((LinearLayout) rootView, loading, noRefund,
          refundRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
