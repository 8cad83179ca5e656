/*
 * Binds the withdraw_amount layout and exposes five children: the amount EditText, its
 * TextInputLayout, the balance text, the confirm button and an inner withDrawLayout container.
 * bind looks up the five ids in field order. To change the layout safely, keep each id present
 * with a compatible view type. A missing id aborts with a NullPointerException that names it. A
 * view of the wrong type fails with ClassCastException at the assignment. inflate(inflater) is the
 * shortcut for inflating with no parent and nothing attached.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class WithdrawAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  /**
   * amountLayout and amount are separate lookups. Nothing here checks that the EditText sits
   * inside this TextInputLayout.
   */
  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final FontTextViewbold balanceMain;

  @NonNull
  public final Button confirmMoney;

  @NonNull
  public final LinearLayout withDrawLayout;

  private WithdrawAmountBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextInputLayout amountLayout, @NonNull FontTextViewbold balanceMain,
      @NonNull Button confirmMoney, @NonNull LinearLayout withDrawLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.balanceMain = balanceMain;
    this.confirmMoney = confirmMoney;
    this.withDrawLayout = withDrawLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches, so the root is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.withdraw_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if amount exists but amountLayout is absent, id is left at R.id.amountLayout and
      // the message reports that id.
      id = R.id.amount;
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      TextInputLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.balance_main;
      FontTextViewbold balanceMain = rootView.findViewById(id);
      if (balanceMain == null) {
        break missingId;
      }

      id = R.id.confirm_money;
      Button confirmMoney = rootView.findViewById(id);
      if (confirmMoney == null) {
        break missingId;
      }

      // Looked up by id, separately from the root held in rootView.
      id = R.id.withDrawLayout;
      LinearLayout withDrawLayout = rootView.findViewById(id);
      if (withDrawLayout == null) {
        break missingId;
      }

      return new WithdrawAmountBinding((LinearLayout) rootView, amount, amountLayout, balanceMain,
          confirmMoney, withDrawLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
