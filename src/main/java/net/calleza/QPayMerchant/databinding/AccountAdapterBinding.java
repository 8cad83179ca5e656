/*
 * Binds the account_adapter layout, a bank-account row, to seven typed views: branch, holder name,
 * bank name, round logo, account number, status image and a verify button. inflate creates the row
 * and hands it to bind. bind checks every id in a fixed order and builds the binding only when all
 * seven are found. Otherwise it throws with the name of the first missing one. The root must be a
 * LinearLayout.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.FontTextViewRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;

public final class AccountAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewRegular accBranch;

  @NonNull
  public final FontTextViewRegular accHolderName;

  @NonNull
  public final FontTextViewbold accountBankName;

  @NonNull
  public final RoundImage accountLogo;

  @NonNull
  public final FontRegular accountNumber;

  @NonNull
  public final ImageView accountStatus;

  @NonNull
  public final AppCompatButton verifyAccount;

  /**
   * Private, so instances come only from bind. That guarantees every field is non-null.
   */
  private AccountAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewRegular accBranch, @NonNull FontTextViewRegular accHolderName,
      @NonNull FontTextViewbold accountBankName, @NonNull RoundImage accountLogo,
      @NonNull FontRegular accountNumber, @NonNull ImageView accountStatus,
      @NonNull AppCompatButton verifyAccount) {
    this.rootView = rootView;
    this.accBranch = accBranch;
    this.accHolderName = accHolderName;
    this.accountBankName = accountBankName;
    this.accountLogo = accountLogo;
    this.accountNumber = accountNumber;
    this.accountStatus = accountStatus;
    this.verifyAccount = verifyAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's XML layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added to the parent only when asked, so bind always
    // receives the row root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.account_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run from acc_branch to verify_account, and the first null one ends the block. For
    // example, if both account_logo and verify_account are absent, only account_logo is reported,
    // because it is checked first.
    missingId: {
      id = R.id.acc_branch;
      FontTextViewRegular accBranch = rootView.findViewById(id);
      if (accBranch == null) {
        break missingId;
      }

      id = R.id.acc_holder_name;
      FontTextViewRegular accHolderName = rootView.findViewById(id);
      if (accHolderName == null) {
        break missingId;
      }

      id = R.id.account_bank_name;
      FontTextViewbold accountBankName = rootView.findViewById(id);
      if (accountBankName == null) {
        break missingId;
      }

      id = R.id.account_logo;
      RoundImage accountLogo = rootView.findViewById(id);
      if (accountLogo == null) {
        break missingId;
      }

      id = R.id.account_number;
      FontRegular accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_status;
      ImageView accountStatus = rootView.findViewById(id);
      if (accountStatus == null) {
        break missingId;
      }

      id = R.id.verify_account;
      AppCompatButton verifyAccount = rootView.findViewById(id);
      if (verifyAccount == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root element and throws ClassCastException for any other
      // type.
      return new AccountAdapterBinding((LinearLayout) rootView, accBranch, accHolderName,
          accountBankName, accountLogo, accountNumber, accountStatus, verifyAccount);
    }
    // The numeric id becomes its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
