/*
 * Holds a typed reference to each of seventeen child views of the enter_amount layout: four
 * EditText fields, four FontTextViewbold labels, two ImageViews, one Button, one TextInputLayout
 * and five LinearLayout containers. Both inflate methods turn the layout into a view tree and pass
 * its root to bind. bind looks up each ID in turn and either builds the binding through the
 * private constructor or throws on the first ID not found. The root is a ScrollView, and every
 * field is final and non-null once built.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class EnterAmountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout amountAutoLayout;

  @NonNull
  public final EditText amountManual;

  @NonNull
  public final LinearLayout amountManualLayout;

  @NonNull
  public final EditText amountPay;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView contactPicker;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final LinearLayout enterForm;

  /**
   * This field is an EditText, not a number. Inside bind the local int id already names the
   * resource ID being checked, so the looked-up view is held as id_.
   */
  @NonNull
  public final EditText id;

  @NonNull
  public final FontTextViewbold labelAdsl;

  @NonNull
  public final FontTextViewbold labelCasIdCustId;

  @NonNull
  public final ImageView payOptionImage;

  @NonNull
  public final FontTextViewbold payingName;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextInputLayout phoneError;

  @NonNull
  public final FontTextViewbold phoneLabel;

  @NonNull
  public final LinearLayout pickerVisibility;

  private EnterAmountBinding(@NonNull ScrollView rootView, @NonNull LinearLayout amountAutoLayout,
      @NonNull EditText amountManual, @NonNull LinearLayout amountManualLayout,
      @NonNull EditText amountPay, @NonNull Button confirm, @NonNull ImageView contactPicker,
      @NonNull LinearLayout customerLayout, @NonNull LinearLayout enterForm, @NonNull EditText id,
      @NonNull FontTextViewbold labelAdsl, @NonNull FontTextViewbold labelCasIdCustId,
      @NonNull ImageView payOptionImage, @NonNull FontTextViewbold payingName,
      @NonNull EditText phone, @NonNull TextInputLayout phoneError,
      @NonNull FontTextViewbold phoneLabel, @NonNull LinearLayout pickerVisibility) {
    this.rootView = rootView;
    this.amountAutoLayout = amountAutoLayout;
    this.amountManual = amountManual;
    this.amountManualLayout = amountManualLayout;
    this.amountPay = amountPay;
    this.confirm = confirm;
    this.contactPicker = contactPicker;
    this.customerLayout = customerLayout;
    this.enterForm = enterForm;
    this.id = id;
    this.labelAdsl = labelAdsl;
    this.labelCasIdCustId = labelCasIdCustId;
    this.payOptionImage = payOptionImage;
    this.payingName = payingName;
    this.phone = phone;
    this.phoneError = phoneError;
    this.phoneLabel = phoneLabel;
    this.pickerVisibility = pickerVisibility;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens on the next line by hand. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.enter_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterAmountBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup and outlives the labeled block, so after a break it names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.amountAutoLayout;
      LinearLayout amountAutoLayout = rootView.findViewById(id);
      if (amountAutoLayout == null) {
        break missingId;
      }

      id = R.id.amountManual;
      EditText amountManual = rootView.findViewById(id);
      if (amountManual == null) {
        break missingId;
      }

      id = R.id.amountManualLayout;
      LinearLayout amountManualLayout = rootView.findViewById(id);
      if (amountManualLayout == null) {
        break missingId;
      }

      // Field names are camelCase while several resource IDs use underscores; for example,
      // amount_pay feeds amountPay. Renaming an ID in the layout requires changing the R.id
      // reference here to match.
      id = R.id.amount_pay;
      EditText amountPay = rootView.findViewById(id);
      if (amountPay == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.contact_picker;
      ImageView contactPicker = rootView.findViewById(id);
      if (contactPicker == null) {
        break missingId;
      }

      id = R.id.customerLayout;
      LinearLayout customerLayout = rootView.findViewById(id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.enter_form;
      LinearLayout enterForm = rootView.findViewById(id);
      if (enterForm == null) {
        break missingId;
      }

      id = R.id.id;
      // A second local named id cannot be declared where the int id is in scope, hence id_. That
      // int must keep tracking the resource ID for the error message on any later failure.
      EditText id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.labelAdsl;
      FontTextViewbold labelAdsl = rootView.findViewById(id);
      if (labelAdsl == null) {
        break missingId;
      }

      id = R.id.labelCasIdCustId;
      FontTextViewbold labelCasIdCustId = rootView.findViewById(id);
      if (labelCasIdCustId == null) {
        break missingId;
      }

      id = R.id.pay_option_image;
      ImageView payOptionImage = rootView.findViewById(id);
      if (payOptionImage == null) {
        break missingId;
      }

      id = R.id.paying_name;
      FontTextViewbold payingName = rootView.findViewById(id);
      if (payingName == null) {
        break missingId;
      }

      // The deposit layout also uses an ID named phone. The search covers only this root's tree,
      // so the two layouts do not interfere.
      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_error;
      TextInputLayout phoneError = rootView.findViewById(id);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      FontTextViewbold phoneLabel = rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.picker_visibility;
      LinearLayout pickerVisibility = rootView.findViewById(id);
      if (pickerVisibility == null) {
        break missingId;
      }

      // id_ fills the id field's slot. The cast throws ClassCastException if the layout's
      // outermost element is not a ScrollView.
      return new EnterAmountBinding((ScrollView) rootView, amountAutoLayout, amountManual,
          amountManualLayout, amountPay, confirm, contactPicker, customerLayout, enterForm, id_,
          labelAdsl, labelCasIdCustId, payOptionImage, payingName, phone, phoneError, phoneLabel,
          pickerVisibility);
    }
    // Reached only through a break. For example, if phone_error were missing, fourteen lookups
    // pass, id holds R.id.phone_error, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
