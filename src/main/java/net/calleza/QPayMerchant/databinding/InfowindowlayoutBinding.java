/*
 * Binds the infowindowlayout layout, holding its call image and two text views of custom font
 * types under a RelativeLayout root. inflate builds the view tree, and bind resolves the three
 * children by ID in a fixed order, constructing the object only when each lookup succeeds.
 * InfowindowlayoutWithdrawBinding looks up the same three IDs, but each class inflates its own
 * layout resource.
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

public final class InfowindowlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemMakecallInfo;

  /**
   * bind assigns findViewById's result straight to this custom type, so the view with ID
   * item_name_info must be a FontTextViewbold or bind throws ClassCastException.
   */
  @NonNull
  public final FontTextViewbold itemNameInfo;

  @NonNull
  public final FontRegular itemNumberInfo;

  private InfowindowlayoutBinding(@NonNull RelativeLayout rootView,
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
  public static InfowindowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; the caller adds getRoot() to a container or uses it directly.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfowindowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is this layout's root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.infowindowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfowindowlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves id at the ID just tried. If item_name_info is absent, the call image was
    // found, item_number_info is never looked up, and the message names item_name_info.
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

      // Throws ClassCastException when rootView is not a RelativeLayout.
      return new InfowindowlayoutBinding((RelativeLayout) rootView, itemMakecallInfo, itemNameInfo,
          itemNumberInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
