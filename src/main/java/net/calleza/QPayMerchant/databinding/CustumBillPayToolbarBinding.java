/*
 * Binds a layout made only of a Toolbar, and toolbarBillPay and getRoot() both return that same
 * root object. Both inflate overloads end in bind, which does no child lookups.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class CustumBillPayToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarBillPay;

  private CustumBillPayToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarBillPay) {
    this.rootView = rootView;
    this.toolbarBillPay = toolbarBillPay;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumBillPayToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumBillPayToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. With attachToParent true, addView does, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custum_bill_pay_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustumBillPayToolbarBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this explicit check is what stops bind from returning a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbarBillPay = (Toolbar) rootView;

    return new CustumBillPayToolbarBinding((Toolbar) rootView, toolbarBillPay);
  }
}
