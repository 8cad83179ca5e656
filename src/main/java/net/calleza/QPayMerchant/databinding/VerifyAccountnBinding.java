/*
 * Binds the verify_accountn layout, giving typed access to a FontTextViewbold with id amount and
 * an AppCompatButton with id verify_account under a LinearLayout root. bind resolves both by id in
 * that order and builds the object only if both exist. The first one missing is named, by resource
 * name, in a NullPointerException.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class VerifyAccountnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold amount;

  @NonNull
  public final AppCompatButton verifyAccount;

  private VerifyAccountnBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewbold amount,
      @NonNull AppCompatButton verifyAccount) {
    this.rootView = rootView;
    this.amount = amount;
    this.verifyAccount = verifyAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyAccountnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyAccountnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added below, so a
    // null parent must not be paired with true.
    View root = inflater.inflate(R.layout.verify_accountn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyAccountnBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.amount;
      FontTextViewbold amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.verify_account;
      AppCompatButton verifyAccount = rootView.findViewById(id);
      if (verifyAccount == null) {
        break missingId;
      }

      return new VerifyAccountnBinding((LinearLayout) rootView, amount, verifyAccount);
    }
    // id still holds the value of the failed lookup, for example verify_account when only the
    // button is absent, and getResourceName turns it into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
