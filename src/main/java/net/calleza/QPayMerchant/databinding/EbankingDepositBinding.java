/*
 * Holds a typed reference to each view of the ebanking_deposit layout, so the deposit form's
 * EditText fields, TextInputLayouts, Spinner, labels and button can be reached without repeated
 * lookups. Both inflate methods build the view tree from that layout and pass its root to bind.
 * bind is the only caller of the private constructor. It looks up seventeen child IDs in a fixed
 * order and either returns a binding with every field set or throws on the first ID it cannot
 * find. All fields are final, so a binding never changes after bind returns.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class EbankingDepositBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final EditText amountSelect;

  @NonNull
  public final TextInputLayout amountSelectLayout;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final FontRegular bankName;

  @NonNull
  public final Spinner bankSelect;

  @NonNull
  public final FontTextViewbold charge;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final TextInputLayout inputLayoutRemark;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final FrameLayout notAvialableLayout;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText remark;

  private EbankingDepositBinding(@NonNull ScrollView rootView, @NonNull EditText amountSelect,
      @NonNull TextInputLayout amountSelectLayout, @NonNull ImageView bankLogo,
      @NonNull FontRegular bankName, @NonNull Spinner bankSelect, @NonNull FontTextViewbold charge,
      @NonNull AppCompatButton confirmButton, @NonNull EditText email, @NonNull EditText fullName,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutName,
      @NonNull TextInputLayout inputLayoutPhone, @NonNull TextInputLayout inputLayoutRemark,
      @NonNull LinearLayout layoutView, @NonNull FrameLayout notAvialableLayout,
      @NonNull EditText phone, @NonNull EditText remark) {
    this.rootView = rootView;
    this.amountSelect = amountSelect;
    this.amountSelectLayout = amountSelectLayout;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.bankSelect = bankSelect;
    this.charge = charge;
    this.confirmButton = confirmButton;
    this.email = email;
    this.fullName = fullName;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputLayoutRemark = inputLayoutRemark;
    this.layoutView = layoutView;
    this.notAvialableLayout = notAvialableLayout;
    this.phone = phone;
    this.remark = remark;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EbankingDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container to build LayoutParams from. The root's
    // layout_ attributes take effect only once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbankingDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand on the next line. The parent is
    // still passed so the generated LayoutParams match its type. Calling with attachToParent true
    // and a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.ebanking_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbankingDepositBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed. Each step reassigns it just before its lookup.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Otherwise the block ends only
    // through the return, so the code after it runs only on failure, and only the first missing ID
    // is reported.
    missingId: {
      id = R.id.amountSelect;
      // findViewById searches this view and its descendants and gives null when none has the ID.
      // The result is cast on assignment, so a view of an unrelated class carrying this ID throws
      // ClassCastException instead of reaching the break.
      EditText amountSelect = rootView.findViewById(id);
      if (amountSelect == null) {
        break missingId;
      }

      id = R.id.amountSelectLayout;
      TextInputLayout amountSelectLayout = rootView.findViewById(id);
      if (amountSelectLayout == null) {
        break missingId;
      }

      id = R.id.bankLogo;
      ImageView bankLogo = rootView.findViewById(id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bankName;
      FontRegular bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankSelect;
      Spinner bankSelect = rootView.findViewById(id);
      if (bankSelect == null) {
        break missingId;
      }

      id = R.id.charge;
      FontTextViewbold charge = rootView.findViewById(id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fullName;
      EditText fullName = rootView.findViewById(id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.inputLayoutEmail;
      TextInputLayout inputLayoutEmail = rootView.findViewById(id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.inputLayoutName;
      TextInputLayout inputLayoutName = rootView.findViewById(id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.inputLayoutPhone;
      TextInputLayout inputLayoutPhone = rootView.findViewById(id);
      if (inputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.inputLayoutRemark;
      TextInputLayout inputLayoutRemark = rootView.findViewById(id);
      if (inputLayoutRemark == null) {
        break missingId;
      }

      id = R.id.layoutView;
      LinearLayout layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.notAvialableLayout;
      FrameLayout notAvialableLayout = rootView.findViewById(id);
      if (notAvialableLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose outermost element is not a ScrollView
      // fails here with ClassCastException, after all child lookups have passed.
      return new EbankingDepositBinding((ScrollView) rootView, amountSelect, amountSelectLayout,
          bankLogo, bankName, bankSelect, charge, confirmButton, email, fullName, inputLayoutEmail,
          inputLayoutName, inputLayoutPhone, inputLayoutRemark, layoutView, notAvialableLayout,
          phone, remark);
    }
    // Turns the numeric ID into its resource name. For example, if only remark were missing,
    // sixteen checks pass first, id still holds R.id.remark, and the message ends with an entry of
    // the form package:id/remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
