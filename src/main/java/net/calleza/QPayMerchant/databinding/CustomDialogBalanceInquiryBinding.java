/*
 * Wraps a dialog layout whose LinearLayout root holds a bold balance text view and an ok Button,
 * exposing both as final fields. inflate builds the tree and hands it to bind. bind resolves
 * balance_card and then ok, and throws NullPointerException naming whichever is absent first.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class CustomDialogBalanceInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold balanceCard;

  @NonNull
  public final Button ok;

  private CustomDialogBalanceInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold balanceCard, @NonNull Button ok) {
    this.rootView = rootView;
    this.balanceCard = balanceCard;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBalanceInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBalanceInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. A non-null parent still provides
    // layout parameters, and addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.custom_dialog_balance_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBalanceInquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set ahead of each lookup, so the throw below reports the view that broke the chain,
    // with balance_card checked before ok.
    missingId: {
      id = R.id.balance_card;
      FontTextViewbold balanceCard = rootView.findViewById(id);
      if (balanceCard == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // Both children were found, but the root must also be a LinearLayout or this cast fails.
      return new CustomDialogBalanceInquiryBinding((LinearLayout) rootView, balanceCard, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
