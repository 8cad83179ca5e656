/*
 * Binds the refund_main layout, exposing a checkbox, several bold labels, an editable refund
 * amount, a send button and a terms text under a LinearLayout root. The inflate overloads create
 * the view tree and pass it to bind, which checks the eight ids in a fixed order. On success,
 * every field points into that one tree. Any absent id aborts with a NullPointerException naming
 * it, so callers never receive a partly filled binding.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

/**
 * Fields are final and set only by the private constructor, so a binding cannot be pointed at
 * another view tree after bind returns.
 */
public final class RefundMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final FontTextViewbold dateRefund;

  @NonNull
  public final FontTextViewbold invoiceNo;

  @NonNull
  public final FontTextViewbold paymentMode;

  @NonNull
  public final EditText refundTotalAmount;

  @NonNull
  public final FontTextViewbold salesAmount;

  @NonNull
  public final AppCompatButton sendRequest;

  @NonNull
  public final TextView termCondition;

  private RefundMainBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox1,
      @NonNull FontTextViewbold dateRefund, @NonNull FontTextViewbold invoiceNo,
      @NonNull FontTextViewbold paymentMode, @NonNull EditText refundTotalAmount,
      @NonNull FontTextViewbold salesAmount, @NonNull AppCompatButton sendRequest,
      @NonNull TextView termCondition) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.dateRefund = dateRefund;
    this.invoiceNo = invoiceNo;
    this.paymentMode = paymentMode;
    this.refundTotalAmount = refundTotalAmount;
    this.salesAmount = salesAmount;
    this.sendRequest = sendRequest;
    this.termCondition = termCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the layout root that bind expects; when
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static RefundMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refund_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with the id to report.
    int id;
    // Lookup order decides the reported id: if both checkBox1 and send_request are absent, the
    // message names checkBox1 because its check runs first.
    missingId: {
      id = R.id.checkBox1;
      CheckBox checkBox1 = rootView.findViewById(R.id.checkBox1);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.date_refund;
      FontTextViewbold dateRefund = rootView.findViewById(R.id.date_refund);
      if (dateRefund == null) {
        break missingId;
      }

      id = R.id.invoice_no;
      FontTextViewbold invoiceNo = rootView.findViewById(R.id.invoice_no);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.payment_mode;
      FontTextViewbold paymentMode = rootView.findViewById(R.id.payment_mode);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.refund_total_amount;
      EditText refundTotalAmount = rootView.findViewById(R.id.refund_total_amount);
      if (refundTotalAmount == null) {
        break missingId;
      }

      id = R.id.sales_amount;
      FontTextViewbold salesAmount = rootView.findViewById(R.id.sales_amount);
      if (salesAmount == null) {
        break missingId;
      }

      id = R.id.send_request;
      AppCompatButton sendRequest = rootView.findViewById(R.id.send_request);
      if (sendRequest == null) {
        break missingId;
      }

      id = R.id.term_condition;
      TextView termCondition = rootView.findViewById(R.id.term_condition);
      if (termCondition == null) {
        break missingId;
      }

      // The unchecked cast means a root of any class other than LinearLayout throws
      // ClassCastException even though every child was found.
      return new RefundMainBinding((LinearLayout) rootView, checkBox1, dateRefund, invoiceNo,
          paymentMode, refundTotalAmount, salesAmount, sendRequest, termCondition);
    }
    // getResourceName gives the package-qualified type/entry name of the failed id, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
