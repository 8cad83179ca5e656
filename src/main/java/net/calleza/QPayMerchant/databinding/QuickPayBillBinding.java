/*
 * Wraps the quick_pay_bill layout: a LinearLayout root with six required children, three
 * FontTextViewbold views, a Button, a nested LinearLayout and a RoundImage. Both inflate overloads
 * build the tree from the layout resource and funnel into bind, which looks each child up by id in
 * field order. bind either returns a holder with every field non-null or throws a
 * NullPointerException naming the first id it could not find.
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
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;

public final class QuickPayBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold amountPay;

  @NonNull
  public final Button confirm;

  /**
   * Looked up by id, unlike rootView, which is the inflated root itself.
   */
  @NonNull
  public final LinearLayout enterForm;

  @NonNull
  public final RoundImage payOptionImage;

  @NonNull
  public final FontTextViewbold phone;

  @NonNull
  public final FontTextViewbold provider;

  private QuickPayBillBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewbold amountPay,
      @NonNull Button confirm, @NonNull LinearLayout enterForm,
      @NonNull RoundImage payOptionImage, @NonNull FontTextViewbold phone,
      @NonNull FontTextViewbold provider) {
    this.rootView = rootView;
    this.amountPay = amountPay;
    this.confirm = confirm;
    this.enterForm = enterForm;
    this.payOptionImage = payOptionImage;
    this.phone = phone;
    this.provider = provider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickPayBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the addView below does, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.quick_pay_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickPayBillBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Six lookups in field order; for a layout missing both phone and provider, the break happens
    // at phone and provider is never searched.
    missingId: {
      id = R.id.amount_pay;
      FontTextViewbold amountPay = rootView.findViewById(id);
      if (amountPay == null) {
        break missingId;
      }

      id = R.id.confirm;
      // Each lookup's result is assigned straight to its declared type, so a view with the right
      // id but another class throws ClassCastException rather than reaching the missing-view
      // message.
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.enter_form;
      LinearLayout enterForm = rootView.findViewById(id);
      if (enterForm == null) {
        break missingId;
      }

      id = R.id.pay_option_image;
      RoundImage payOptionImage = rootView.findViewById(id);
      if (payOptionImage == null) {
        break missingId;
      }

      id = R.id.phone;
      FontTextViewbold phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.provider;
      FontTextViewbold provider = rootView.findViewById(id);
      if (provider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all six children were
      // found.
      return new QuickPayBillBinding((LinearLayout) rootView, amountPay, confirm, enterForm,
          payOptionImage, phone, provider);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, so the
    // message depends on the id coming from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
