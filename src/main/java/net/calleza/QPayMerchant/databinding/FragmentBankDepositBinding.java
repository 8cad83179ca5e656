/*
 * Binds the bank deposit form layout. It takes a view tree whose root is a ScrollView, finds
 * eighteen child views by id and holds each one in a public final field. Both inflate methods
 * build the tree and then call bind, which is the only caller of the private constructor. All
 * lookups happen once, so reading a field later needs no tree search, and the references never
 * change after construction. If any expected view is absent, bind throws instead of returning a
 * partly filled binding.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import net.calleza.QPayMerchant.R;

public final class FragmentBankDepositBinding implements ViewBinding {
  /**
   * Root of the bound tree, read from outside only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final AppCompatEditText address;

  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final AppCompatEditText bankNames;

  @NonNull
  public final LinearLayout branchLayout;

  @NonNull
  public final AppCompatEditText branchNames;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final AppCompatEditText idNumber;

  @NonNull
  public final Spinner idType;

  @NonNull
  public final AppCompatEditText mobileNumber;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatEditText phoneNumber;

  @NonNull
  public final AppCompatButton proceed;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarBranch;

  @NonNull
  public final ProgressBar progressBarId;

  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final AppCompatEditText remarksTextView;

  /**
   * Argument order must match the field order exactly. Eight parameters are AppCompatEditText and
   * four are ProgressBar, so swapping two of them still compiles but binds each view to the wrong
   * field.
   */
  private FragmentBankDepositBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText accountNumber, @NonNull AppCompatEditText address,
      @NonNull TextInputEditText amount, @NonNull AppCompatEditText bankNames,
      @NonNull LinearLayout branchLayout, @NonNull AppCompatEditText branchNames,
      @NonNull TextInputEditText emailAddress, @NonNull AppCompatEditText idNumber,
      @NonNull Spinner idType, @NonNull AppCompatEditText mobileNumber,
      @NonNull AppCompatEditText name, @NonNull AppCompatEditText phoneNumber,
      @NonNull AppCompatButton proceed, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarBranch, @NonNull ProgressBar progressBarId,
      @NonNull ProgressBar progressBarMain, @NonNull AppCompatEditText remarksTextView) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.address = address;
    this.amount = amount;
    this.bankNames = bankNames;
    this.branchLayout = branchLayout;
    this.branchNames = branchNames;
    this.emailAddress = emailAddress;
    this.idNumber = idNumber;
    this.idType = idType;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.proceed = proceed;
    this.progressBar = progressBar;
    this.progressBarBranch = progressBarBranch;
    this.progressBarId = progressBarId;
    this.progressBarMain = progressBarMain;
    this.remarksTextView = remarksTextView;
  }

  /**
   * Returns the root as a ScrollView rather than a plain View, so callers can use it as a
   * ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element have nothing to build layout
   * parameters from. The view comes back detached.
   */
  @NonNull
  public static FragmentBankDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters that suit
    // parent's type without adding the view. Adding is done separately below, so the tree is bound
    // the same way in both cases.
    View root = inflater.inflate(R.layout.fragment_bank_deposit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and stops at the first null result. Any failed check jumps
   * straight to the error path, so no binding is built from partial results.
   */
  @NonNull
  public static FragmentBankDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: if account_number is found but address is not, id holds R.id.address when the block
    // is left. The message names address even if later views are also absent, and none of those
    // later lookups run.
    missingId: {
      id = R.id.account_number;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view with this id but an incompatible class throws
      // ClassCastException instead of yielding null.
      TextInputEditText accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.address;
      AppCompatEditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.amount;
      TextInputEditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bankNames;
      AppCompatEditText bankNames = rootView.findViewById(id);
      if (bankNames == null) {
        break missingId;
      }

      id = R.id.branchLayout;
      LinearLayout branchLayout = rootView.findViewById(id);
      if (branchLayout == null) {
        break missingId;
      }

      id = R.id.branch_names;
      AppCompatEditText branchNames = rootView.findViewById(id);
      if (branchNames == null) {
        break missingId;
      }

      id = R.id.email_address;
      TextInputEditText emailAddress = rootView.findViewById(id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.id_number;
      AppCompatEditText idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.id_type;
      Spinner idType = rootView.findViewById(id);
      if (idType == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      AppCompatEditText mobileNumber = rootView.findViewById(id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_number;
      AppCompatEditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.proceed;
      AppCompatButton proceed = rootView.findViewById(id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_branch;
      ProgressBar progressBarBranch = rootView.findViewById(id);
      if (progressBarBranch == null) {
        break missingId;
      }

      id = R.id.progress_bar_id;
      ProgressBar progressBarId = rootView.findViewById(id);
      if (progressBarId == null) {
        break missingId;
      }

      id = R.id.progress_bar_main;
      ProgressBar progressBarMain = rootView.findViewById(id);
      if (progressBarMain == null) {
        break missingId;
      }

      id = R.id.remarksTextView;
      AppCompatEditText remarksTextView = rootView.findViewById(id);
      if (remarksTextView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast requires the layout root to be a
      // ScrollView; any other root type throws ClassCastException here.
      return new FragmentBankDepositBinding((ScrollView) rootView, accountNumber, address, amount,
          bankNames, branchLayout, branchNames, emailAddress, idNumber, idType, mobileNumber, name,
          phoneNumber, proceed, progressBar, progressBarBranch, progressBarId, progressBarMain,
          remarksTextView);
    }
    // Turns the numeric id left from the failed lookup into its full resource name, in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
