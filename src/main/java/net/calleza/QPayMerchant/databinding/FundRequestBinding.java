/*
 * Turns the fund_request layout into an object holding its LinearLayout root and nine typed child
 * views. inflate builds the tree from the layout resource and passes the root to bind. bind finds
 * each child by id in a fixed order before calling the private constructor. Callers use getRoot
 * and the final fields, which never change after construction.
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

/**
 * Each field name is the camelCase form of its resource id, for example R.id.five_thausand becomes
 * fiveThausand. All fields are non-null once an instance exists.
 */
public final class FundRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold amount;

  @NonNull
  public final FontTextViewbold creditAmount;

  @NonNull
  public final LinearLayout creditLayout;

  @NonNull
  public final FontTextViewbold fiveHundred;

  @NonNull
  public final FontTextViewbold fiveThausand;

  @NonNull
  public final AppCompatButton request;

  @NonNull
  public final FontTextViewbold tenThausand;

  @NonNull
  public final FontTextViewbold thausand;

  @NonNull
  public final FontTextViewbold twoThausand;

  private FundRequestBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewbold amount,
      @NonNull FontTextViewbold creditAmount, @NonNull LinearLayout creditLayout,
      @NonNull FontTextViewbold fiveHundred, @NonNull FontTextViewbold fiveThausand,
      @NonNull AppCompatButton request, @NonNull FontTextViewbold tenThausand,
      @NonNull FontTextViewbold thausand, @NonNull FontTextViewbold twoThausand) {
    this.rootView = rootView;
    this.amount = amount;
    this.creditAmount = creditAmount;
    this.creditLayout = creditLayout;
    this.fiveHundred = fiveHundred;
    this.fiveThausand = fiveThausand;
    this.request = request;
    this.tenThausand = tenThausand;
    this.thausand = thausand;
    this.twoThausand = twoThausand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and carries no container layout parameters until the caller adds
    // getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and the attach is done by hand below. A
    // null parent with attachToParent true throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fund_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundRequestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // When more than one view is absent, only the first one in this lookup order is reported.
      id = R.id.amount;
      FontTextViewbold amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.creditAmount;
      FontTextViewbold creditAmount = rootView.findViewById(id);
      if (creditAmount == null) {
        break missingId;
      }

      id = R.id.creditLayout;
      LinearLayout creditLayout = rootView.findViewById(id);
      if (creditLayout == null) {
        break missingId;
      }

      id = R.id.five_hundred;
      FontTextViewbold fiveHundred = rootView.findViewById(id);
      if (fiveHundred == null) {
        break missingId;
      }

      id = R.id.five_thausand;
      FontTextViewbold fiveThausand = rootView.findViewById(id);
      if (fiveThausand == null) {
        break missingId;
      }

      id = R.id.request;
      AppCompatButton request = rootView.findViewById(id);
      if (request == null) {
        break missingId;
      }

      id = R.id.ten_thausand;
      FontTextViewbold tenThausand = rootView.findViewById(id);
      if (tenThausand == null) {
        break missingId;
      }

      id = R.id.thausand;
      FontTextViewbold thausand = rootView.findViewById(id);
      if (thausand == null) {
        break missingId;
      }

      id = R.id.two_thausand;
      FontTextViewbold twoThausand = rootView.findViewById(id);
      if (twoThausand == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FundRequestBinding((LinearLayout) rootView, amount, creditAmount, creditLayout,
          fiveHundred, fiveThausand, request, tenThausand, thausand, twoThausand);
    }
    // id still holds the failed lookup's id. For example, if only ten_thausand is absent, the six
    // lookups before it pass, id is R.id.ten_thausand, and the message names it in the form
    // package:id/ten_thausand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
