/*
 * Binds eight child views of the traffic_pay_result layout to final fields of one object: five of
 * one custom font class, one of another, a button and an image. inflate creates the view tree and
 * passes its root to bind. bind finds each child by ID in a fixed order and fails on the first one
 * that is absent. The same bind can be applied to a view inflated elsewhere.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class TrafficPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular amount;

  @NonNull
  public final FontRegular chitExpiryDate;

  @NonNull
  public final FontTextViewbold chitId;

  @NonNull
  public final FontRegular date;

  @NonNull
  public final FontRegular finePayrsName;

  @NonNull
  public final FontRegular fineReason;

  @NonNull
  public final AppCompatButton payTraffic;

  @NonNull
  public final ImageView trafficQr;

  private TrafficPayResultBinding(@NonNull LinearLayout rootView, @NonNull FontRegular amount,
      @NonNull FontRegular chitExpiryDate, @NonNull FontTextViewbold chitId,
      @NonNull FontRegular date, @NonNull FontRegular finePayrsName, @NonNull FontRegular fineReason,
      @NonNull AppCompatButton payTraffic, @NonNull ImageView trafficQr) {
    this.rootView = rootView;
    this.amount = amount;
    this.chitExpiryDate = chitExpiryDate;
    this.chitId = chitId;
    this.date = date;
    this.finePayrsName = finePayrsName;
    this.fineReason = fineReason;
    this.payTraffic = payTraffic;
    this.trafficQr = trafficQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the next step, only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.traffic_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficPayResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // If amount is absent, id still equals R.id.amount at the break, so the error names amount.
      // Each later step overwrites id before its own lookup.
      id = R.id.amount;
      FontRegular amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.chit_expiry_date;
      FontRegular chitExpiryDate = rootView.findViewById(id);
      if (chitExpiryDate == null) {
        break missingId;
      }

      id = R.id.chit_id;
      FontTextViewbold chitId = rootView.findViewById(id);
      if (chitId == null) {
        break missingId;
      }

      // findViewById returns the first match its search reaches, so if date occurs more than once
      // in the tree, only one of those views is bound.
      id = R.id.date;
      FontRegular date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fine_payrs_name;
      FontRegular finePayrsName = rootView.findViewById(id);
      if (finePayrsName == null) {
        break missingId;
      }

      id = R.id.fine_reason;
      FontRegular fineReason = rootView.findViewById(id);
      if (fineReason == null) {
        break missingId;
      }

      id = R.id.pay_traffic;
      AppCompatButton payTraffic = rootView.findViewById(id);
      if (payTraffic == null) {
        break missingId;
      }

      id = R.id.traffic_qr;
      ImageView trafficQr = rootView.findViewById(id);
      if (trafficQr == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null, so each @NonNull field holds a
      // real view. The cast still fails if the root is not a LinearLayout.
      return new TrafficPayResultBinding((LinearLayout) rootView, amount, chitExpiryDate, chitId,
          date, finePayrsName, fineReason, payTraffic, trafficQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
