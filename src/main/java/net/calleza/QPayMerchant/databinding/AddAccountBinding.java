/*
 * Binds the add-account form in R.layout.add_account, whose root is a ScrollView holding three
 * EditTexts, two TextViews, an AppCompatButton and a LinearLayout. bind looks up the seven
 * children by id in a fixed order and stops at the first absent one with a NullPointerException
 * that names it. The root is stored twice, as rootView and as hidekeyWorkRegister, and both are
 * the same ScrollView.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;

public final class AddAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText bankAccno;

  @NonNull
  public final EditText bankAccnoConfirm;

  @NonNull
  public final EditText bankAmountName;

  @NonNull
  public final TextView bankBranch;

  /**
   * Declared as AppCompatButton, so the view under bank_deposit must be that class or a subclass;
   * findViewById's generic result is cast at the assignment in bind and throws ClassCastException
   * on a mismatch.
   */
  @NonNull
  public final AppCompatButton bankDeposit;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final LinearLayout deposite;

  /**
   * This is the root ScrollView itself, not a child, and is the same object getRoot returns.
   */
  @NonNull
  public final ScrollView hidekeyWorkRegister;

  private AddAccountBinding(@NonNull ScrollView rootView, @NonNull EditText bankAccno,
      @NonNull EditText bankAccnoConfirm, @NonNull EditText bankAmountName,
      @NonNull TextView bankBranch, @NonNull AppCompatButton bankDeposit,
      @NonNull TextView bankName, @NonNull LinearLayout deposite,
      @NonNull ScrollView hidekeyWorkRegister) {
    this.rootView = rootView;
    this.bankAccno = bankAccno;
    this.bankAccnoConfirm = bankAccnoConfirm;
    this.bankAmountName = bankAmountName;
    this.bankBranch = bankBranch;
    this.bankDeposit = bankDeposit;
    this.bankName = bankName;
    this.deposite = deposite;
    this.hidekeyWorkRegister = hidekeyWorkRegister;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAccountBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // Checks run in this order: bank_accno, bank_accno_confirm, bank_amount_name, bank_branch,
    // bank_deposit, bank_name, deposite. For example, if bank_branch and deposite are both absent,
    // the fourth check breaks out and the message names bank_branch.
    missingId: {
      id = R.id.bank_accno;
      EditText bankAccno = rootView.findViewById(id);
      if (bankAccno == null) {
        break missingId;
      }

      id = R.id.bank_accno_confirm;
      EditText bankAccnoConfirm = rootView.findViewById(id);
      if (bankAccnoConfirm == null) {
        break missingId;
      }

      id = R.id.bank_amount_name;
      EditText bankAmountName = rootView.findViewById(id);
      if (bankAmountName == null) {
        break missingId;
      }

      id = R.id.bank_branch;
      TextView bankBranch = rootView.findViewById(id);
      if (bankBranch == null) {
        break missingId;
      }

      id = R.id.bank_deposit;
      AppCompatButton bankDeposit = rootView.findViewById(id);
      if (bankDeposit == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.deposite;
      LinearLayout deposite = rootView.findViewById(id);
      if (deposite == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it cannot be missing; a root that
      // is not a ScrollView throws ClassCastException here.
      ScrollView hidekeyWorkRegister = (ScrollView) rootView;

      return new AddAccountBinding((ScrollView) rootView, bankAccno, bankAccnoConfirm,
          bankAmountName, bankBranch, bankDeposit, bankName, deposite, hidekeyWorkRegister);
    }
    // Reached only through a break, with id holding the last lookup that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
