/*
 * Binds the parbhu_pay_main layout: two EditText inputs, their two TextInputLayout wrappers and an
 * AppCompatButton under a LinearLayout root. Each input and its wrapper are found separately by
 * id, so the binding holds both the field and its container and callers can reach either one.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.R;

public final class ParbhuPayMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cashId;

  /**
   * Holds an AppCompatButton, the type the lookup at R.id.getDetailsTv assigns to.
   */
  @NonNull
  public final AppCompatButton getDetailsTv;

  @NonNull
  public final TextInputLayout inputLayoutCashId;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final EditText phone;

  private ParbhuPayMainBinding(@NonNull LinearLayout rootView, @NonNull EditText cashId,
      @NonNull AppCompatButton getDetailsTv, @NonNull TextInputLayout inputLayoutCashId,
      @NonNull TextInputLayout inputLayoutPhone, @NonNull EditText phone) {
    this.rootView = rootView;
    this.cashId = cashId;
    this.getDetailsTv = getDetailsTv;
    this.inputLayoutCashId = inputLayoutCashId;
    this.inputLayoutPhone = inputLayoutPhone;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParbhuPayMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParbhuPayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parbhu_pay_main, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParbhuPayMainBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order with the check for phone last, so a layout missing both
    // cashId and phone reports cashId.
    missingId: {
      id = R.id.cashId;
      EditText cashId = rootView.findViewById(id);
      if (cashId == null) {
        break missingId;
      }

      id = R.id.getDetailsTv;
      AppCompatButton getDetailsTv = rootView.findViewById(id);
      if (getDetailsTv == null) {
        break missingId;
      }

      id = R.id.inputLayoutCashId;
      // The wrapper is looked up by its own id, not taken from cashId's parent, so both ids must
      // exist in the layout.
      TextInputLayout inputLayoutCashId = rootView.findViewById(id);
      if (inputLayoutCashId == null) {
        break missingId;
      }

      id = R.id.inputLayoutPhone;
      TextInputLayout inputLayoutPhone = rootView.findViewById(id);
      if (inputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      return new ParbhuPayMainBinding((LinearLayout) rootView, cashId, getDetailsTv,
          inputLayoutCashId, inputLayoutPhone, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException so callers see the failing id's name, for example
    // package:id/inputLayoutPhone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
