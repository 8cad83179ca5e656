/*
 * Holds typed references to the enter_amount_cash_customer layout's views: bold amount, balance
 * and payer labels, an image, the payer picture and a transfer button. inflate creates the tree
 * and defers to bind, which checks each child in field order and builds the holder only when all
 * are present. Unlike the merchant-side amount screen, the amount here is a bold label rather than
 * an editable field.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;

public final class EnterAmountCashCustomerBinding implements ViewBinding {
  /**
   * The layout root; rootLayout refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold amount;

  @NonNull
  public final FontTextViewbold balance;

  /**
   * The view under R.id.edit_text is bound as an ImageView, so the layout must declare an
   * ImageView or subclass there.
   */
  @NonNull
  public final ImageView editText;

  @NonNull
  public final RoundImage payingImg;

  @NonNull
  public final FontTextViewbold payingName;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button transfer;

  private EnterAmountCashCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold amount, @NonNull FontTextViewbold balance,
      @NonNull ImageView editText, @NonNull RoundImage payingImg,
      @NonNull FontTextViewbold payingName, @NonNull LinearLayout rootLayout,
      @NonNull Button transfer) {
    this.rootView = rootView;
    this.amount = amount;
    this.balance = balance;
    this.editText = editText;
    this.payingImg = payingImg;
    this.payingName = payingName;
    this.rootLayout = rootLayout;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent or attachment; the result must be added to a hierarchy
   * by the caller.
   */
  @NonNull
  public static EnterAmountCashCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterAmountCashCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the returned view is the layout root, which bind needs;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.enter_amount_cash_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterAmountCashCustomerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the shared failure path below can report exactly which ID was
    // not found.
    int id;
    missingId: {
      id = R.id.amount;
      FontTextViewbold amount = rootView.findViewById(R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.balance;
      FontTextViewbold balance = rootView.findViewById(R.id.balance);
      if (balance == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      ImageView editText = rootView.findViewById(R.id.edit_text);
      if (editText == null) {
        break missingId;
      }

      id = R.id.paying_img;
      RoundImage payingImg = rootView.findViewById(R.id.paying_img);
      if (payingImg == null) {
        break missingId;
      }

      id = R.id.paying_name;
      FontTextViewbold payingName = rootView.findViewById(R.id.paying_name);
      if (payingName == null) {
        break missingId;
      }

      // Not a lookup: the root is reused as rootLayout, so this cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.transfer;
      Button transfer = rootView.findViewById(R.id.transfer);
      if (transfer == null) {
        break missingId;
      }

      return new EnterAmountCashCustomerBinding((LinearLayout) rootView, amount, balance, editText,
          payingImg, payingName, rootLayout, transfer);
    }
    // Only runs after a break; the first missing view wins, so a layout missing both amount and
    // transfer reports only amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
