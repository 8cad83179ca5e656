/*
 * Wraps the custum_toolbar_deal_details layout, whose root Toolbar is the only view it exposes, as
 * both rootView and toolbarDealdetails. There are no children to look up, so bind only checks for
 * null and casts the root.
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

public final class CustumToolbarDealDetailsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This refers to the same Toolbar as rootView.
   */
  @NonNull
  public final Toolbar toolbarDealdetails;

  private CustumToolbarDealDetailsBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbarDealdetails) {
    this.rootView = rootView;
    this.toolbarDealdetails = toolbarDealdetails;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumToolbarDealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumToolbarDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.custum_toolbar_deal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustumToolbarDealDetailsBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check stops a binding from being built around a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Toolbar throws ClassCastException here.
    Toolbar toolbarDealdetails = (Toolbar) rootView;

    return new CustumToolbarDealDetailsBinding((Toolbar) rootView, toolbarDealdetails);
  }
}
