/*
 * Binds the departure_details layout, rooted at a CardView, to eleven required views typed as
 * FontTextViewbold or FontRegular. inflate creates the tree from the layout resource and passes
 * its root to bind. bind resolves every child by id and builds the holder only when all eleven are
 * present, otherwise it throws naming the first absent id. The public fields are final and set
 * once in the private constructor, so a holder always refers to the views of that one tree.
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

public final class DepartureDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Fields typed FontTextViewbold versus FontRegular must match the classes declared for those ids
   * in the layout, since bind assigns each findViewById result to these types.
   */
  @NonNull
  public final FontTextViewbold baggageWeight;

  @NonNull
  public final FontRegular commission;

  @NonNull
  public final FontTextViewbold flightNumber;

  @NonNull
  public final FontRegular fuelCharge;

  @NonNull
  public final FontRegular noOfAdults;

  @NonNull
  public final FontRegular noOfChilds;

  @NonNull
  public final FontRegular noOfPassengers;

  @NonNull
  public final FontRegular tax;

  @NonNull
  public final FontRegular totalCostOfAdults;

  @NonNull
  public final FontRegular totalCostOfChild;

  @NonNull
  public final FontTextViewbold totalFee;

  private DepartureDetailsBinding(@NonNull CardView rootView,
      @NonNull FontTextViewbold baggageWeight, @NonNull FontRegular commission,
      @NonNull FontTextViewbold flightNumber, @NonNull FontRegular fuelCharge,
      @NonNull FontRegular noOfAdults, @NonNull FontRegular noOfChilds,
      @NonNull FontRegular noOfPassengers, @NonNull FontRegular tax,
      @NonNull FontRegular totalCostOfAdults, @NonNull FontRegular totalCostOfChild,
      @NonNull FontTextViewbold totalFee) {
    this.rootView = rootView;
    this.baggageWeight = baggageWeight;
    this.commission = commission;
    this.flightNumber = flightNumber;
    this.fuelCharge = fuelCharge;
    this.noOfAdults = noOfAdults;
    this.noOfChilds = noOfChilds;
    this.noOfPassengers = noOfPassengers;
    this.tax = tax;
    this.totalCostOfAdults = totalCostOfAdults;
    this.totalCostOfChild = totalCostOfChild;
    this.totalFee = totalFee;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it only reads parent for layout params, and
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.departure_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartureDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so on a break id holds exactly the id that
    // failed; e.g. if fuel_charge is missing, the three earlier views were found, the exception
    // names fuel_charge and the later ids are never searched.
    missingId: {
      id = R.id.baggage_weight;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // class causes ClassCastException here, not the missing-id error.
      FontTextViewbold baggageWeight = rootView.findViewById(id);
      if (baggageWeight == null) {
        break missingId;
      }

      id = R.id.commission;
      FontRegular commission = rootView.findViewById(id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.flight_number;
      FontTextViewbold flightNumber = rootView.findViewById(id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.fuel_charge;
      FontRegular fuelCharge = rootView.findViewById(id);
      if (fuelCharge == null) {
        break missingId;
      }

      id = R.id.no_of_adults;
      FontRegular noOfAdults = rootView.findViewById(id);
      if (noOfAdults == null) {
        break missingId;
      }

      id = R.id.no_of_childs;
      FontRegular noOfChilds = rootView.findViewById(id);
      if (noOfChilds == null) {
        break missingId;
      }

      id = R.id.no_of_passengers;
      FontRegular noOfPassengers = rootView.findViewById(id);
      if (noOfPassengers == null) {
        break missingId;
      }

      id = R.id.tax;
      FontRegular tax = rootView.findViewById(id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.total_cost_of_adults;
      FontRegular totalCostOfAdults = rootView.findViewById(id);
      if (totalCostOfAdults == null) {
        break missingId;
      }

      id = R.id.total_cost_of_child;
      FontRegular totalCostOfChild = rootView.findViewById(id);
      if (totalCostOfChild == null) {
        break missingId;
      }

      id = R.id.total_fee;
      FontTextViewbold totalFee = rootView.findViewById(id);
      if (totalFee == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a CardView throws
      // ClassCastException.
      return new DepartureDetailsBinding((CardView) rootView, baggageWeight, commission,
          flightNumber, fuelCharge, noOfAdults, noOfChilds, noOfPassengers, tax, totalCostOfAdults,
          totalCostOfChild, totalFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
