/*
 * Connects the dialog_success layout to an object holding the dialog_success_icon_id view, two
 * text views and a further bold text view taken from success_paid_button_id. Callers either
 * inflate or bind an already inflated view. bind finds each of the four views by id, and only when
 * none is null does it call the private constructor, which stores them in final fields. A view
 * that cannot be found ends the lookup at once with a NullPointerException naming its resource id.
 * getRoot returns the top LinearLayout.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.SuccessCircle;

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuccessCircle dialogSuccessIconId;

  @NonNull
  public final FontRegular successDialogGreatTextId;

  @NonNull
  public final FontTextViewbold successDialogPaymentSuccessfullTextId;

  @NonNull
  public final FontTextViewbold successPaidButtonId;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private DialogSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull SuccessCircle dialogSuccessIconId, @NonNull FontRegular successDialogGreatTextId,
      @NonNull FontTextViewbold successDialogPaymentSuccessfullTextId,
      @NonNull FontTextViewbold successPaidButtonId) {
    this.rootView = rootView;
    this.dialogSuccessIconId = dialogSuccessIconId;
    this.successDialogGreatTextId = successDialogGreatTextId;
    this.successDialogPaymentSuccessfullTextId = successDialogPaymentSuccessfullTextId;
    this.successPaidButtonId = successPaidButtonId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added to parent
    // afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.dialog_success_icon_id;
      SuccessCircle dialogSuccessIconId = rootView.findViewById(id);
      if (dialogSuccessIconId == null) {
        break missingId;
      }

      id = R.id.success_dialog_great_text_id;
      FontRegular successDialogGreatTextId = rootView.findViewById(id);
      if (successDialogGreatTextId == null) {
        break missingId;
      }

      id = R.id.success_dialog_payment_successfull_text_id;
      FontTextViewbold successDialogPaymentSuccessfullTextId = rootView.findViewById(id);
      if (successDialogPaymentSuccessfullTextId == null) {
        break missingId;
      }

      id = R.id.success_paid_button_id;
      FontTextViewbold successPaidButtonId = rootView.findViewById(id);
      if (successPaidButtonId == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogSuccessBinding((LinearLayout) rootView, dialogSuccessIconId,
          successDialogGreatTextId, successDialogPaymentSuccessfullTextId, successPaidButtonId);
    }
    // Example: if only success_paid_button_id is absent, the three earlier lookups pass and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
