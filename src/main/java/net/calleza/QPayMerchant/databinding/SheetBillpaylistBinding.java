/*
 * Wraps the bill-pay sheet layout and gives typed, non-null access to its eighteen named child
 * views. Callers either inflate the layout through one of the two inflate methods, or pass an
 * existing view hierarchy to bind. Both paths end in bind, which finds every required view under
 * the root and builds an immutable holder. Lookup order is fixed, and the first view it cannot
 * find aborts the whole bind with a NullPointerException naming that view's resource. Nothing is
 * cached or shared between instances.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;
import net.calleza.QPayMerchant.util.recyclerviewutils.RecyclerViewIndicator;

public final class SheetBillpaylistBinding implements ViewBinding {
  /**
   * Holds the top-level view handed to bind, which casts it to LinearLayout, so the layout's
   * outermost element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. Because bind constructs only after
   * every lookup returned non-null, none of these fields is null on a binding that callers
   * receive.
   */
  @NonNull
  public final FontTextViewbold availBalText;

  @NonNull
  public final RecyclerView billPayCard;

  @NonNull
  public final LinearLayout billThroughQpay;

  @NonNull
  public final FontRegular depositBalanceText;

  @NonNull
  public final FontRegular holdBalanceText;

  @NonNull
  public final RoundImage imgUrl;

  @NonNull
  public final LinearLayout llAvailable;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llHold;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final FontRegular noTicket;

  @NonNull
  public final FontTextViewbold paidTo;

  @NonNull
  public final FontTextViewbold paidToAmount;

  @NonNull
  public final FontTextViewbold paidToPhone;

  @NonNull
  public final RecyclerViewIndicator recyclerViewIndicator;

  @NonNull
  public final FontTextViewbold rewardAmount;

  @NonNull
  public final FontTextViewbold titlePaying;

  @NonNull
  public final FontRegular walletAmountText;

  /**
   * Private, so instances come only from bind with already-checked views. The parameter order must
   * match the argument order of the constructor call at the end of bind.
   */
  private SheetBillpaylistBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold availBalText, @NonNull RecyclerView billPayCard,
      @NonNull LinearLayout billThroughQpay, @NonNull FontRegular depositBalanceText,
      @NonNull FontRegular holdBalanceText, @NonNull RoundImage imgUrl,
      @NonNull LinearLayout llAvailable, @NonNull LinearLayout llDeposit,
      @NonNull LinearLayout llHold, @NonNull LinearLayout llPhoneNumber,
      @NonNull FontRegular noTicket, @NonNull FontTextViewbold paidTo,
      @NonNull FontTextViewbold paidToAmount, @NonNull FontTextViewbold paidToPhone,
      @NonNull RecyclerViewIndicator recyclerViewIndicator, @NonNull FontTextViewbold rewardAmount,
      @NonNull FontTextViewbold titlePaying, @NonNull FontRegular walletAmountText) {
    this.rootView = rootView;
    this.availBalText = availBalText;
    this.billPayCard = billPayCard;
    this.billThroughQpay = billThroughQpay;
    this.depositBalanceText = depositBalanceText;
    this.holdBalanceText = holdBalanceText;
    this.imgUrl = imgUrl;
    this.llAvailable = llAvailable;
    this.llDeposit = llDeposit;
    this.llHold = llHold;
    this.llPhoneNumber = llPhoneNumber;
    this.noTicket = noTicket;
    this.paidTo = paidTo;
    this.paidToAmount = paidToAmount;
    this.paidToPhone = paidToPhone;
    this.recyclerViewIndicator = recyclerViewIndicator;
    this.rewardAmount = rewardAmount;
    this.titlePaying = titlePaying;
    this.walletAmountText = walletAmountText;
  }

  /**
   * Returns the same object that bind received, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until a caller adds it somewhere.
   */
  @NonNull
  public static SheetBillpaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root can receive matching layout params.
   * Passing false keeps the inflater's return value as the layout root rather than the parent, so
   * bind always gets the right view. When attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static SheetBillpaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_billpaylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById, one id at a time. Because id is
   * reassigned before each lookup, after a break it still holds the id of the first missing view.
   * getResourceName turns that id into a name for the exception message.
   */
  @NonNull
  public static SheetBillpaylistBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below.
    int id;
    missingId: {
      // The order of these lookups decides which view is reported. For example, if both no_ticket
      // and reward_amount are absent, no_ticket is checked first, so the message names only
      // no_ticket.
      id = R.id.avail_bal_text;
      FontTextViewbold availBalText = rootView.findViewById(id);
      if (availBalText == null) {
        break missingId;
      }

      id = R.id.bill_pay_card;
      RecyclerView billPayCard = rootView.findViewById(id);
      if (billPayCard == null) {
        break missingId;
      }

      id = R.id.bill_through_qpay;
      LinearLayout billThroughQpay = rootView.findViewById(id);
      if (billThroughQpay == null) {
        break missingId;
      }

      id = R.id.deposit_balance_text;
      FontRegular depositBalanceText = rootView.findViewById(id);
      if (depositBalanceText == null) {
        break missingId;
      }

      id = R.id.hold_balance_text;
      FontRegular holdBalanceText = rootView.findViewById(id);
      if (holdBalanceText == null) {
        break missingId;
      }

      id = R.id.img_url;
      RoundImage imgUrl = rootView.findViewById(id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.ll_available;
      LinearLayout llAvailable = rootView.findViewById(id);
      if (llAvailable == null) {
        break missingId;
      }

      id = R.id.ll_deposit;
      LinearLayout llDeposit = rootView.findViewById(id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.ll_hold;
      LinearLayout llHold = rootView.findViewById(id);
      if (llHold == null) {
        break missingId;
      }

      id = R.id.ll_phone_number;
      LinearLayout llPhoneNumber = rootView.findViewById(id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.no_ticket;
      FontRegular noTicket = rootView.findViewById(id);
      if (noTicket == null) {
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

      id = R.id.paidToPhone;
      FontTextViewbold paidToPhone = rootView.findViewById(id);
      if (paidToPhone == null) {
        break missingId;
      }

      id = R.id.recyclerViewIndicator;
      RecyclerViewIndicator recyclerViewIndicator = rootView.findViewById(id);
      if (recyclerViewIndicator == null) {
        break missingId;
      }

      id = R.id.reward_amount;
      FontTextViewbold rewardAmount = rootView.findViewById(id);
      if (rewardAmount == null) {
        break missingId;
      }

      id = R.id.title_paying;
      FontTextViewbold titlePaying = rootView.findViewById(id);
      if (titlePaying == null) {
        break missingId;
      }

      id = R.id.wallet_amount_text;
      FontRegular walletAmountText = rootView.findViewById(id);
      if (walletAmountText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast here is the point where a root
      // that is not a LinearLayout fails.
      return new SheetBillpaylistBinding((LinearLayout) rootView, availBalText, billPayCard,
          billThroughQpay, depositBalanceText, holdBalanceText, imgUrl, llAvailable, llDeposit,
          llHold, llPhoneNumber, noTicket, paidTo, paidToAmount, paidToPhone, recyclerViewIndicator,
          rewardAmount, titlePaying, walletAmountText);
    }
    // The label missingId and this local String share a name without conflict, because Java keeps
    // labels in a separate namespace. getResourceName throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
