/*
 * Binds the ubs_water_details layout to final fields. These are seven views of one custom font
 * class, a button, and a paymentDetails field that is the root LinearLayout itself rather than a
 * separate child. inflate builds the tree and passes its root to bind. bind looks up the eight
 * children by ID in order and throws on the first missing one, naming it. Because paymentDetails
 * and getRoot return the same object, changes made through either affect one view.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class UbsWaterDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewbold customerAddress;

  @NonNull
  public final FontTextViewbold customerMobile;

  @NonNull
  public final FontTextViewbold customerName;

  @NonNull
  public final FontTextViewbold customerOffice;

  @NonNull
  public final FontTextViewbold customerPreviousDue;

  @NonNull
  public final FontTextViewbold customerServiceCharge;

  @NonNull
  public final FontTextViewbold customerTotal;

  /**
   * Holds the same object as rootView. bind assigns it without an ID lookup, so no missing-view
   * error can come from it.
   */
  @NonNull
  public final LinearLayout paymentDetails;

  @NonNull
  public final AppCompatButton submitButton;

  private UbsWaterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewbold customerAddress, @NonNull FontTextViewbold customerMobile,
      @NonNull FontTextViewbold customerName, @NonNull FontTextViewbold customerOffice,
      @NonNull FontTextViewbold customerPreviousDue,
      @NonNull FontTextViewbold customerServiceCharge, @NonNull FontTextViewbold customerTotal,
      @NonNull LinearLayout paymentDetails, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.customerAddress = customerAddress;
    this.customerMobile = customerMobile;
    this.customerName = customerName;
    this.customerOffice = customerOffice;
    this.customerPreviousDue = customerPreviousDue;
    this.customerServiceCharge = customerServiceCharge;
    this.customerTotal = customerTotal;
    this.paymentDetails = paymentDetails;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UbsWaterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UbsWaterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The tree is added to parent in the next step when
    // attachToParent is true, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.ubs_water_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UbsWaterDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, the message below names the view
      // whose findViewById returned null. For example, a layout missing customerTotal reports that
      // ID.
      id = R.id.customerAddress;
      FontTextViewbold customerAddress = rootView.findViewById(id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customerMobile;
      FontTextViewbold customerMobile = rootView.findViewById(id);
      if (customerMobile == null) {
        break missingId;
      }

      id = R.id.customerName;
      FontTextViewbold customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerOffice;
      FontTextViewbold customerOffice = rootView.findViewById(id);
      if (customerOffice == null) {
        break missingId;
      }

      id = R.id.customerPreviousDue;
      FontTextViewbold customerPreviousDue = rootView.findViewById(id);
      if (customerPreviousDue == null) {
        break missingId;
      }

      id = R.id.customerServiceCharge;
      FontTextViewbold customerServiceCharge = rootView.findViewById(id);
      if (customerServiceCharge == null) {
        break missingId;
      }

      id = R.id.customerTotal;
      FontTextViewbold customerTotal = rootView.findViewById(id);
      if (customerTotal == null) {
        break missingId;
      }

      // The root layout itself is the payment details container.
      LinearLayout paymentDetails = (LinearLayout) rootView;

      // paymentDetails needed no lookup, so id still held R.id.customerTotal up to this line.
      // Setting it here makes sure a missing submitButton is reported under its own ID.
      id = R.id.submitButton;
      AppCompatButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // rootView is cast twice, once here for the root and once above for paymentDetails, so both
      // fields refer to the same LinearLayout.
      return new UbsWaterDetailsBinding((LinearLayout) rootView, customerAddress, customerMobile,
          customerName, customerOffice, customerPreviousDue, customerServiceCharge, customerTotal,
          paymentDetails, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
