/*
 * Wraps a RelativeLayout-rooted layout with seven required children: text views, a clickable
 * LinearLayout container, a CustomImageCorner image and an ImageView. inflate builds
 * R.layout.item_view_shop_list and delegates to bind. bind can also run on an existing tree. bind
 * looks the children up one by one, in the same order as the constructor's parameters. It aborts
 * with a NullPointerException naming the first id it cannot resolve, so a binding is never built
 * with a null field.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.CustomImageCorner;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ItemViewShopListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontRegular itemAddress;

  @NonNull
  public final FontTextViewbold itemDistance;

  @NonNull
  public final FontRegular itemPhone;

  @NonNull
  public final FontTextViewbold itemTitle;

  @NonNull
  public final LinearLayout makeCall;

  @NonNull
  public final CustomImageCorner merchantPp;

  @NonNull
  public final ImageView overflow;

  private ItemViewShopListBinding(@NonNull RelativeLayout rootView,
      @NonNull FontRegular itemAddress, @NonNull FontTextViewbold itemDistance,
      @NonNull FontRegular itemPhone, @NonNull FontTextViewbold itemTitle,
      @NonNull LinearLayout makeCall, @NonNull CustomImageCorner merchantPp,
      @NonNull ImageView overflow) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemDistance = itemDistance;
    this.itemPhone = itemPhone;
    this.itemTitle = itemTitle;
    this.makeCall = makeCall;
    this.merchantPp = merchantPp;
    this.overflow = overflow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_view_shop_list, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewShopListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_address;
      FontRegular itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_distance;
      FontTextViewbold itemDistance = rootView.findViewById(id);
      if (itemDistance == null) {
        break missingId;
      }

      id = R.id.item_phone;
      FontRegular itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_title;
      FontTextViewbold itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.make_call;
      // makeCall is a LinearLayout, not a button. The assignment would throw ClassCastException if
      // the view under make_call were not a LinearLayout.
      LinearLayout makeCall = rootView.findViewById(id);
      if (makeCall == null) {
        break missingId;
      }

      id = R.id.merchant_pp;
      CustomImageCorner merchantPp = rootView.findViewById(id);
      if (merchantPp == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageView overflow = rootView.findViewById(id);
      if (overflow == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. Only the root cast can still fail, with
      // ClassCastException, if the tree is not rooted in a RelativeLayout.
      return new ItemViewShopListBinding((RelativeLayout) rootView, itemAddress, itemDistance,
          itemPhone, itemTitle, makeCall, merchantPp, overflow);
    }
    // id was reassigned before each lookup, so it names exactly the first missing child. For
    // example, when only overflow is absent, the first six checks pass and the message names
    // overflow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
