/*
 * Wraps the dialog_qr layout in an object whose final fields point at the proceed text and the two
 * images, qr_cancel and qr_code. inflate builds the view tree and passes it to bind. bind looks up
 * all three views and builds an instance only when each one is found; otherwise it throws, naming
 * the absent view.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontLight;

public final class DialogQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontLight proceedTxt;

  @NonNull
  public final ImageView qrCancel;

  @NonNull
  public final ImageView qrCode;

  private DialogQrBinding(@NonNull LinearLayout rootView, @NonNull FontLight proceedTxt,
      @NonNull ImageView qrCancel, @NonNull ImageView qrCode) {
    this.rootView = rootView;
    this.proceedTxt = proceedTxt;
    this.qrCancel = qrCancel;
    this.qrCode = qrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and, if asked, adds the root to parent itself; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    // Breaking here leaves id set to the lookup that failed, which the error path turns into a
    // resource name.
    missingId: {
      id = R.id.proceed_txt;
      FontLight proceedTxt = rootView.findViewById(id);
      if (proceedTxt == null) {
        break missingId;
      }

      id = R.id.qr_cancel;
      ImageView qrCancel = rootView.findViewById(id);
      if (qrCancel == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogQrBinding((LinearLayout) rootView, proceedTxt, qrCancel, qrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
