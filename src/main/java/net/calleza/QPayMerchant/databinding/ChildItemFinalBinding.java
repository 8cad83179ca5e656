/*
 * Maps the child_item_final layout onto eight typed child views under a LinearLayout root. Callers
 * either inflate, which creates the tree and optionally attaches it to a parent, or bind an
 * existing tree. Both paths end in bind, which checks every required id in a fixed order and stops
 * at the first one missing.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ChildItemFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountDetailsLayout;

  @NonNull
  public final FontTextViewbold accountDetailsTextView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView gatwy;

  @NonNull
  public final TextView name;

  @NonNull
  public final FontRegular titleHistory;

  @NonNull
  public final TextView trnscId;

  private ChildItemFinalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountDetailsLayout,
      @NonNull FontTextViewbold accountDetailsTextView, @NonNull TextView address,
      @NonNull TextView amount, @NonNull TextView gatwy, @NonNull TextView name,
      @NonNull FontRegular titleHistory, @NonNull TextView trnscId) {
    this.rootView = rootView;
    this.accountDetailsLayout = accountDetailsLayout;
    this.accountDetailsTextView = accountDetailsTextView;
    this.address = address;
    this.amount = amount;
    this.gatwy = gatwy;
    this.name = name;
    this.titleHistory = titleHistory;
    this.trnscId = trnscId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, unattached inflation; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because attachment is done separately by addView;
    // a parent is still useful for its layout parameters.
    View root = inflater.inflate(R.layout.child_item_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemFinalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step overwrites id before searching, so on failure id names exactly the view that was
      // not found.
      id = R.id.accountDetailsLayout;
      LinearLayout accountDetailsLayout = rootView.findViewById(id);
      if (accountDetailsLayout == null) {
        break missingId;
      }

      id = R.id.accountDetailsTextView;
      FontTextViewbold accountDetailsTextView = rootView.findViewById(id);
      if (accountDetailsTextView == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.gatwy;
      TextView gatwy = rootView.findViewById(id);
      if (gatwy == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.titleHistory;
      FontRegular titleHistory = rootView.findViewById(id);
      if (titleHistory == null) {
        break missingId;
      }

      // If only this last lookup fails, the seven earlier views are found and then discarded, and
      // the message names trnsc_id.
      id = R.id.trnsc_id;
      TextView trnscId = rootView.findViewById(id);
      if (trnscId == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast assumes the layout's root
      // is a LinearLayout.
      return new ChildItemFinalBinding((LinearLayout) rootView, accountDetailsLayout,
          accountDetailsTextView, address, amount, gatwy, name, titleHistory, trnscId);
    }
    // getResourceName converts the int id into its package:type/entry form, so the exception text
    // identifies the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
