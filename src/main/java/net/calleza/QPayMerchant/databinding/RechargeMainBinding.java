/*
 * Gives typed access to the recharge_layout container and recharge_recycle list inside the
 * recharge_main layout, whose root is a LinearLayout. Inflation and binding share one path: the
 * inflate overloads build the view, then bind checks both ids and fails with a
 * NullPointerException naming the first missing one.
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

public final class RechargeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final RecyclerView rechargeRecycle;

  private RechargeMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rechargeLayout, @NonNull RecyclerView rechargeRecycle) {
    this.rootView = rootView;
    this.rechargeLayout = rechargeLayout;
    this.rechargeRecycle = rechargeRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is never passed to the inflater, so the returned view is always the layout root; parent
   * only supplies layout parameters and must be non-null if attachToParent is true.
   */
  @NonNull
  public static RechargeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.recharge_layout;
      LinearLayout rechargeLayout = rootView.findViewById(R.id.recharge_layout);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.recharge_recycle;
      RecyclerView rechargeRecycle = rootView.findViewById(R.id.recharge_recycle);
      if (rechargeRecycle == null) {
        break missingId;
      }

      // The rootView cast here is unchecked, so binding a view whose class is not LinearLayout
      // throws ClassCastException.
      return new RechargeMainBinding((LinearLayout) rootView, rechargeLayout, rechargeRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
