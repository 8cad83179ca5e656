/*
 * Binds the infowindowlayout_withdraw layout: a call image and two custom-font text views under a
 * RelativeLayout root. Its fields, IDs and lookup order are the same as in
 * InfowindowlayoutBinding, and only the inflated layout resource differs. The two classes have the
 * same shape but create different layouts. inflate feeds its new root into bind, which builds the
 * object only after all three views are found.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class InfowindowlayoutWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemMakecallInfo;

  @NonNull
  public final FontTextViewbold itemNameInfo;

  /**
   * Resolved from item_number_info. The view there must be a FontRegular, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FontRegular itemNumberInfo;

  private InfowindowlayoutWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemMakecallInfo, @NonNull FontTextViewbold itemNameInfo,
      @NonNull FontRegular itemNumberInfo) {
    this.rootView = rootView;
    this.itemMakecallInfo = itemMakecallInfo;
    this.itemNameInfo = itemNameInfo;
    this.itemNumberInfo = itemNumberInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfowindowlayoutWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfowindowlayoutWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is the only line in this class whose value differs from
    // InfowindowlayoutBinding.
    View root = inflater.inflate(R.layout.infowindowlayout_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any RelativeLayout whose subtree contains the three IDs with matching view types; the
   * view need not have been inflated from infowindowlayout_withdraw.
   */
  @NonNull
  public static InfowindowlayoutWithdrawBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_makecall_info;
      ImageView itemMakecallInfo = rootView.findViewById(id);
      if (itemMakecallInfo == null) {
        break missingId;
      }

      id = R.id.item_name_info;
      FontTextViewbold itemNameInfo = rootView.findViewById(id);
      if (itemNameInfo == null) {
        break missingId;
      }

      id = R.id.item_number_info;
      FontRegular itemNumberInfo = rootView.findViewById(id);
      if (itemNumberInfo == null) {
        break missingId;
      }

      return new InfowindowlayoutWithdrawBinding((RelativeLayout) rootView, itemMakecallInfo,
          itemNameInfo, itemNumberInfo);
    }
    // Reached only through a break, so id always holds an ID that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
