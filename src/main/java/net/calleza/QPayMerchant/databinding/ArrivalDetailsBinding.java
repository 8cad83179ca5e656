/*
 * Binds the arrival_details card layout, giving typed access to its flight number, baggage weight,
 * passenger counts, adult and child cost totals, tax, fuel charge, commission and total fee views.
 * Both inflate overloads produce a view and pass it to bind, which checks eleven child ids in a
 * fixed order and builds the binding only when all of them are present. The root CardView is
 * exposed twice, through getRoot and as arrivalLayout, so the two always refer to the same object.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class ArrivalDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextViewbold arrivalBaggageWeight;

  @NonNull
  public final FontRegular arrivalCommission;

  @NonNull
  public final FontTextViewbold arrivalFlightNumber;

  @NonNull
  public final FontRegular arrivalFuelCharge;

  /**
   * Set from the root view itself rather than looked up, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final CardView arrivalLayout;

  @NonNull
  public final FontRegular arrivalNoOfAdults;

  @NonNull
  public final FontRegular arrivalNoOfChilds;

  @NonNull
  public final FontRegular arrivalNoOfPassengers;

  @NonNull
  public final FontRegular arrivalTax;

  @NonNull
  public final FontRegular arrivalTotalCostOfAdults;

  @NonNull
  public final FontRegular arrivalTotalCostOfChild;

  @NonNull
  public final FontTextViewbold arrivalTotalFee;

  /**
   * Only bind calls this, and only after every looked-up view has been checked for null, so all
   * fields are non-null once an instance exists.
   */
  private ArrivalDetailsBinding(@NonNull CardView rootView,
      @NonNull FontTextViewbold arrivalBaggageWeight, @NonNull FontRegular arrivalCommission,
      @NonNull FontTextViewbold arrivalFlightNumber, @NonNull FontRegular arrivalFuelCharge,
      @NonNull CardView arrivalLayout, @NonNull FontRegular arrivalNoOfAdults,
      @NonNull FontRegular arrivalNoOfChilds, @NonNull FontRegular arrivalNoOfPassengers,
      @NonNull FontRegular arrivalTax, @NonNull FontRegular arrivalTotalCostOfAdults,
      @NonNull FontRegular arrivalTotalCostOfChild, @NonNull FontTextViewbold arrivalTotalFee) {
    this.rootView = rootView;
    this.arrivalBaggageWeight = arrivalBaggageWeight;
    this.arrivalCommission = arrivalCommission;
    this.arrivalFlightNumber = arrivalFlightNumber;
    this.arrivalFuelCharge = arrivalFuelCharge;
    this.arrivalLayout = arrivalLayout;
    this.arrivalNoOfAdults = arrivalNoOfAdults;
    this.arrivalNoOfChilds = arrivalNoOfChilds;
    this.arrivalNoOfPassengers = arrivalNoOfPassengers;
    this.arrivalTax = arrivalTax;
    this.arrivalTotalCostOfAdults = arrivalTotalCostOfAdults;
    this.arrivalTotalCostOfChild = arrivalTotalCostOfChild;
    this.arrivalTotalFee = arrivalTotalFee;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrivalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment; the card then has no parent-derived layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrivalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with a parent lets the card get LayoutParams that
    // match the parent's type. addView below then attaches it only if asked, and it throws if
    // parent is null in that case.
    View root = inflater.inflate(R.layout.arrival_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrivalDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: each failed lookup breaks to the code after it,
    // with id holding the id of the missing view. For example, if arrival_tax is absent, the
    // earlier lookups succeed, id is R.id.arrival_tax, and the message names it.
    missingId: {
      id = R.id.arrival_baggage_weight;
      FontTextViewbold arrivalBaggageWeight = (FontTextViewbold) rootView.findViewById(id);
      if (arrivalBaggageWeight == null) {
        break missingId;
      }

      id = R.id.arrival_commission;
      FontRegular arrivalCommission = (FontRegular) rootView.findViewById(id);
      if (arrivalCommission == null) {
        break missingId;
      }

      id = R.id.arrival_flight_number;
      FontTextViewbold arrivalFlightNumber = (FontTextViewbold) rootView.findViewById(id);
      if (arrivalFlightNumber == null) {
        break missingId;
      }

      id = R.id.arrival_fuel_charge;
      FontRegular arrivalFuelCharge = (FontRegular) rootView.findViewById(id);
      if (arrivalFuelCharge == null) {
        break missingId;
      }

      // No lookup is needed here because the root is cast directly. id is not updated at this
      // step, and a failure on this line is a ClassCastException, not the missing-view error.
      CardView arrivalLayout = (CardView) rootView;

      id = R.id.arrival_no_of_adults;
      FontRegular arrivalNoOfAdults = (FontRegular) rootView.findViewById(id);
      if (arrivalNoOfAdults == null) {
        break missingId;
      }

      id = R.id.arrival_no_of_childs;
      FontRegular arrivalNoOfChilds = (FontRegular) rootView.findViewById(id);
      if (arrivalNoOfChilds == null) {
        break missingId;
      }

      id = R.id.arrival_no_of_passengers;
      FontRegular arrivalNoOfPassengers = (FontRegular) rootView.findViewById(id);
      if (arrivalNoOfPassengers == null) {
        break missingId;
      }

      id = R.id.arrival_tax;
      FontRegular arrivalTax = (FontRegular) rootView.findViewById(id);
      if (arrivalTax == null) {
        break missingId;
      }

      id = R.id.arrival_total_cost_of_adults;
      FontRegular arrivalTotalCostOfAdults = (FontRegular) rootView.findViewById(id);
      if (arrivalTotalCostOfAdults == null) {
        break missingId;
      }

      id = R.id.arrival_total_cost_of_child;
      FontRegular arrivalTotalCostOfChild = (FontRegular) rootView.findViewById(id);
      if (arrivalTotalCostOfChild == null) {
        break missingId;
      }

      id = R.id.arrival_total_fee;
      FontTextViewbold arrivalTotalFee = (FontTextViewbold) rootView.findViewById(id);
      if (arrivalTotalFee == null) {
        break missingId;
      }

      return new ArrivalDetailsBinding((CardView) rootView, arrivalBaggageWeight, arrivalCommission,
          arrivalFlightNumber, arrivalFuelCharge, arrivalLayout, arrivalNoOfAdults,
          arrivalNoOfChilds, arrivalNoOfPassengers, arrivalTax, arrivalTotalCostOfAdults,
          arrivalTotalCostOfChild, arrivalTotalFee);
    }
    // Only reached by a break; getResourceName converts id to its "package:type/name" form for the
    // message, and the NullPointerException goes to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
