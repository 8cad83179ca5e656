/*
 * Binds the bill-payment-unavailable dialog layout, exposing its content text, proceed button and
 * bold heading as typed fields. Either inflate overload builds the tree without attaching it and
 * passes it to bind. bind looks up each view under the root in order and throws on the first one
 * absent. The root LinearLayout returned by getRoot is what a dialog would show.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ActivityCustomDialogBillPaymentFeatureUnavailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular contentText;

  @NonNull
  public final Button proceedTxt;

  @NonNull
  public final FontTextViewbold sure;

  private ActivityCustomDialogBillPaymentFeatureUnavailableBinding(@NonNull LinearLayout rootView,
      @NonNull FontRegular contentText, @NonNull Button proceedTxt,
      @NonNull FontTextViewbold sure) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.proceedTxt = proceedTxt;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDialogBillPaymentFeatureUnavailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDialogBillPaymentFeatureUnavailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_custom_dialog_bill_payment_feature_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDialogBillPaymentFeatureUnavailableBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks run in field order, so when content_text and sure are both missing the
      // exception names content_text only.
      id = R.id.content_text;
      FontRegular contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.proceed_txt;
      Button proceedTxt = rootView.findViewById(id);
      if (proceedTxt == null) {
        break missingId;
      }

      id = R.id.sure;
      FontTextViewbold sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new ActivityCustomDialogBillPaymentFeatureUnavailableBinding((LinearLayout) rootView,
          contentText, proceedTxt, sure);
    }
    // Resolves the id to its resource name so the failure message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
