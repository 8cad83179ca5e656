/*
 * Binds the register_card layout: an amount label, two EditText inputs, a button and the
 * LinearLayout root, which is also exposed as hidekeyWorkRegister. bind checks amount_pay,
 * card_number, date and reghister_card_process in that order. It stops with a NullPointerException
 * that names the first absent id.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;

public final class RegisterCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular amountPay;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final EditText date;

  /**
   * Set from the root view itself rather than from a child lookup, so it and getRoot() always
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout hidekeyWorkRegister;

  @NonNull
  public final Button reghisterCardProcess;

  private RegisterCardBinding(@NonNull LinearLayout rootView, @NonNull FontRegular amountPay,
      @NonNull EditText cardNumber, @NonNull EditText date,
      @NonNull LinearLayout hidekeyWorkRegister, @NonNull Button reghisterCardProcess) {
    this.rootView = rootView;
    this.amountPay = amountPay;
    this.cardNumber = cardNumber;
    this.date = date;
    this.hidekeyWorkRegister = hidekeyWorkRegister;
    this.reghisterCardProcess = reghisterCardProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so bind receives the layout root; a true attachToParent
   * with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static RegisterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.amount_pay;
      FontRegular amountPay = rootView.findViewById(R.id.amount_pay);
      if (amountPay == null) {
        break missingId;
      }

      id = R.id.card_number;
      EditText cardNumber = rootView.findViewById(R.id.card_number);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.date;
      EditText date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      // The cast happens before the reghister_card_process check, so a root that is not a
      // LinearLayout throws ClassCastException even if that button is also missing.
      LinearLayout hidekeyWorkRegister = (LinearLayout) rootView;

      id = R.id.reghister_card_process;
      Button reghisterCardProcess = rootView.findViewById(R.id.reghister_card_process);
      if (reghisterCardProcess == null) {
        break missingId;
      }

      // Every reference is non-null here, and the root is passed both as the root and as
      // hidekeyWorkRegister.
      return new RegisterCardBinding((LinearLayout) rootView, amountPay, cardNumber, date,
          hidekeyWorkRegister, reghisterCardProcess);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
