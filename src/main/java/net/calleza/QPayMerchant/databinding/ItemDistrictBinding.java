/*
 * Holds the item_district layout's LinearLayout root and its two children, an inner layout and a
 * name view, as typed fields. inflate creates the tree and passes it to bind, which resolves both
 * children by id and throws if either is missing.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class ItemDistrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout districtLayout;

  @NonNull
  public final FontRegular districtName;

  private ItemDistrictBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout districtLayout, @NonNull FontRegular districtName) {
    this.rootView = rootView;
    this.districtLayout = districtLayout;
    this.districtName = districtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching is left to addView, which is
    // called only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistrictBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search, so if districtName is absent the message names
      // R.id.districtName. The first missing view ends the search.
      id = R.id.districtLayout;
      LinearLayout districtLayout = rootView.findViewById(id);
      if (districtLayout == null) {
        break missingId;
      }

      id = R.id.districtName;
      FontRegular districtName = rootView.findViewById(id);
      if (districtName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new ItemDistrictBinding((LinearLayout) rootView, districtLayout, districtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
