/*
 * Binds the deposite_amount layout, exposing two buttons, two bold text views, a regular text view
 * and the root itself under a second name. inflate creates the tree and calls bind. bind resolves
 * cancel, confirm_deposit, deposite_amount, merch_amount and text_tab in that order and throws on
 * the first one missing.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DepositeAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirmDeposit;

  @NonNull
  public final FontTextViewbold depositeAmount;

  @NonNull
  public final FontTextViewbold merchAmount;

  /**
   * Holds the same object as rootView, filled from the root in bind rather than by a lookup, so it
   * gives public access to the root under this name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FontRegular textTab;

  private DepositeAmountBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull AppCompatButton confirmDeposit, @NonNull FontTextViewbold depositeAmount,
      @NonNull FontTextViewbold merchAmount, @NonNull LinearLayout rootLayout,
      @NonNull FontRegular textTab) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirmDeposit = confirmDeposit;
    this.depositeAmount = depositeAmount;
    this.merchAmount = merchAmount;
    this.rootLayout = rootLayout;
    this.textTab = textTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so its return value is always the layout root,
    // never parent; the view is added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.deposite_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositeAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_deposit;
      AppCompatButton confirmDeposit = rootView.findViewById(id);
      if (confirmDeposit == null) {
        break missingId;
      }

      id = R.id.deposite_amount;
      FontTextViewbold depositeAmount = rootView.findViewById(id);
      if (depositeAmount == null) {
        break missingId;
      }

      id = R.id.merch_amount;
      FontTextViewbold merchAmount = rootView.findViewById(id);
      if (merchAmount == null) {
        break missingId;
      }

      // The root is taken by a cast, not by a lookup, so this step never breaks to the error path;
      // a root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.text_tab;
      FontRegular textTab = rootView.findViewById(id);
      if (textTab == null) {
        break missingId;
      }

      // The root is passed twice here, once as rootView and once as rootLayout.
      return new DepositeAmountBinding((LinearLayout) rootView, cancel, confirmDeposit,
          depositeAmount, merchAmount, rootLayout, textTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
