/*
 * Wraps the custum_toolbar_phonebill layout, whose root Toolbar is exposed as both rootView and
 * toolbarPhoneBill. bind needs no child lookups, so it only rejects a null root and casts it.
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

public final class CustumToolbarPhonebillBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is the same Toolbar as rootView.
   */
  @NonNull
  public final Toolbar toolbarPhoneBill;

  private CustumToolbarPhonebillBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbarPhoneBill) {
    this.rootView = rootView;
    this.toolbarPhoneBill = toolbarPhoneBill;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumToolbarPhonebillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumToolbarPhonebillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.custum_toolbar_phonebill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustumToolbarPhonebillBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding could hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Toolbar throws ClassCastException here.
    Toolbar toolbarPhoneBill = (Toolbar) rootView;

    return new CustumToolbarPhonebillBinding((Toolbar) rootView, toolbarPhoneBill);
  }
}
