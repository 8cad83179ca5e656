/*
 * Holds five typed children of a RelativeLayout-rooted layout: two FontRegular views, two
 * FontTextViewbold views and an ImageView. inflate builds R.layout.item_view_shop and passes the
 * tree to bind. bind checks the children in a fixed order and throws on the first id it cannot
 * find. All fields are final and set once through the private constructor, so an instance stays
 * tied to the single tree it was bound to.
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

public final class ItemViewShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontRegular itemAddress;

  @NonNull
  public final ImageView itemMakecall;

  @NonNull
  public final FontRegular itemNumber;

  @NonNull
  public final FontTextViewbold itemTitle;

  @NonNull
  public final FontTextViewbold merchantPp;

  private ItemViewShopBinding(@NonNull RelativeLayout rootView, @NonNull FontRegular itemAddress,
      @NonNull ImageView itemMakecall, @NonNull FontRegular itemNumber,
      @NonNull FontTextViewbold itemTitle, @NonNull FontTextViewbold merchantPp) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemMakecall = itemMakecall;
    this.itemNumber = itemNumber;
    this.itemTitle = itemTitle;
    this.merchantPp = merchantPp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to produce params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind needs. Attaching happens
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewShopBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_address;
      // findViewById searches the root and every descendant, so a child may sit at any depth. The
      // assignment casts the result, and throws if the view under that id has another type.
      FontRegular itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_makecall;
      ImageView itemMakecall = rootView.findViewById(id);
      if (itemMakecall == null) {
        break missingId;
      }

      id = R.id.item_number;
      FontRegular itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_title;
      FontTextViewbold itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.merchant_pp;
      FontTextViewbold merchantPp = rootView.findViewById(id);
      if (merchantPp == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed. A tree whose root is not a
      // RelativeLayout then fails with ClassCastException rather than the missing-view error.
      return new ItemViewShopBinding((RelativeLayout) rootView, itemAddress, itemMakecall,
          itemNumber, itemTitle, merchantPp);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // item_makecall is the first absent child, the message names item_makecall, because
    // item_address was found and id was then overwritten.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
