/*
 * Binds the sale-history screen layout to typed references: inflate loads
 * R.layout.merchant_sale_history and passes the view to bind, which finds the RecyclerView and
 * pairs it with the root in a holder whose fields are final. Inflating a new view and binding an
 * existing one both end in the same lookup and the same missing-view error.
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

public final class MerchantSaleHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.sales_history_list_view anywhere in the tree under the root, the root included,
   * and never null once bind returns.
   */
  @NonNull
  public final RecyclerView salesHistoryListView;

  private MerchantSaleHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView salesHistoryListView) {
    this.rootView = rootView;
    this.salesHistoryListView = salesHistoryListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantSaleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantSaleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so the inflater takes layout params from it without
    // attaching. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.merchant_sale_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantSaleHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      RecyclerView salesHistoryListView = rootView.findViewById(R.id.sales_history_list_view);
      if (salesHistoryListView == null) {
        id = R.id.sales_history_list_view;
        break missingId;
      }
      // The cast needs the layout's top view to be a RelativeLayout, or a ClassCastException is
      // thrown here.
      return new MerchantSaleHistoryBinding((RelativeLayout) rootView, salesHistoryListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
