/*
 * Gives typed access to eight child views of the pay_top_off layout, which is rooted at a
 * LinearLayout. The children include several FontRegular and FontTextViewbold views, a RoundImage
 * and the bill_through_qpay container. inflate(inflater) delegates to the three-argument inflate
 * with no parent; that inflates the layout and passes the result to bind. bind resolves each id in
 * turn and builds the binding only when all eight are found. The fields are final and set once in
 * the private constructor, so a binding never mixes views from two inflations.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;

public final class PayTopOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular availableBalance;

  @NonNull
  public final LinearLayout billThroughQpay;

  @NonNull
  public final RoundImage imgUrl;

  @NonNull
  public final FontRegular no;

  @NonNull
  public final FontTextViewbold paidTo;

  @NonNull
  public final FontTextViewbold paidToAmount;

  @NonNull
  public final FontRegular qpayBalancePaymentFriend;

  @NonNull
  public final FontTextViewbold titlePaying;

  private PayTopOffBinding(@NonNull LinearLayout rootView,
      @NonNull FontRegular availableBalance, @NonNull LinearLayout billThroughQpay,
      @NonNull RoundImage imgUrl, @NonNull FontRegular no, @NonNull FontTextViewbold paidTo,
      @NonNull FontTextViewbold paidToAmount, @NonNull FontRegular qpayBalancePaymentFriend,
      @NonNull FontTextViewbold titlePaying) {
    this.rootView = rootView;
    this.availableBalance = availableBalance;
    this.billThroughQpay = billThroughQpay;
    this.imgUrl = imgUrl;
    this.no = no;
    this.paidTo = paidTo;
    this.paidToAmount = paidToAmount;
    this.qpayBalancePaymentFriend = qpayBalancePaymentFriend;
    this.titlePaying = titlePaying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTopOffBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and placing it is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTopOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root, which bind casts;
    // passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.pay_top_off, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTopOffBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step overwrites id before searching, so at a break id names the view that was not
    // found. The eight checks run in field order, so a layout missing both img_url and
    // title_paying reports img_url.
    missingId: {
      id = R.id.available_balance;
      FontRegular availableBalance = rootView.findViewById(id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.bill_through_qpay;
      LinearLayout billThroughQpay = rootView.findViewById(id);
      if (billThroughQpay == null) {
        break missingId;
      }

      id = R.id.img_url;
      RoundImage imgUrl = rootView.findViewById(id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.no;
      FontRegular no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.paidTo;
      FontTextViewbold paidTo = rootView.findViewById(id);
      if (paidTo == null) {
        break missingId;
      }

      id = R.id.paidTo_amount;
      FontTextViewbold paidToAmount = rootView.findViewById(id);
      if (paidToAmount == null) {
        break missingId;
      }

      id = R.id.qpay_balance_paymentFriend;
      FontRegular qpayBalancePaymentFriend = rootView.findViewById(id);
      if (qpayBalancePaymentFriend == null) {
        break missingId;
      }

      id = R.id.title_paying;
      FontTextViewbold titlePaying = rootView.findViewById(id);
      if (titlePaying == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments are positional, and several share a
      // type (three FontRegular, three FontTextViewbold), so swapping two would still compile but
      // would mix up the fields.
      return new PayTopOffBinding((LinearLayout) rootView, availableBalance, billThroughQpay,
          imgUrl, no, paidTo, paidToAmount, qpayBalancePaymentFriend, titlePaying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
