/*
 * Turns the fragment_wordlink_prabhupay layout, whose root is a ScrollView, into an object with
 * fourteen typed view fields. inflate builds the tree from the layout resource and passes the root
 * to bind. bind looks up each child by id in a fixed order and passes them all to the private
 * constructor. Callers reach the tree through getRoot and the final fields, which are set once. A
 * missing view stops the lookups at once with a NullPointerException that names its id.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

/**
 * Each field name is the camelCase form of its resource id, so R.id.iv_word_link lands in
 * ivWordLink and R.id.payment_message_view in paymentMessageView. Every field is non-null whenever
 * an instance exists.
 */
public final class FragmentWordlinkPrabhupayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontTextViewbold amount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final FontTextViewbold billAmount;

  @NonNull
  public final LinearLayout billamountLayout;

  @NonNull
  public final AppCompatSpinner choosePlane;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final FontTextViewbold customerId;

  @NonNull
  public final FontTextViewbold customerName;

  @NonNull
  public final ImageView ivWordLink;

  @NonNull
  public final FontTextViewbold ivWordText;

  @NonNull
  public final FontTextViewbold message;

  @NonNull
  public final LinearLayout paymentMessageView;

  @NonNull
  public final FontRegular renewalPlans;

  @NonNull
  public final LinearLayout userName;

  /**
   * Only bind calls this, and only after all fourteen lookups have succeeded, so the constructor
   * makes no checks of its own.
   */
  private FragmentWordlinkPrabhupayBinding(@NonNull ScrollView rootView,
      @NonNull FontTextViewbold amount, @NonNull LinearLayout amountLayout,
      @NonNull FontTextViewbold billAmount, @NonNull LinearLayout billamountLayout,
      @NonNull AppCompatSpinner choosePlane, @NonNull AppCompatButton confirm,
      @NonNull FontTextViewbold customerId, @NonNull FontTextViewbold customerName,
      @NonNull ImageView ivWordLink, @NonNull FontTextViewbold ivWordText,
      @NonNull FontTextViewbold message, @NonNull LinearLayout paymentMessageView,
      @NonNull FontRegular renewalPlans, @NonNull LinearLayout userName) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.billAmount = billAmount;
    this.billamountLayout = billamountLayout;
    this.choosePlane = choosePlane;
    this.confirm = confirm;
    this.customerId = customerId;
    this.customerName = customerName;
    this.ivWordLink = ivWordLink;
    this.ivWordText = ivWordText;
    this.message = message;
    this.paymentMessageView = paymentMessageView;
    this.renewalPlans = renewalPlans;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // getRoot returns a ScrollView rather than a plain View, so callers can use scroll methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentWordlinkPrabhupayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordlinkPrabhupayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by hand below. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wordlink_prabhupay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordlinkPrabhupayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.amount;
      FontTextViewbold amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.billAmount;
      FontTextViewbold billAmount = rootView.findViewById(id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.billamountLayout;
      LinearLayout billamountLayout = rootView.findViewById(id);
      if (billamountLayout == null) {
        break missingId;
      }

      id = R.id.choosePlane;
      AppCompatSpinner choosePlane = rootView.findViewById(id);
      if (choosePlane == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.customerId;
      FontTextViewbold customerId = rootView.findViewById(id);
      if (customerId == null) {
        break missingId;
      }

      id = R.id.customerName;
      FontTextViewbold customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.iv_word_link;
      ImageView ivWordLink = rootView.findViewById(id);
      if (ivWordLink == null) {
        break missingId;
      }

      id = R.id.iv_word_text;
      FontTextViewbold ivWordText = rootView.findViewById(id);
      if (ivWordText == null) {
        break missingId;
      }

      id = R.id.message;
      FontTextViewbold message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.payment_message_view;
      LinearLayout paymentMessageView = rootView.findViewById(id);
      if (paymentMessageView == null) {
        break missingId;
      }

      id = R.id.renewalPlans;
      FontRegular renewalPlans = rootView.findViewById(id);
      if (renewalPlans == null) {
        break missingId;
      }

      id = R.id.user_name;
      LinearLayout userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ScrollView; a layout with another root
      // type would throw ClassCastException here, after all lookups have passed.
      return new FragmentWordlinkPrabhupayBinding((ScrollView) rootView, amount, amountLayout,
          billAmount, billamountLayout, choosePlane, confirm, customerId, customerName, ivWordLink,
          ivWordText, message, paymentMessageView, renewalPlans, userName);
    }
    // id holds the last id assigned before the break. For example, if only customerName is absent,
    // the seven lookups before it pass, id is R.id.customerName, and getResourceName turns it into
    // a name of the form package:id/customerName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
