/*
 * Holds typed references to the views of the sales_main_fragment layout, so callers reach them
 * without their own lookups. The inflate methods build the view tree and pass it to bind, which
 * can also wrap a tree built elsewhere. bind looks up six children by id and stops at the first
 * missing one, throwing an exception that names it. Otherwise it casts the root to LinearLayout
 * and stores all references once in final fields.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class SalesMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyHistory;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout newSalesItem;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final FontTextViewbold salesContent;

  @NonNull
  public final FontTextViewbold totalSales;

  private SalesMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyHistory, @NonNull LinearLayout llSales,
      @NonNull LinearLayout newSalesItem, @NonNull RecyclerView recycleView,
      @NonNull FontTextViewbold salesContent, @NonNull FontTextViewbold totalSales) {
    this.rootView = rootView;
    this.emptyHistory = emptyHistory;
    this.llSales = llSales;
    this.newSalesItem = newSalesItem;
    this.recycleView = recycleView;
    this.salesContent = salesContent;
    this.totalSales = totalSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root. The
    // parent, if given, only supplies layout params, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.sales_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesMainFragmentBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the id being searched; for example, if
    // empty_history is found but ll_sales is not, id equals R.id.ll_sales when the message is
    // built.
    missingId: {
      id = R.id.empty_history;
      LinearLayout emptyHistory = rootView.findViewById(id);
      if (emptyHistory == null) {
        break missingId;
      }

      id = R.id.ll_sales;
      LinearLayout llSales = rootView.findViewById(id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.new_sales_item;
      LinearLayout newSalesItem = rootView.findViewById(id);
      if (newSalesItem == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.sales_content;
      FontTextViewbold salesContent = rootView.findViewById(id);
      if (salesContent == null) {
        break missingId;
      }

      id = R.id.total_sales;
      FontTextViewbold totalSales = rootView.findViewById(id);
      if (totalSales == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SalesMainFragmentBinding((LinearLayout) rootView, emptyHistory, llSales,
          newSalesItem, recycleView, salesContent, totalSales);
    }
    // getResourceName maps the integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
