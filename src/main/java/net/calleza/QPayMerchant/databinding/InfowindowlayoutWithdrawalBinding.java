/*
 * Binds the infowindowlayout_withdrawal layout, which has two bound views, a name label and a
 * number label of custom font types, under a RelativeLayout root. bind looks up item_name_info and
 * then item_number_iwnfo. The private constructor runs only after both are found, and a missing
 * one raises NullPointerException with its resource name.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class InfowindowlayoutWithdrawalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextViewbold itemNameInfo;

  /**
   * The field and its ID item_number_iwnfo keep the same spelling. A layout that uses
   * item_number_info instead makes bind throw here.
   */
  @NonNull
  public final FontRegular itemNumberIwnfo;

  private InfowindowlayoutWithdrawalBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextViewbold itemNameInfo, @NonNull FontRegular itemNumberIwnfo) {
    this.rootView = rootView;
    this.itemNameInfo = itemNameInfo;
    this.itemNumberIwnfo = itemNumberIwnfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfowindowlayoutWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfowindowlayoutWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; adding the view happens below, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.infowindowlayout_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfowindowlayoutWithdrawalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_name_info;
      FontTextViewbold itemNameInfo = rootView.findViewById(id);
      if (itemNameInfo == null) {
        break missingId;
      }

      // Checked after item_name_info, so when both views are missing the error names
      // item_name_info.
      id = R.id.item_number_iwnfo;
      FontRegular itemNumberIwnfo = rootView.findViewById(id);
      if (itemNumberIwnfo == null) {
        break missingId;
      }

      return new InfowindowlayoutWithdrawalBinding((RelativeLayout) rootView, itemNameInfo,
          itemNumberIwnfo);
    }
    // The int ID is turned back into its resource name here, so the exception shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
