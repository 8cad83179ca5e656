/*
 * Holds typed references to the ten views of the setting_row_list_card layout, which must be
 * rooted at a LinearLayout. The inflate methods create the tree and call bind, and bind can also
 * wrap an existing tree. bind searches nine ids in declaration order and breaks out at the first
 * missing one, so the message names it; it takes the tenth, adapterCardList, as the root itself.
 * All references are final and set once by the private constructor.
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

public final class SettingRowListCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular accountBalance;

  @NonNull
  public final FontRegular accountDate;

  @NonNull
  public final FontRegular accountType;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout adapterCardList;

  @NonNull
  public final FontTextViewbold balanceCard;

  @NonNull
  public final FontTextViewbold bankName;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final FontRegular cardNumber;

  @NonNull
  public final FontRegular expDate;

  @NonNull
  public final ImageView imgLogoSetting;

  private SettingRowListCardBinding(@NonNull LinearLayout rootView,
      @NonNull FontRegular accountBalance, @NonNull FontRegular accountDate,
      @NonNull FontRegular accountType, @NonNull LinearLayout adapterCardList,
      @NonNull FontTextViewbold balanceCard, @NonNull FontTextViewbold bankName,
      @NonNull ImageView cardIcon, @NonNull FontRegular cardNumber, @NonNull FontRegular expDate,
      @NonNull ImageView imgLogoSetting) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountDate = accountDate;
    this.accountType = accountType;
    this.adapterCardList = adapterCardList;
    this.balanceCard = balanceCard;
    this.bankName = bankName;
    this.cardIcon = cardIcon;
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
  public static SettingRowListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRowListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind always gets the layout root. The
    // parent only contributes layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_row_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRowListCardBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    // Any break leaves id at the lookup that failed; for example, if the three account views are
    // found but balance_card is absent, id equals R.id.balance_card when the exception is built.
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

      id = R.id.account_type;
      FontRegular accountType = rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

      // The root cast comes between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even if a later view is also missing. id keeps R.id.account_type,
      // since this step sets no id.
      LinearLayout adapterCardList = (LinearLayout) rootView;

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

      id = R.id.card_icon;
      ImageView cardIcon = rootView.findViewById(id);
      if (cardIcon == null) {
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

      // Reached only when all nine lookups succeed; the same root object is passed twice, as
      // rootView and as adapterCardList.
      return new SettingRowListCardBinding((LinearLayout) rootView, accountBalance, accountDate,
          accountType, adapterCardList, balanceCard, bankName, cardIcon, cardNumber, expDate,
          imgLogoSetting);
    }
    // getResourceName converts the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
