/*
 * Binds the top-up history screen: inflate loads R.layout.merchant_topup_history and passes the
 * view to bind, which finds the RecyclerView with id topup_history_listview and pairs it with the
 * RelativeLayout root. If that list is absent, binding throws a NullPointerException that names
 * the id.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class MerchantTopupHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView topupHistoryListview;

  private MerchantTopupHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView topupHistoryListview) {
    this.rootView = rootView;
    this.topupHistoryListview = topupHistoryListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantTopupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantTopupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true and a null parent,
    // addView below fails.
    View root = inflater.inflate(R.layout.merchant_topup_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantTopupHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      RecyclerView topupHistoryListview = rootView.findViewById(R.id.topup_history_listview);
      if (topupHistoryListview == null) {
        id = R.id.topup_history_listview;
        break missingId;
      }
      // The top view of the layout must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new MerchantTopupHistoryBinding((RelativeLayout) rootView, topupHistoryListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
