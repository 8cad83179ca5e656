/*
 * Binds the main_withdrawal layout: a LinearLayout root with a FontTextViewbold and two
 * ImageViews, all exposed as final fields. inflate passes the inflated root to bind. bind looks up
 * balance_main, deposit and nearby in that order, constructs the binding when all three exist, and
 * otherwise throws NullPointerException naming the first missing id.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class MainWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold balanceMain;

  @NonNull
  public final ImageView deposit;

  @NonNull
  public final ImageView nearby;

  private MainWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold balanceMain, @NonNull ImageView deposit,
      @NonNull ImageView nearby) {
    this.rootView = rootView;
    this.balanceMain = balanceMain;
    this.deposit = deposit;
    this.nearby = nearby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the root view with params for that parent;
    // addView below then attaches it only when asked, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWithdrawalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.balance_main;
      // The lookup result is cast to FontTextViewbold on assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      FontTextViewbold balanceMain = rootView.findViewById(id);
      if (balanceMain == null) {
        break missingId;
      }

      id = R.id.deposit;
      ImageView deposit = rootView.findViewById(id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.nearby;
      ImageView nearby = rootView.findViewById(id);
      if (nearby == null) {
        break missingId;
      }

      return new MainWithdrawalBinding((LinearLayout) rootView, balanceMain, deposit, nearby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
