/*
 * Wraps the nearby_shop_details layout: bind looks up two FontRegular views, a RecyclerView and a
 * FontTextViewbold under a LinearLayout root and stores them for direct access. Both inflate paths
 * end in bind, so the same lookup rules hold whether the caller inflates here or binds a root it
 * already has.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class NearbyShopDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular center;

  @NonNull
  public final FontRegular myLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextViewbold shopNearYou;

  private NearbyShopDetailsBinding(@NonNull LinearLayout rootView, @NonNull FontRegular center,
      @NonNull FontRegular myLocation, @NonNull RecyclerView recyclerView,
      @NonNull FontTextViewbold shopNearYou) {
    this.rootView = rootView;
    this.center = center;
    this.myLocation = myLocation;
    this.recyclerView = recyclerView;
    this.shopNearYou = shopNearYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nearby_shop_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order (center, myLocation, recyclerView, shopNearYou), and only the first
   * absent one is reported.
   */
  @NonNull
  public static NearbyShopDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.center;
      FontRegular center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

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

      id = R.id.shop_near_you;
      FontTextViewbold shopNearYou = rootView.findViewById(id);
      if (shopNearYou == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, so binding a view of another type
      // fails here with ClassCastException even when all four children exist.
      return new NearbyShopDetailsBinding((LinearLayout) rootView, center, myLocation,
          recyclerView, shopNearYou);
    }
    // getResourceName gives the full package:type/entry form, so a missing recycler_view is
    // reported by its entry name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
