/*
 * Gives typed access to the seven child views of row_card_bill_pay under its LinearLayout root:
 * six views of the FontRegular and FontTextViewbold types and one ImageView. Inflation and binding
 * follow one path: inflate creates the view tree, bind resolves each child by id, and the private
 * constructor stores the results. A layout lacking one of these ids makes bind throw instead of
 * returning a partly filled binding.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class RowCardBillPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular accountBalance;

  @NonNull
  public final FontRegular accountDate;

  @NonNull
  public final FontTextViewbold balanceCard;

  @NonNull
  public final FontTextViewbold bankName;

  @NonNull
  public final FontRegular cardNumber;

  @NonNull
  public final FontRegular expDate;

  @NonNull
  public final ImageView imgLogoSetting;

  /**
   * Only bind calls this constructor, and only after checking each argument for null.
   */
  private RowCardBillPayBinding(@NonNull LinearLayout rootView,
      @NonNull FontRegular accountBalance, @NonNull FontRegular accountDate,
      @NonNull FontTextViewbold balanceCard, @NonNull FontTextViewbold bankName,
      @NonNull FontRegular cardNumber, @NonNull FontRegular expDate,
      @NonNull ImageView imgLogoSetting) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountDate = accountDate;
    this.balanceCard = balanceCard;
    this.bankName = bankName;
    this.cardNumber = cardNumber;
    this.expDate = expDate;
    this.imgLogoSetting = imgLogoSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardBillPayBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container; the root is left without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCardBillPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root. When
    // attachToParent is true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.row_card_bill_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardBillPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The label lets every failed lookup jump to the single error path below, with id still
    // holding the failing id. For example, if card_number is absent, account_balance through
    // bank_name pass and the message names card_number.
    missingId: {
      id = R.id.account_balance;
      FontRegular accountBalance = rootView.findViewById(id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.account_date;
      FontRegular accountDate = rootView.findViewById(id);
      if (accountDate == null) {
        break missingId;
      }

      id = R.id.balance_card;
      FontTextViewbold balanceCard = rootView.findViewById(id);
      if (balanceCard == null) {
        break missingId;
      }

      id = R.id.bank_name;
      FontTextViewbold bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.card_number;
      FontRegular cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.exp_date;
      FontRegular expDate = rootView.findViewById(id);
      if (expDate == null) {
        break missingId;
      }

      id = R.id.img_logo_setting;
      ImageView imgLogoSetting = rootView.findViewById(id);
      if (imgLogoSetting == null) {
        break missingId;
      }

      return new RowCardBillPayBinding((LinearLayout) rootView, accountBalance, accountDate,
          balanceCard, bankName, cardNumber, expDate, imgLogoSetting);
    }
    // Runs only when a break left the block, since success returns from inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
