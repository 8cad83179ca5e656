/*
 * Resolves the eighteen child views of the phone_bill layout, which is rooted at a LinearLayout,
 * into final typed fields. These are an EditText, a Button, an ImageView, a ScrollView, a
 * RoundImage, FontTextViewbold and FontRegular views, and ten LinearLayout containers. A binding
 * is created through inflate followed by bind, or by calling bind directly on a view that is
 * already inflated. bind must find every one of the eighteen ids or it throws, so any instance
 * that exists has all its fields non-null.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;

public final class PhoneBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold amountPay;

  @NonNull
  public final LinearLayout billPayAdsl;

  @NonNull
  public final LinearLayout billPayUtl;

  @NonNull
  public final LinearLayout billPayUtlEpin;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView contactPicker;

  @NonNull
  public final LinearLayout enterForm;

  @NonNull
  public final LinearLayout ncellPay;

  @NonNull
  public final RoundImage payOptionImage;

  @NonNull
  public final EditText phone;

  @NonNull
  public final FontTextViewbold provider;

  @NonNull
  public final FontRegular providerBill;

  @NonNull
  public final LinearLayout rechargeNtcEpin;

  @NonNull
  public final LinearLayout rechargeNtcPostpaid;

  @NonNull
  public final LinearLayout rechargeNtcPrepaid;

  @NonNull
  public final LinearLayout rechargeSmartCell;

  @NonNull
  public final LinearLayout rechargeSmartCellEpin;

  /**
   * The ScrollView is a descendant that is found by id, not the root. Scrolling state belongs to
   * this field, and getRoot() returns the outer LinearLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  private PhoneBillBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewbold amountPay,
      @NonNull LinearLayout billPayAdsl, @NonNull LinearLayout billPayUtl,
      @NonNull LinearLayout billPayUtlEpin, @NonNull Button confirm,
      @NonNull ImageView contactPicker, @NonNull LinearLayout enterForm,
      @NonNull LinearLayout ncellPay, @NonNull RoundImage payOptionImage, @NonNull EditText phone,
      @NonNull FontTextViewbold provider, @NonNull FontRegular providerBill,
      @NonNull LinearLayout rechargeNtcEpin, @NonNull LinearLayout rechargeNtcPostpaid,
      @NonNull LinearLayout rechargeNtcPrepaid, @NonNull LinearLayout rechargeSmartCell,
      @NonNull LinearLayout rechargeSmartCellEpin, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.amountPay = amountPay;
    this.billPayAdsl = billPayAdsl;
    this.billPayUtl = billPayUtl;
    this.billPayUtlEpin = billPayUtlEpin;
    this.confirm = confirm;
    this.contactPicker = contactPicker;
    this.enterForm = enterForm;
    this.ncellPay = ncellPay;
    this.payOptionImage = payOptionImage;
    this.phone = phone;
    this.provider = provider;
    this.providerBill = providerBill;
    this.rechargeNtcEpin = rechargeNtcEpin;
    this.rechargeNtcPostpaid = rechargeNtcPostpaid;
    this.rechargeNtcPrepaid = rechargeNtcPrepaid;
    this.rechargeSmartCell = rechargeSmartCell;
    this.rechargeSmartCellEpin = rechargeSmartCellEpin;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.phone_bill, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneBillBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The views are checked one by one in field order, and a break keeps in id the first id that
    // is absent. For example, a layout missing both phone and scroll_view reports only phone,
    // because phone is checked earlier.
    missingId: {
      id = R.id.amount_pay;
      FontTextViewbold amountPay = rootView.findViewById(id);
      if (amountPay == null) {
        break missingId;
      }

      id = R.id.bill_pay_adsl;
      LinearLayout billPayAdsl = rootView.findViewById(id);
      if (billPayAdsl == null) {
        break missingId;
      }

      id = R.id.bill_pay_utl;
      LinearLayout billPayUtl = rootView.findViewById(id);
      if (billPayUtl == null) {
        break missingId;
      }

      id = R.id.bill_pay_utl_epin;
      LinearLayout billPayUtlEpin = rootView.findViewById(id);
      if (billPayUtlEpin == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.contact_picker;
      ImageView contactPicker = rootView.findViewById(id);
      if (contactPicker == null) {
        break missingId;
      }

      id = R.id.enter_form;
      LinearLayout enterForm = rootView.findViewById(id);
      if (enterForm == null) {
        break missingId;
      }

      id = R.id.ncell_pay;
      LinearLayout ncellPay = rootView.findViewById(id);
      if (ncellPay == null) {
        break missingId;
      }

      id = R.id.pay_option_image;
      RoundImage payOptionImage = rootView.findViewById(id);
      if (payOptionImage == null) {
        break missingId;
      }

      // findViewById is generic, so the type is only checked on assignment. A view with id phone
      // that is not an EditText throws ClassCastException here instead of taking the missing-view
      // path.
      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.provider;
      FontTextViewbold provider = rootView.findViewById(id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.provider_bill;
      FontRegular providerBill = rootView.findViewById(id);
      if (providerBill == null) {
        break missingId;
      }

      id = R.id.recharge_ntc_epin;
      LinearLayout rechargeNtcEpin = rootView.findViewById(id);
      if (rechargeNtcEpin == null) {
        break missingId;
      }

      id = R.id.recharge_ntc_postpaid;
      LinearLayout rechargeNtcPostpaid = rootView.findViewById(id);
      if (rechargeNtcPostpaid == null) {
        break missingId;
      }

      id = R.id.recharge_ntc_prepaid;
      LinearLayout rechargeNtcPrepaid = rootView.findViewById(id);
      if (rechargeNtcPrepaid == null) {
        break missingId;
      }

      id = R.id.recharge_smart_cell;
      LinearLayout rechargeSmartCell = rootView.findViewById(id);
      if (rechargeSmartCell == null) {
        break missingId;
      }

      id = R.id.recharge_smart_cell_epin;
      LinearLayout rechargeSmartCellEpin = rootView.findViewById(id);
      if (rechargeSmartCellEpin == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Ten of the arguments are LinearLayouts
      // passed by position, so their order must match the constructor's parameter order exactly; a
      // swap would compile and silently bind the wrong container.
      return new PhoneBillBinding((LinearLayout) rootView, amountPay, billPayAdsl, billPayUtl,
          billPayUtlEpin, confirm, contactPicker, enterForm, ncellPay, payOptionImage, phone,
          provider, providerBill, rechargeNtcEpin, rechargeNtcPostpaid, rechargeNtcPrepaid,
          rechargeSmartCell, rechargeSmartCellEpin, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
