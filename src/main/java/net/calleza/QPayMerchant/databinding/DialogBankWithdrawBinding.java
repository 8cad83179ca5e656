/*
 * Gives typed, non-null access to the views of the dialog_bank_withdraw layout, whose root is a
 * LinearLayout. Both inflate methods lead into bind, which looks up each required view by id in a
 * fixed order and hands them to a private constructor. The first absent id stops binding with an
 * exception naming it, so any instance returned has every field set.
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
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

/**
 * All fields are public final and assigned only in the private constructor, so each binding is a
 * fixed snapshot of the views found when bind ran.
 */
public final class DialogBankWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular accountNumber;

  @NonNull
  public final FontRegular address;

  @NonNull
  public final FontRegular amount;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final FontTextViewbold bankNameTextView;

  @NonNull
  public final FontTextViewbold branchNameTextView;

  @NonNull
  public final AppCompatButton done;

  @NonNull
  public final FontRegular idNumber;

  @NonNull
  public final FontRegular idType;

  @NonNull
  public final FontRegular name;

  @NonNull
  public final FontRegular phone;

  @NonNull
  public final FontTextViewbold remarksTextView;

  @NonNull
  public final FontTextViewbold title;

  @NonNull
  public final FontTextViewbold tvAccountNumber;

  @NonNull
  public final FontTextViewbold tvAmount;

  @NonNull
  public final FontTextViewbold tvIdNumber;

  @NonNull
  public final FontTextViewbold tvIdType;

  @NonNull
  public final FontTextViewbold tvName;

  private DialogBankWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull FontRegular accountNumber, @NonNull FontRegular address, @NonNull FontRegular amount,
      @NonNull ImageView backImageView, @NonNull FontTextViewbold bankNameTextView,
      @NonNull FontTextViewbold branchNameTextView, @NonNull AppCompatButton done,
      @NonNull FontRegular idNumber, @NonNull FontRegular idType, @NonNull FontRegular name,
      @NonNull FontRegular phone, @NonNull FontTextViewbold remarksTextView,
      @NonNull FontTextViewbold title, @NonNull FontTextViewbold tvAccountNumber,
      @NonNull FontTextViewbold tvAmount, @NonNull FontTextViewbold tvIdNumber,
      @NonNull FontTextViewbold tvIdType, @NonNull FontTextViewbold tvName) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.address = address;
    this.amount = amount;
    this.backImageView = backImageView;
    this.bankNameTextView = bankNameTextView;
    this.branchNameTextView = branchNameTextView;
    this.done = done;
    this.idNumber = idNumber;
    this.idType = idType;
    this.name = name;
    this.phone = phone;
    this.remarksTextView = remarksTextView;
    this.title = title;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAmount = tvAmount;
    this.tvIdNumber = tvIdNumber;
    this.tvIdType = tvIdType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater.inflate so the layout's own root comes back rather than the
    // parent. Attaching, if requested, is done by hand below. A true attachToParent with a null
    // parent throws when addView is called.
    View root = inflater.inflate(R.layout.dialog_bank_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on a break it names the view that failed; views already
    // found in earlier steps are discarded.
    missingId: {
      // The resource id account_number maps to the field accountNumber; ids with underscores
      // become camel case field names throughout this method.
      id = R.id.account_number;
      FontRegular accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.address;
      FontRegular address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.amount;
      FontRegular amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bankNameTextView;
      FontTextViewbold bankNameTextView = rootView.findViewById(id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = R.id.branchNameTextView;
      FontTextViewbold branchNameTextView = rootView.findViewById(id);
      if (branchNameTextView == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatButton done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.id_number;
      FontRegular idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.id_type;
      FontRegular idType = rootView.findViewById(id);
      if (idType == null) {
        break missingId;
      }

      // findViewById also checks rootView itself. Assigning to FontRegular means a view with this
      // id but an incompatible class causes a ClassCastException, not the missing-view error.
      id = R.id.name;
      FontRegular name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      FontRegular phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.remarksTextView;
      FontTextViewbold remarksTextView = rootView.findViewById(id);
      if (remarksTextView == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextViewbold title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      FontTextViewbold tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      FontTextViewbold tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      FontTextViewbold tvIdNumber = rootView.findViewById(id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      FontTextViewbold tvIdType = rootView.findViewById(id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextViewbold tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a different root type throws a
      // ClassCastException even though every child lookup passed.
      return new DialogBankWithdrawBinding((LinearLayout) rootView, accountNumber, address,
          amount, backImageView, bankNameTextView, branchNameTextView, done, idNumber, idType,
          name, phone, remarksTextView, title, tvAccountNumber, tvAmount, tvIdNumber, tvIdType,
          tvName);
    }
    // Reached only through a break. getResourceName converts the failing numeric id into its
    // qualified name for the message, for example the name for R.id.tv_amount if that view were
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
