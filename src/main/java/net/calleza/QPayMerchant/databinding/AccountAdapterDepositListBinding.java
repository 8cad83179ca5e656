/*
 * Binds the account_adapter_deposit_list layout to six typed views: branch, holder name, bank
 * name, round logo, account number and status image. These are the same ids as
 * AccountAdapterBinding without verify_account. The inflate overloads build the row and pass it to
 * bind. bind returns the binding only when all six ids resolve and otherwise throws naming the
 * first missing one. The root must be a LinearLayout.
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
import net.calleza.QPayMerchant.deal.FontTextViewRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.RoundImage;

public final class AccountAdapterDepositListBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which passes non-null views for every field.
   */
  private AccountAdapterDepositListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewRegular accBranch, @NonNull FontTextViewRegular accHolderName,
      @NonNull FontTextViewbold accountBankName, @NonNull RoundImage accountLogo,
      @NonNull FontRegular accountNumber, @NonNull ImageView accountStatus) {
    this.rootView = rootView;
    this.accBranch = accBranch;
    this.accHolderName = accHolderName;
    this.accountBankName = accountBankName;
    this.accountLogo = accountLogo;
    this.accountNumber = accountNumber;
    this.accountStatus = accountStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountAdapterDepositListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters declared on the row's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountAdapterDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added afterwards only if requested, so bind gets the row
    // root. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.account_adapter_deposit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountAdapterDepositListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups go from acc_branch to account_status, and the first failure leaves the block
    // with id naming it. If only account_status is missing, the first five lookups succeed and the
    // sixth breaks out.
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

      // The cast requires the layout's root to be a LinearLayout. Another root type throws
      // ClassCastException.
      return new AccountAdapterDepositListBinding((LinearLayout) rootView, accBranch, accHolderName,
          accountBankName, accountLogo, accountNumber, accountStatus);
    }
    // The missing view's numeric id is turned into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
