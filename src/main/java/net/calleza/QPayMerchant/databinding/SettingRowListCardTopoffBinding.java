/*
 * Holds typed references to seven views of the setting_row_list_card_topoff layout under a
 * LinearLayout root. The inflate methods create the tree and pass it to bind, which can also wrap
 * a tree created elsewhere. bind looks up every view by id in declaration order and exits at the
 * first absent one, so the thrown message names it; otherwise it stores all references in final
 * fields. Unlike the setting_row_list_card binding, it has no account type, card icon or
 * root-as-child field.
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

public final class SettingRowListCardTopoffBinding implements ViewBinding {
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

  private SettingRowListCardTopoffBinding(@NonNull LinearLayout rootView,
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
  public static SettingRowListCardTopoffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRowListCardTopoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout's own root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.setting_row_list_card_topoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRowListCardTopoffBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    // Each break exits with id at the failing lookup; for example, if account_balance and
    // account_date are found but balance_card is absent, the message names balance_card.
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

      // Built only after all seven lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new SettingRowListCardTopoffBinding((LinearLayout) rootView, accountBalance,
          accountDate, balanceCard, bankName, cardNumber, expDate, imgLogoSetting);
    }
    // getResourceName maps the integer id back to its resource name, giving readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
