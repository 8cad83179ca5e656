/*
 * Holds typed references to eight child views of the nea_result_fragment layout, whose root must
 * be a ScrollView rather than a LinearLayout. Both inflate methods inflate that layout and return
 * bind's result, while bind alone can wrap a tree inflated elsewhere. bind searches for each child
 * by resource ID in a fixed order. A binding exists only when all eight were found; otherwise bind
 * throws with the resource name of the first one missing.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.FontTextViewRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

/**
 * Fields are final and set once in the constructor, so one instance serves exactly one inflated
 * tree.
 */
public final class NeaResultFragmentBinding implements ViewBinding {
  /**
   * Typed as ScrollView because getRoot returns this type, which narrows the View that ViewBinding
   * declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText advanceAmountNea;

  @NonNull
  public final FontTextViewbold amount;

  @NonNull
  public final CheckBox checkboxAdvancePayment;

  @NonNull
  public final FontTextViewbold customerName;

  @NonNull
  public final FontTextViewRegular dueDetails;

  @NonNull
  public final FontTextViewbold serviceCharge;

  @NonNull
  public final AppCompatButton submitNeaPayment;

  @NonNull
  public final FontTextViewbold totalCharge;

  /**
   * Private; bind is the only caller and passes only views it has null-checked.
   */
  private NeaResultFragmentBinding(@NonNull ScrollView rootView,
      @NonNull EditText advanceAmountNea, @NonNull FontTextViewbold amount,
      @NonNull CheckBox checkboxAdvancePayment, @NonNull FontTextViewbold customerName,
      @NonNull FontTextViewRegular dueDetails, @NonNull FontTextViewbold serviceCharge,
      @NonNull AppCompatButton submitNeaPayment, @NonNull FontTextViewbold totalCharge) {
    this.rootView = rootView;
    this.advanceAmountNea = advanceAmountNea;
    this.amount = amount;
    this.checkboxAdvancePayment = checkboxAdvancePayment;
    this.customerName = customerName;
    this.dueDetails = dueDetails;
    this.serviceCharge = serviceCharge;
    this.submitNeaPayment = submitNeaPayment;
    this.totalCharge = totalCharge;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NeaResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeaResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters are built from parent when it is non-null, while attaching waits for the
    // addView below; asking to attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.nea_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeaResultFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before every search, so after a break it identifies the failed one; if
    // submitNeaPayment is absent, the six views before it were found and R.id.submit_nea_payment
    // is reported.
    missingId: {
      id = R.id.advanceAmountNea;
      EditText advanceAmountNea = rootView.findViewById(id);
      if (advanceAmountNea == null) {
        break missingId;
      }

      id = R.id.amount;
      FontTextViewbold amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.checkboxAdvancePayment;
      CheckBox checkboxAdvancePayment = rootView.findViewById(id);
      if (checkboxAdvancePayment == null) {
        break missingId;
      }

      id = R.id.customer_name;
      FontTextViewbold customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.due_details;
      FontTextViewRegular dueDetails = rootView.findViewById(id);
      if (dueDetails == null) {
        break missingId;
      }

      id = R.id.service_charge;
      FontTextViewbold serviceCharge = rootView.findViewById(id);
      if (serviceCharge == null) {
        break missingId;
      }

      id = R.id.submit_nea_payment;
      AppCompatButton submitNeaPayment = rootView.findViewById(id);
      if (submitNeaPayment == null) {
        break missingId;
      }

      id = R.id.total_charge;
      FontTextViewbold totalCharge = rootView.findViewById(id);
      if (totalCharge == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the root is a different view type.
      return new NeaResultFragmentBinding((ScrollView) rootView, advanceAmountNea, amount,
          checkboxAdvancePayment, customerName, dueDetails, serviceCharge, submitNeaPayment,
          totalCharge);
    }
    // getResourceName turns the stored ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
