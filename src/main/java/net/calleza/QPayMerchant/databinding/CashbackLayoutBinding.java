/*
 * Binds the cashback_layout resource to typed views: inflate builds the tree and hands its root to
 * bind, which finds each required child and returns a binding or throws naming the first absent
 * one. The LinearLayout root serves twice, as rootView and as cashBackLayout.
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

public final class CashbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cashBackLayout;

  @NonNull
  public final FontRegular discountRate;

  @NonNull
  public final FontRegular serviceProvider;

  private CashbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cashBackLayout, @NonNull FontRegular discountRate,
      @NonNull FontRegular serviceProvider) {
    this.rootView = rootView;
    this.cashBackLayout = cashBackLayout;
    this.discountRate = discountRate;
    this.serviceProvider = serviceProvider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to addView, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.cashback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashbackLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it needs no null check; a root that
      // is not a LinearLayout throws ClassCastException instead.
      LinearLayout cashBackLayout = (LinearLayout) rootView;

      id = R.id.discountRate;
      FontRegular discountRate = rootView.findViewById(id);
      if (discountRate == null) {
        break missingId;
      }

      id = R.id.serviceProvider;
      FontRegular serviceProvider = rootView.findViewById(id);
      if (serviceProvider == null) {
        break missingId;
      }

      return new CashbackLayoutBinding((LinearLayout) rootView, cashBackLayout, discountRate,
          serviceProvider);
    }
    // For example, if discountRate is found but serviceProvider is not, id is
    // R.id.serviceProvider, and getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
