/*
 * Wraps the custum_toolbar_deal layout, whose root Toolbar is the only view it exposes, under two
 * names. There are no children to find, so bind only rejects a null root and casts it.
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

public final class CustumToolbarDealBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is the same Toolbar as rootView.
   */
  @NonNull
  public final Toolbar toolbarDealdetails;

  private CustumToolbarDealBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarDealdetails) {
    this.rootView = rootView;
    this.toolbarDealdetails = toolbarDealdetails;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustumToolbarDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustumToolbarDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.custum_toolbar_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustumToolbarDealBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, since casting null succeeds, and
    // would yield a binding that holds null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbarDealdetails = (Toolbar) rootView;

    return new CustumToolbarDealBinding((Toolbar) rootView, toolbarDealdetails);
  }
}
