/*
 * Wraps a layout that holds a location text view above a RecyclerView. inflate creates the layout
 * and hands its root to bind. bind checks the two required children in order and stops with a
 * NullPointerException naming the first one it cannot find.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class ShopItemMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular myLocation;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind creates instances, after confirming both views exist.
   */
  private ShopItemMapBinding(@NonNull LinearLayout rootView, @NonNull FontRegular myLocation,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.myLocation = myLocation;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching keeps the return value as the layout root. The parent only
   * supplies layout params here and must be non-null when attachToParent is true.
   */
  @NonNull
  public static ShopItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id keeps the last resource id tried, so a failure reports my_location if that view is absent,
   * and recycler_view only when my_location was found.
   */
  @NonNull
  public static ShopItemMapBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below.
    int id;
    missingId: {
      id = R.id.my_location;
      FontRegular myLocation = rootView.findViewById(id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ShopItemMapBinding((LinearLayout) rootView, myLocation, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
