/*
 * Holds typed references to the ten child views of one sale-history row, loaded from
 * R.layout.merchant_sale_history_listview with a LinearLayout root. inflate creates the row view,
 * attaches it if asked, and hands it to bind. bind looks up each child by id in a fixed order and
 * builds the holder only when all ten are found. The fields are final and set once in the private
 * constructor, so a holder can never be pointed at other views.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.CustomCircularTextView.CircularTextView;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontLight;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class MerchantSaleHistoryListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so assigning its result to FontTextViewbold casts it; if the layout
   * puts a view of another type under amount_id, bind throws ClassCastException instead of
   * returning.
   */
  @NonNull
  public final FontTextViewbold amountId;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FontLight dateId;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FontLight paymentGatewayId;

  @NonNull
  public final FontLight paymentGatewayTransactionId;

  @NonNull
  public final FontRegular qpayWalletAmountId;

  @NonNull
  public final FontRegular qpayWalletId;

  @NonNull
  public final FontRegular saleAmountId;

  @NonNull
  public final CircularTextView salesCircularTextView;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private MerchantSaleHistoryListviewBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold amountId, @NonNull CardView cardView, @NonNull FontLight dateId,
      @NonNull FrameLayout frameLayout, @NonNull FontLight paymentGatewayId,
      @NonNull FontLight paymentGatewayTransactionId, @NonNull FontRegular qpayWalletAmountId,
      @NonNull FontRegular qpayWalletId, @NonNull FontRegular saleAmountId,
      @NonNull CircularTextView salesCircularTextView) {
    this.rootView = rootView;
    this.amountId = amountId;
    this.cardView = cardView;
    this.dateId = dateId;
    this.frameLayout = frameLayout;
    this.paymentGatewayId = paymentGatewayId;
    this.paymentGatewayTransactionId = paymentGatewayTransactionId;
    this.qpayWalletAmountId = qpayWalletAmountId;
    this.qpayWalletId = qpayWalletId;
    this.saleAmountId = saleAmountId;
    this.salesCircularTextView = salesCircularTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantSaleHistoryListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantSaleHistoryListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, the parent must not
    // be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.merchant_sale_history_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantSaleHistoryListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in field order, so when several ids are missing only the first is reported.
    // If both card_view and date_id were absent, the second check sets id to card_view and breaks,
    // and the date_id lookup never runs.
    missingId: {
      FontTextViewbold amountId = rootView.findViewById(R.id.amount_id);
      if (amountId == null) {
        id = R.id.amount_id;
        break missingId;
      }
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }
      FontLight dateId = rootView.findViewById(R.id.date_id);
      if (dateId == null) {
        id = R.id.date_id;
        break missingId;
      }
      FrameLayout frameLayout = rootView.findViewById(R.id.frameLayout);
      if (frameLayout == null) {
        id = R.id.frameLayout;
        break missingId;
      }
      FontLight paymentGatewayId = rootView.findViewById(R.id.payment_gateway_id);
      if (paymentGatewayId == null) {
        id = R.id.payment_gateway_id;
        break missingId;
      }
      FontLight paymentGatewayTransactionId = rootView.findViewById(R.id.payment_gateway_transaction_id);
      if (paymentGatewayTransactionId == null) {
        id = R.id.payment_gateway_transaction_id;
        break missingId;
      }
      FontRegular qpayWalletAmountId = rootView.findViewById(R.id.qpay_wallet_amount_id);
      if (qpayWalletAmountId == null) {
        id = R.id.qpay_wallet_amount_id;
        break missingId;
      }
      FontRegular qpayWalletId = rootView.findViewById(R.id.qpay_wallet_id);
      if (qpayWalletId == null) {
        id = R.id.qpay_wallet_id;
        break missingId;
      }
      FontRegular saleAmountId = rootView.findViewById(R.id.sale_amount_id);
      if (saleAmountId == null) {
        id = R.id.sale_amount_id;
        break missingId;
      }
      CircularTextView salesCircularTextView = rootView.findViewById(R.id.sales_circular_text_view);
      if (salesCircularTextView == null) {
        id = R.id.sales_circular_text_view;
        break missingId;
      }
      // The row root must be a LinearLayout. Another root type raises ClassCastException here
      // instead of the missing-view error.
      return new MerchantSaleHistoryListviewBinding((LinearLayout) rootView, amountId, cardView,
          dateId, frameLayout, paymentGatewayId, paymentGatewayTransactionId, qpayWalletAmountId,
          qpayWalletId, saleAmountId, salesCircularTextView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // id's name instead of a raw number. It throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
