/*
 * Gathers the ten child views of the sale_processing layout under its LinearLayout root into final
 * fields, so screen code can set them through one object. The fields mix FontTextViewbold and
 * FontRegular views, a ProgressBar, two ImageViews and a plain TextView. inflate builds the tree
 * and defers to bind. bind looks up the ids from amount to time_remaining_textview in order and
 * stops at the first one missing by throwing a NullPointerException with its resource name, so a
 * binding is either complete or never created.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

/**
 * Fields are final and set once in the private constructor, so a binding always refers to the same
 * view objects. A newly inflated tree needs a new binding.
 */
public final class SaleProcessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold amount;

  @NonNull
  public final FontRegular cancelSale;

  @NonNull
  public final ProgressBar counter;

  @NonNull
  public final ImageView merchantQr;

  @NonNull
  public final FontTextViewbold processCondition;

  @NonNull
  public final FontRegular processConditionDetails;

  @NonNull
  public final ImageView saleLoading;

  @NonNull
  public final FontTextViewbold status;

  @NonNull
  public final FontTextViewbold timeMinsSec;

  @NonNull
  public final TextView timeRemainingTextview;

  private SaleProcessingBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewbold amount,
      @NonNull FontRegular cancelSale, @NonNull ProgressBar counter, @NonNull ImageView merchantQr,
      @NonNull FontTextViewbold processCondition, @NonNull FontRegular processConditionDetails,
      @NonNull ImageView saleLoading, @NonNull FontTextViewbold status,
      @NonNull FontTextViewbold timeMinsSec, @NonNull TextView timeRemainingTextview) {
    this.rootView = rootView;
    this.amount = amount;
    this.cancelSale = cancelSale;
    this.counter = counter;
    this.merchantQr = merchantQr;
    this.processCondition = processCondition;
    this.processConditionDetails = processConditionDetails;
    this.saleLoading = saleLoading;
    this.status = status;
    this.timeMinsSec = timeMinsSec;
    this.timeRemainingTextview = timeRemainingTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is needed here so the inflater returns the inflated root rather than parent. With
    // attachToParent true, the caller must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.sale_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleProcessingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step overwrites id before searching, so at a break id names the failing view. For
    // example, if process_condition is missing, amount through merchant_qr have passed and the
    // message names process_condition.
    missingId: {
      id = R.id.amount;
      FontTextViewbold amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel_sale;
      FontRegular cancelSale = rootView.findViewById(id);
      if (cancelSale == null) {
        break missingId;
      }

      id = R.id.counter;
      ProgressBar counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.merchant_qr;
      ImageView merchantQr = rootView.findViewById(id);
      if (merchantQr == null) {
        break missingId;
      }

      id = R.id.process_condition;
      FontTextViewbold processCondition = rootView.findViewById(id);
      if (processCondition == null) {
        break missingId;
      }

      id = R.id.process_condition_details;
      FontRegular processConditionDetails = rootView.findViewById(id);
      if (processConditionDetails == null) {
        break missingId;
      }

      id = R.id.sale_loading;
      ImageView saleLoading = rootView.findViewById(id);
      if (saleLoading == null) {
        break missingId;
      }

      id = R.id.status;
      FontTextViewbold status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time_mins_sec;
      FontTextViewbold timeMinsSec = rootView.findViewById(id);
      if (timeMinsSec == null) {
        break missingId;
      }

      id = R.id.time_remaining_textview;
      TextView timeRemainingTextview = rootView.findViewById(id);
      if (timeRemainingTextview == null) {
        break missingId;
      }

      // All ten lookups succeeded, so every field receives a non-null view.
      return new SaleProcessingBinding((LinearLayout) rootView, amount, cancelSale, counter,
          merchantQr, processCondition, processConditionDetails, saleLoading, status, timeMinsSec,
          timeRemainingTextview);
    }
    // The message is the fixed prefix followed by the full resource name, which is easier to trace
    // than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
