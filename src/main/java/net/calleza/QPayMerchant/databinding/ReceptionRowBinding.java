/*
 * Wraps one inflated reception_row layout and gives typed references to its child views, so row
 * code reads fields instead of repeating findViewById lookups. Both inflate overloads lead to
 * bind, which looks up each required id in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first missing id. The root LinearLayout is also the printView
 * field, so the two always refer to the same view. Instances hold only final references, so each
 * binding stays tied to the view tree it was built from.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.FontTextViewRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

/**
 * Holds the view references for one row; every field is set once in the private constructor, and
 * only bind calls that constructor.
 */
public final class ReceptionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewRegular address;

  @NonNull
  public final FontTextViewbold amountTotal;

  @NonNull
  public final FontRegular aprCode;

  @NonNull
  public final FontRegular batchNo;

  @NonNull
  public final FontTextViewbold btRequestRefund;

  @NonNull
  public final FontRegular card;

  @NonNull
  public final FontRegular crrn;

  @NonNull
  public final FontRegular date;

  @NonNull
  public final FontRegular expDate;

  @NonNull
  public final FontRegular invoiceNo;

  @NonNull
  public final FontRegular mid;

  @NonNull
  public final FontTextViewbold name;

  @NonNull
  public final FontTextViewbold particulatType;

  @NonNull
  public final ImageView print;

  /**
   * Not a child lookup: bind passes the root view itself here, so printView and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout printView;

  @NonNull
  public final FontRegular tid;

  @NonNull
  public final FontRegular time;

  private ReceptionRowBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewRegular address,
      @NonNull FontTextViewbold amountTotal, @NonNull FontRegular aprCode,
      @NonNull FontRegular batchNo, @NonNull FontTextViewbold btRequestRefund,
      @NonNull FontRegular card, @NonNull FontRegular crrn, @NonNull FontRegular date,
      @NonNull FontRegular expDate, @NonNull FontRegular invoiceNo, @NonNull FontRegular mid,
      @NonNull FontTextViewbold name, @NonNull FontTextViewbold particulatType,
      @NonNull ImageView print, @NonNull LinearLayout printView, @NonNull FontRegular tid,
      @NonNull FontRegular time) {
    this.rootView = rootView;
    this.address = address;
    this.amountTotal = amountTotal;
    this.aprCode = aprCode;
    this.batchNo = batchNo;
    this.btRequestRefund = btRequestRefund;
    this.card = card;
    this.crrn = crrn;
    this.date = date;
    this.expDate = expDate;
    this.invoiceNo = invoiceNo;
    this.mid = mid;
    this.name = name;
    this.particulatType = particulatType;
    this.print = print;
    this.printView = printView;
    this.tid = tid;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout parameters taken from a parent until it is
   * added somewhere.
   */
  @NonNull
  public static ReceptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout parameters from it, but always passes false
   * for attach so the inflater returns the row root rather than the parent; attaching is then done
   * by hand. When attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ReceptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reception_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several ids are absent the exception names the first one,
   * for example address before amount_total.
   */
  @NonNull
  public static ReceptionRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.address;
      FontTextViewRegular address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.amount_total;
      FontTextViewbold amountTotal = rootView.findViewById(R.id.amount_total);
      if (amountTotal == null) {
        break missingId;
      }

      id = R.id.apr_code;
      FontRegular aprCode = rootView.findViewById(R.id.apr_code);
      if (aprCode == null) {
        break missingId;
      }

      id = R.id.batch_no;
      FontRegular batchNo = rootView.findViewById(R.id.batch_no);
      if (batchNo == null) {
        break missingId;
      }

      id = R.id.bt_request_refund;
      FontTextViewbold btRequestRefund = rootView.findViewById(R.id.bt_request_refund);
      if (btRequestRefund == null) {
        break missingId;
      }

      id = R.id.card;
      FontRegular card = rootView.findViewById(R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.crrn;
      FontRegular crrn = rootView.findViewById(R.id.crrn);
      if (crrn == null) {
        break missingId;
      }

      id = R.id.date;
      FontRegular date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.exp_date;
      FontRegular expDate = rootView.findViewById(R.id.exp_date);
      if (expDate == null) {
        break missingId;
      }

      id = R.id.invoice_no;
      FontRegular invoiceNo = rootView.findViewById(R.id.invoice_no);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.mid;
      FontRegular mid = rootView.findViewById(R.id.mid);
      if (mid == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextViewbold name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.particulat_type;
      FontTextViewbold particulatType = rootView.findViewById(R.id.particulat_type);
      if (particulatType == null) {
        break missingId;
      }

      id = R.id.print;
      ImageView print = rootView.findViewById(R.id.print);
      if (print == null) {
        break missingId;
      }

      // The root is reused rather than looked up, and this cast runs before the tid and time
      // checks, so a root that is not a LinearLayout fails with ClassCastException even when those
      // ids are also missing.
      LinearLayout printView = (LinearLayout) rootView;

      id = R.id.tid;
      FontRegular tid = rootView.findViewById(R.id.tid);
      if (tid == null) {
        break missingId;
      }

      id = R.id.time;
      FontRegular time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every constructor argument is non-null as the
      // annotations require.
      return new ReceptionRowBinding((LinearLayout) rootView, address, amountTotal, aprCode,
          batchNo, btRequestRefund, card, crrn, date, expDate, invoiceNo, mid, name, particulatType,
          print, printView, tid, time);
    }
    // Reached only by a break, with id still holding the lookup that failed; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
