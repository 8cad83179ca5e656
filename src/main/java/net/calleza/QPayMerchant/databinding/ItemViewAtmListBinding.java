/*
 * Binds an ATM list row built from item_view_atm_list. The row has a RelativeLayout root, address
 * and distance text views, a bank name and a bank image view. Both inflate overloads inflate the
 * layout and pass it to bind. bind finds the four children by id in a fixed order. The first one
 * that is absent stops the lookup and is named in a NullPointerException, so a returned binding
 * never holds a null field.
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
import net.calleza.QPayMerchant.merchant_custum_classes.CustomImageCorner;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ItemViewAtmListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontRegular address;

  /**
   * Typed as CustomImageCorner, so the view under bank_img in the layout must be that class or a
   * subclass. Any other class throws ClassCastException during bind.
   */
  @NonNull
  public final CustomImageCorner bankImg;

  @NonNull
  public final FontTextViewbold bankName;

  @NonNull
  public final FontRegular distance;

  /**
   * Private, so callers get instances only through bind or inflate, after all four lookups have
   * passed.
   */
  private ItemViewAtmListBinding(@NonNull RelativeLayout rootView, @NonNull FontRegular address,
      @NonNull CustomImageCorner bankImg, @NonNull FontTextViewbold bankName,
      @NonNull FontRegular distance) {
    this.rootView = rootView;
    this.address = address;
    this.bankImg = bankImg;
    this.bankName = bankName;
    this.distance = distance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAtmListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAtmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params. The view is added to it only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_atm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAtmListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.address;
      FontRegular address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      // bank_img is checked only after address is found. With several views missing, the error
      // always names the earliest in this order.
      id = R.id.bank_img;
      CustomImageCorner bankImg = rootView.findViewById(id);
      if (bankImg == null) {
        break missingId;
      }

      id = R.id.bank_name;
      FontTextViewbold bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.distance;
      FontRegular distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the LinearLayout rows. A different root class
      // throws ClassCastException.
      return new ItemViewAtmListBinding((RelativeLayout) rootView, address, bankImg, bankName,
          distance);
    }
    // id keeps the value of the lookup that broke out, so the message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
