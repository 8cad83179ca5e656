/*
 * Binds the enter_amount_topoff layout's editable amount field, balance and payer labels, payer
 * image and transfer button into one holder. inflate builds the tree and calls bind, which
 * resolves each child by ID. Any absent child aborts with an exception naming that ID. Here the
 * root is exposed a second time as userLayoutContainers, not as rootLayout.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;

public final class EnterAmountTopoffBinding implements ViewBinding {
  /**
   * Same LinearLayout that userLayoutContainers holds; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final FontTextViewbold balance;

  @NonNull
  public final RoundImage payingImg;

  @NonNull
  public final FontRegular payingName;

  @NonNull
  public final AppCompatButton transfer;

  /**
   * Not a child view: bind sets this to the root itself.
   */
  @NonNull
  public final LinearLayout userLayoutContainers;

  private EnterAmountTopoffBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull FontTextViewbold balance, @NonNull RoundImage payingImg,
      @NonNull FontRegular payingName, @NonNull AppCompatButton transfer,
      @NonNull LinearLayout userLayoutContainers) {
    this.rootView = rootView;
    this.amount = amount;
    this.balance = balance;
    this.payingImg = payingImg;
    this.payingName = payingName;
    this.transfer = transfer;
    this.userLayoutContainers = userLayoutContainers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterAmountTopoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone; the caller owns attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterAmountTopoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the return value is the layout root rather than the parent
    // passed in.
    View root = inflater.inflate(R.layout.enter_amount_topoff, parent, false);
    // A true flag requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterAmountTopoffBinding bind(@NonNull View rootView) {
    // Remembers the most recent ID tried; after a break it points at the missing view.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = rootView.findViewById(R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.balance;
      FontTextViewbold balance = rootView.findViewById(R.id.balance);
      if (balance == null) {
        break missingId;
      }

      id = R.id.paying_img;
      RoundImage payingImg = rootView.findViewById(R.id.paying_img);
      if (payingImg == null) {
        break missingId;
      }

      id = R.id.paying_name;
      FontRegular payingName = rootView.findViewById(R.id.paying_name);
      if (payingName == null) {
        break missingId;
      }

      id = R.id.transfer;
      AppCompatButton transfer = rootView.findViewById(R.id.transfer);
      if (transfer == null) {
        break missingId;
      }

      // Taken from the root only after every lookup succeeds, so a missing child is reported
      // before any cast problem with the root.
      LinearLayout userLayoutContainers = (LinearLayout) rootView;

      return new EnterAmountTopoffBinding((LinearLayout) rootView, amount, balance, payingImg,
          payingName, transfer, userLayoutContainers);
    }
    // For example, with transfer absent, id equals R.id.transfer and getResourceName yields its
    // package:id/transfer name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
