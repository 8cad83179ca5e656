/*
 * Wraps the advanced_unlimited_wordlink layout, holding typed references to its amount, discounted
 * amount and username text views and its confirm button under a LinearLayout root. Callers either
 * use one of the inflate overloads, which both end in bind, or call bind directly on a view they
 * already inflated. bind looks up each child by id and stops with an exception as soon as one is
 * absent.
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

public final class AdvancedUnlimitedWordlinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold amount;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final FontTextViewbold discountedAmount;

  @NonNull
  public final FontTextViewbold username;

  private AdvancedUnlimitedWordlinkBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold amount, @NonNull AppCompatButton confirm,
      @NonNull FontTextViewbold discountedAmount, @NonNull FontTextViewbold username) {
    this.rootView = rootView;
    this.amount = amount;
    this.confirm = confirm;
    this.discountedAmount = discountedAmount;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedUnlimitedWordlinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedUnlimitedWordlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root can still take layout params from
    // parent. Attaching is done by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.advanced_unlimited_wordlink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedUnlimitedWordlinkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the first view that could not be found. For example, if confirm is absent, amount is
    // found first, id becomes R.id.confirm, and the error names that id.
    missingId: {
      id = R.id.amount;
      FontTextViewbold amount = (FontTextViewbold) rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = (AppCompatButton) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.discounted_amount;
      FontTextViewbold discountedAmount = (FontTextViewbold) rootView.findViewById(id);
      if (discountedAmount == null) {
        break missingId;
      }

      id = R.id.username;
      FontTextViewbold username = (FontTextViewbold) rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new AdvancedUnlimitedWordlinkBinding((LinearLayout) rootView, amount, confirm,
          discountedAmount, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
