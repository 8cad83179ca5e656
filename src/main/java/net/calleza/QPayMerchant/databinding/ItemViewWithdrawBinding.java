/*
 * Exposes three typed children of a RelativeLayout-rooted layout: a plain TextView, a FontRegular
 * view and a FontTextViewbold view. inflate builds R.layout.item_view_withdraw and delegates to
 * bind. bind can also wrap an existing tree; it resolves each child by id and throws on the first
 * one missing.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ItemViewWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain TextView, unlike its siblings. Code using this field gets only TextView
   * methods.
   */
  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final FontRegular itemNumber;

  @NonNull
  public final FontTextViewbold itemTitle;

  private ItemViewWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDistance, @NonNull FontRegular itemNumber,
      @NonNull FontTextViewbold itemTitle) {
    this.rootView = rootView;
    this.itemDistance = itemDistance;
    this.itemNumber = itemNumber;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root itself is returned and bound. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_view_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_distance;
      // The lookup includes the root and all descendants. A view of the wrong type under this id
      // throws ClassCastException at the assignment.
      TextView itemDistance = rootView.findViewById(id);
      if (itemDistance == null) {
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

      // If the root is not a RelativeLayout, the cast throws here even though all three children
      // were found.
      return new ItemViewWithdrawBinding((RelativeLayout) rootView, itemDistance, itemNumber,
          itemTitle);
    }
    // Because id is declared outside the labelled block, it keeps the failing lookup's id after
    // the break. A missing item_number, for instance, yields a message naming item_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
