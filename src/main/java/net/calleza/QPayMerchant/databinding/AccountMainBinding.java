/*
 * Wraps the account_main layout so callers reach its account list, two buttons, empty-state
 * container and information text as typed fields instead of repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind checks that each required id resolves
 * under the root and throws on the first absent one. bind can also wrap a tree inflated elsewhere,
 * and getRoot returns the outer LinearLayout to use as content.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class AccountMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView accountList;

  @NonNull
  public final AppCompatButton addAccount;

  @NonNull
  public final AppCompatButton depositeAmount;

  @NonNull
  public final LinearLayout emptyAccount;

  @NonNull
  public final FontTextViewbold information;

  private AccountMainBinding(@NonNull LinearLayout rootView, @NonNull ListView accountList,
      @NonNull AppCompatButton addAccount, @NonNull AppCompatButton depositeAmount,
      @NonNull LinearLayout emptyAccount, @NonNull FontTextViewbold information) {
    this.rootView = rootView;
    this.accountList = accountList;
    this.addAccount = addAccount;
    this.depositeAmount = depositeAmount;
    this.emptyAccount = emptyAccount;
    this.information = information;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; passing
    // true would return the parent instead. A given parent still supplies the root's layout
    // params. attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.account_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so only the first absent view is reported: if add_account and
      // information are both missing, the message names add_account.
      id = R.id.account_list;
      ListView accountList = rootView.findViewById(id);
      if (accountList == null) {
        break missingId;
      }

      id = R.id.add_account;
      AppCompatButton addAccount = rootView.findViewById(id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.deposite_amount;
      AppCompatButton depositeAmount = rootView.findViewById(id);
      if (depositeAmount == null) {
        break missingId;
      }

      id = R.id.empty_account;
      LinearLayout emptyAccount = rootView.findViewById(id);
      if (emptyAccount == null) {
        break missingId;
      }

      id = R.id.information;
      FontTextViewbold information = rootView.findViewById(id);
      if (information == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AccountMainBinding((LinearLayout) rootView, accountList, addAccount,
          depositeAmount, emptyAccount, information);
    }
    // Converts the numeric id to its full resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
