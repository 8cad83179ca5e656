/*
 * Binds the prabhu_tv_details layout to nineteen typed child views: an EditText and a
 * TextInputLayout, a spinner, a RecyclerView, two radio buttons, a button, three LinearLayout rows
 * and nine FontTextViewbold views. Control runs from either inflate overload into bind. bind
 * resolves the ids in declaration order and constructs the binding only after all nineteen are
 * found. Every field is final and set once in the private constructor, so the binding is a fixed
 * set of view references and holds no other state.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class PrabhuTvDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from the View that
   * ViewBinding declares to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id anywhere under the root, independently of amountLayout, so both ids must
   * be present for bind to succeed.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final TextInputLayout amountLayout;

  /**
   * Declared as AppCompatSpinner, so the view with id amountSpinner must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner amountSpinner;

  @NonNull
  public final FontTextViewbold balance;

  @NonNull
  public final FontTextViewbold billAmount;

  @NonNull
  public final LinearLayout changePackageLayout;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final FontTextViewbold customerId;

  @NonNull
  public final FontTextViewbold customerName;

  @NonNull
  public final LinearLayout existingService;

  @NonNull
  public final FontTextViewbold expiryDate;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final FontTextViewbold macVcNumber;

  /**
   * Only the RecyclerView reference is bound; no layout manager or adapter is attached here.
   */
  @NonNull
  public final RecyclerView packagePrabhu;

  @NonNull
  public final FontTextViewbold productName;

  /**
   * radioExisting and radioNew are two separate fields; this class does not group them or make
   * them mutually exclusive.
   */
  @NonNull
  public final AppCompatRadioButton radioExisting;

  @NonNull
  public final AppCompatRadioButton radioNew;

  @NonNull
  public final FontTextViewbold serialNumber;

  @NonNull
  public final FontTextViewbold serviceStartDate;

  /**
   * Parameters follow the lookup order in bind, and the argument list there must keep this order.
   * Several neighbours share a type (nine FontTextViewbold and three LinearLayout), so a swap
   * would still compile but would wire the wrong view to a field.
   */
  private PrabhuTvDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextInputLayout amountLayout, @NonNull AppCompatSpinner amountSpinner,
      @NonNull FontTextViewbold balance, @NonNull FontTextViewbold billAmount,
      @NonNull LinearLayout changePackageLayout, @NonNull AppCompatButton confirm,
      @NonNull FontTextViewbold customerId, @NonNull FontTextViewbold customerName,
      @NonNull LinearLayout existingService, @NonNull FontTextViewbold expiryDate,
      @NonNull LinearLayout linearLayoutView, @NonNull FontTextViewbold macVcNumber,
      @NonNull RecyclerView packagePrabhu, @NonNull FontTextViewbold productName,
      @NonNull AppCompatRadioButton radioExisting, @NonNull AppCompatRadioButton radioNew,
      @NonNull FontTextViewbold serialNumber, @NonNull FontTextViewbold serviceStartDate) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.amountSpinner = amountSpinner;
    this.balance = balance;
    this.billAmount = billAmount;
    this.changePackageLayout = changePackageLayout;
    this.confirm = confirm;
    this.customerId = customerId;
    this.customerName = customerName;
    this.existingService = existingService;
    this.expiryDate = expiryDate;
    this.linearLayoutView = linearLayoutView;
    this.macVcNumber = macVcNumber;
    this.packagePrabhu = packagePrabhu;
    this.productName = productName;
    this.radioExisting = radioExisting;
    this.radioNew = radioNew;
    this.serialNumber = serialNumber;
    this.serviceStartDate = serviceStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrabhuTvDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrabhuTvDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. The manual addView then attaches
    // it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.prabhu_tv_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrabhuTvDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With nineteen lookups, the message names only the first gap. For example, if confirm and
    // radioNew are both absent, id still holds R.id.confirm when the break runs, so radioNew's
    // absence shows only once confirm exists.
    missingId: {
      id = R.id.amount;
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      TextInputLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountSpinner;
      AppCompatSpinner amountSpinner = rootView.findViewById(id);
      if (amountSpinner == null) {
        break missingId;
      }

      id = R.id.balance;
      FontTextViewbold balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.billAmount;
      FontTextViewbold billAmount = rootView.findViewById(id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.changePackageLayout;
      LinearLayout changePackageLayout = rootView.findViewById(id);
      if (changePackageLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.customerId;
      FontTextViewbold customerId = rootView.findViewById(id);
      if (customerId == null) {
        break missingId;
      }

      id = R.id.customerName;
      FontTextViewbold customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.existingService;
      LinearLayout existingService = rootView.findViewById(id);
      if (existingService == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      FontTextViewbold expiryDate = rootView.findViewById(id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.linearLayoutView;
      LinearLayout linearLayoutView = rootView.findViewById(id);
      if (linearLayoutView == null) {
        break missingId;
      }

      id = R.id.macVcNumber;
      FontTextViewbold macVcNumber = rootView.findViewById(id);
      if (macVcNumber == null) {
        break missingId;
      }

      id = R.id.packagePrabhu;
      RecyclerView packagePrabhu = rootView.findViewById(id);
      if (packagePrabhu == null) {
        break missingId;
      }

      id = R.id.productName;
      FontTextViewbold productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.radioExisting;
      AppCompatRadioButton radioExisting = rootView.findViewById(id);
      if (radioExisting == null) {
        break missingId;
      }

      id = R.id.radioNew;
      AppCompatRadioButton radioNew = rootView.findViewById(id);
      if (radioNew == null) {
        break missingId;
      }

      id = R.id.serialNumber;
      FontTextViewbold serialNumber = rootView.findViewById(id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.serviceStartDate;
      FontTextViewbold serviceStartDate = rootView.findViewById(id);
      if (serviceStartDate == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed. The cast to LinearLayout happens here, so a
      // wrong root type surfaces as ClassCastException rather than as the missing-view message.
      return new PrabhuTvDetailsBinding((LinearLayout) rootView, amount, amountLayout,
          amountSpinner, balance, billAmount, changePackageLayout, confirm, customerId,
          customerName, existingService, expiryDate, linearLayoutView, macVcNumber, packagePrabhu,
          productName, radioExisting, radioNew, serialNumber, serviceStartDate);
    }
    // Reached only through a break, so id is always the first missing one. getResourceName throws
    // Resources.NotFoundException instead if that id has no name in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
