/*
 * Turns the activity_generate_qrcode layout into an object holding its LinearLayout root plus five
 * views: three ImageViews (edit_text, iv_qr_code, thumb) and two FontTextViewbold views
 * (edt_amount, merch_name). inflate builds the view tree and hands it to bind. bind can also be
 * called on a tree inflated elsewhere, as long as the root is a LinearLayout containing all five
 * ids.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ActivityGenerateQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id edit_text but typed as ImageView, so no text APIs are available on it.
   */
  @NonNull
  public final ImageView editText;

  @NonNull
  public final FontTextViewbold edtAmount;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final FontTextViewbold merchName;

  @NonNull
  public final ImageView thumb;

  private ActivityGenerateQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editText, @NonNull FontTextViewbold edtAmount,
      @NonNull ImageView ivQrCode, @NonNull FontTextViewbold merchName, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.editText = editText;
    this.edtAmount = edtAmount;
    this.ivQrCode = ivQrCode;
    this.merchName = merchName;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to generate LayoutParams from, so layout_
    // attributes on the XML root are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generate_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateQrcodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in field order. For example, if edit_text and edt_amount are found but
    // iv_qr_code is not, id still holds R.id.iv_qr_code when the break lands, so the exception
    // names that view and the last two are never searched.
    missingId: {
      id = R.id.edit_text;
      ImageView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      FontTextViewbold edtAmount = rootView.findViewById(id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.merch_name;
      FontTextViewbold merchName = rootView.findViewById(id);
      if (merchName == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      return new ActivityGenerateQrcodeBinding((LinearLayout) rootView, editText, edtAmount,
          ivQrCode, merchName, thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
