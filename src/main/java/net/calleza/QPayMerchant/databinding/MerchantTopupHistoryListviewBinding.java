/*
 * Gives typed access to the ten child views of one top-up history row from
 * R.layout.merchant_topup_history_listview, with a RelativeLayout root. inflate produces the row
 * and calls bind. bind fetches each child by id in field order, stops at the first absent one, and
 * only a complete set reaches the private constructor. card_view and frameLayout are the same R.id
 * constants the sale-history row binding looks up, but each lookup searches only the view passed
 * to bind.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.CustomCircularTextView.CircularTextView;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontLight;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class MerchantTopupHistoryListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * This is a FontRegular, while history_topup_amount_number_id below is a FontTextViewbold.
   * Swapping their view types in the layout would make bind's typed assignment throw
   * ClassCastException.
   */
  @NonNull
  public final FontRegular historyTopupAmountId;

  @NonNull
  public final FontTextViewbold historyTopupAmountNumberId;

  @NonNull
  public final FontLight historyTopupDateId;

  @NonNull
  public final FontLight historyTopupPaymentGatewayId;

  @NonNull
  public final FontLight historyTopupPaymentGatewayTransactionId;

  @NonNull
  public final FontRegular historyTopupQpayWalletId;

  @NonNull
  public final FontRegular historyTopupQpayWalletNumberId;

  @NonNull
  public final CircularTextView topoffCircularTextView;

  /**
   * Private: instances come only from bind, after every argument has passed its null check.
   */
  private MerchantTopupHistoryListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull FrameLayout frameLayout,
      @NonNull FontRegular historyTopupAmountId,
      @NonNull FontTextViewbold historyTopupAmountNumberId, @NonNull FontLight historyTopupDateId,
      @NonNull FontLight historyTopupPaymentGatewayId,
      @NonNull FontLight historyTopupPaymentGatewayTransactionId,
      @NonNull FontRegular historyTopupQpayWalletId,
      @NonNull FontRegular historyTopupQpayWalletNumberId,
      @NonNull CircularTextView topoffCircularTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.historyTopupAmountId = historyTopupAmountId;
    this.historyTopupAmountNumberId = historyTopupAmountNumberId;
    this.historyTopupDateId = historyTopupDateId;
    this.historyTopupPaymentGatewayId = historyTopupPaymentGatewayId;
    this.historyTopupPaymentGatewayTransactionId = historyTopupPaymentGatewayTransactionId;
    this.historyTopupQpayWalletId = historyTopupQpayWalletId;
    this.historyTopupQpayWalletNumberId = historyTopupQpayWalletNumberId;
    this.topoffCircularTextView = topoffCircularTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantTopupHistoryListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantTopupHistoryListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.merchant_topup_history_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantTopupHistoryListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first failure. If only history_topup_date_id is missing, four lookups
    // succeed, the fifth sets id and breaks, and the last five are never run.
    missingId: {
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }
      FrameLayout frameLayout = rootView.findViewById(R.id.frameLayout);
      if (frameLayout == null) {
        id = R.id.frameLayout;
        break missingId;
      }
      FontRegular historyTopupAmountId = rootView.findViewById(R.id.history_topup_amount_id);
      if (historyTopupAmountId == null) {
        id = R.id.history_topup_amount_id;
        break missingId;
      }
      FontTextViewbold historyTopupAmountNumberId = rootView.findViewById(R.id.history_topup_amount_number_id);
      if (historyTopupAmountNumberId == null) {
        id = R.id.history_topup_amount_number_id;
        break missingId;
      }
      FontLight historyTopupDateId = rootView.findViewById(R.id.history_topup_date_id);
      if (historyTopupDateId == null) {
        id = R.id.history_topup_date_id;
        break missingId;
      }
      FontLight historyTopupPaymentGatewayId = rootView.findViewById(R.id.history_topup_payment_gateway_id);
      if (historyTopupPaymentGatewayId == null) {
        id = R.id.history_topup_payment_gateway_id;
        break missingId;
      }
      FontLight historyTopupPaymentGatewayTransactionId = rootView.findViewById(R.id.history_topup_payment_gateway_transaction_id);
      if (historyTopupPaymentGatewayTransactionId == null) {
        id = R.id.history_topup_payment_gateway_transaction_id;
        break missingId;
      }
      FontRegular historyTopupQpayWalletId = rootView.findViewById(R.id.history_topup_qpay_wallet_id);
      if (historyTopupQpayWalletId == null) {
        id = R.id.history_topup_qpay_wallet_id;
        break missingId;
      }
      FontRegular historyTopupQpayWalletNumberId = rootView.findViewById(R.id.history_topup_qpay_wallet_number_id);
      if (historyTopupQpayWalletNumberId == null) {
        id = R.id.history_topup_qpay_wallet_number_id;
        break missingId;
      }
      CircularTextView topoffCircularTextView = rootView.findViewById(R.id.topoff_circular_text_view);
      if (topoffCircularTextView == null) {
        id = R.id.topoff_circular_text_view;
        break missingId;
      }
      // The cast needs the row's top view to be a RelativeLayout, matching the type of getRoot.
      return new MerchantTopupHistoryListviewBinding((RelativeLayout) rootView, cardView,
          frameLayout, historyTopupAmountId, historyTopupAmountNumberId, historyTopupDateId,
          historyTopupPaymentGatewayId, historyTopupPaymentGatewayTransactionId,
          historyTopupQpayWalletId, historyTopupQpayWalletNumberId, topoffCircularTextView);
    }
    // The id is converted to its package:type/entry name for the message. An id with no name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
