/*
 * Binds the flights_details_info layout, whose root is a ScrollView, to twenty-two typed view
 * fields so callers can fill in flight, arrival and payment details without their own lookups.
 * Both inflate overloads produce a detached or attached root and hand it to bind, which looks up
 * each required ID in a fixed order. Only when all twenty-two are found does bind call the private
 * constructor; the first absent ID aborts the whole binding with an exception naming it.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class FlightsDetailsInfoBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot; the child fields below all point into this
   * one tree.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field is public final and set once by the constructor, so it keeps pointing at the same
   * view for the life of the binding; its declared class is what the layout must provide under the
   * matching ID.
   */
  @NonNull
  public final FontTextViewbold airLineClassTextView;

  @NonNull
  public final FontTextViewbold airLinesNameTextView;

  /**
   * Text fields mix FontRegular and FontTextViewbold; if the layout uses a different class for an
   * ID, bind fails with ClassCastException at that lookup rather than with the missing-view
   * exception.
   */
  @NonNull
  public final FontRegular arrivalAirLineClassTextView;

  @NonNull
  public final ImageView arrivalAirLineLogoImageView;

  @NonNull
  public final FontTextViewbold arrivalAirLinesNameTextView;

  @NonNull
  public final FontTextViewbold arrivalDepatureArrivalDateTextViewDetails;

  @NonNull
  public final FontRegular arrivalDepatureArrivalTitle;

  @NonNull
  public final FontTextViewbold arrivalDepatureDateTextViewDetails;

  @NonNull
  public final FontRegular arrivalDepatureTitle;

  @NonNull
  public final FontTextViewbold arrivalFlightNumberTextView;

  @NonNull
  public final FontTextViewbold arrivalTicketType;

  @NonNull
  public final ImageView depatureAirLineLogoImageView;

  @NonNull
  public final FontTextViewbold depatureArrivalDateTextViewDetails;

  @NonNull
  public final FontRegular depatureArrivalTitle;

  @NonNull
  public final FontTextViewbold depatureDateTextViewDetails;

  @NonNull
  public final FontTextViewbold depatureTicketType;

  @NonNull
  public final FontRegular depatureTitle;

  @NonNull
  public final FontTextViewbold flightNumberTextView;

  /**
   * The only container among the fields; the other twenty-one are text or image views.
   */
  @NonNull
  public final LinearLayout layoutArrival;

  /**
   * Field names are camel-case forms of the layout IDs; this one and paymentFlightId come from
   * underscored IDs, payment_flight_class and payment_flight_id, so search the layout by those
   * spellings.
   */
  @NonNull
  public final FontRegular paymentFlightClass;

  @NonNull
  public final FontRegular paymentFlightId;

  @NonNull
  public final FontTextViewbold returnFlightTitleTextView;

  private FlightsDetailsInfoBinding(@NonNull ScrollView rootView,
      @NonNull FontTextViewbold airLineClassTextView,
      @NonNull FontTextViewbold airLinesNameTextView,
      @NonNull FontRegular arrivalAirLineClassTextView,
      @NonNull ImageView arrivalAirLineLogoImageView,
      @NonNull FontTextViewbold arrivalAirLinesNameTextView,
      @NonNull FontTextViewbold arrivalDepatureArrivalDateTextViewDetails,
      @NonNull FontRegular arrivalDepatureArrivalTitle,
      @NonNull FontTextViewbold arrivalDepatureDateTextViewDetails,
      @NonNull FontRegular arrivalDepatureTitle,
      @NonNull FontTextViewbold arrivalFlightNumberTextView,
      @NonNull FontTextViewbold arrivalTicketType,
      @NonNull ImageView depatureAirLineLogoImageView,
      @NonNull FontTextViewbold depatureArrivalDateTextViewDetails,
      @NonNull FontRegular depatureArrivalTitle,
      @NonNull FontTextViewbold depatureDateTextViewDetails,
      @NonNull FontTextViewbold depatureTicketType, @NonNull FontRegular depatureTitle,
      @NonNull FontTextViewbold flightNumberTextView, @NonNull LinearLayout layoutArrival,
      @NonNull FontRegular paymentFlightClass, @NonNull FontRegular paymentFlightId,
      @NonNull FontTextViewbold returnFlightTitleTextView) {
    this.rootView = rootView;
    this.airLineClassTextView = airLineClassTextView;
    this.airLinesNameTextView = airLinesNameTextView;
    this.arrivalAirLineClassTextView = arrivalAirLineClassTextView;
    this.arrivalAirLineLogoImageView = arrivalAirLineLogoImageView;
    this.arrivalAirLinesNameTextView = arrivalAirLinesNameTextView;
    this.arrivalDepatureArrivalDateTextViewDetails = arrivalDepatureArrivalDateTextViewDetails;
    this.arrivalDepatureArrivalTitle = arrivalDepatureArrivalTitle;
    this.arrivalDepatureDateTextViewDetails = arrivalDepatureDateTextViewDetails;
    this.arrivalDepatureTitle = arrivalDepatureTitle;
    this.arrivalFlightNumberTextView = arrivalFlightNumberTextView;
    this.arrivalTicketType = arrivalTicketType;
    this.depatureAirLineLogoImageView = depatureAirLineLogoImageView;
    this.depatureArrivalDateTextViewDetails = depatureArrivalDateTextViewDetails;
    this.depatureArrivalTitle = depatureArrivalTitle;
    this.depatureDateTextViewDetails = depatureDateTextViewDetails;
    this.depatureTicketType = depatureTicketType;
    this.depatureTitle = depatureTitle;
    this.flightNumberTextView = flightNumberTextView;
    this.layoutArrival = layoutArrival;
    this.paymentFlightClass = paymentFlightClass;
    this.paymentFlightId = paymentFlightId;
    this.returnFlightTitleTextView = returnFlightTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightsDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false yield a root with no parent-derived layout params and no attachment;
    // the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightsDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params that fit it; attach stays
    // false here so the addView below is the single attach point, controlled by attachToParent,
    // and a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.flights_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightsDetailsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before its lookup, so a break leaves id naming the view that
    // was not found. A failure at the first step leaves id as R.id.airLineClassTextView and skips
    // the other twenty-one lookups; a failure at the last means twenty-one views were found and
    // discarded.
    missingId: {
      id = R.id.airLineClassTextView;
      // findViewById searches rootView and its descendants; its generic result is cast to the
      // variable's class at this assignment.
      FontTextViewbold airLineClassTextView = rootView.findViewById(id);
      if (airLineClassTextView == null) {
        break missingId;
      }

      id = R.id.airLinesNameTextView;
      FontTextViewbold airLinesNameTextView = rootView.findViewById(id);
      if (airLinesNameTextView == null) {
        break missingId;
      }

      id = R.id.arrivalAirLineClassTextView;
      FontRegular arrivalAirLineClassTextView = rootView.findViewById(id);
      if (arrivalAirLineClassTextView == null) {
        break missingId;
      }

      id = R.id.arrivalAirLineLogoImageView;
      ImageView arrivalAirLineLogoImageView = rootView.findViewById(id);
      if (arrivalAirLineLogoImageView == null) {
        break missingId;
      }

      id = R.id.arrivalAirLinesNameTextView;
      FontTextViewbold arrivalAirLinesNameTextView = rootView.findViewById(id);
      if (arrivalAirLinesNameTextView == null) {
        break missingId;
      }

      id = R.id.arrivalDepatureArrivalDateTextViewDetails;
      FontTextViewbold arrivalDepatureArrivalDateTextViewDetails = rootView.findViewById(id);
      if (arrivalDepatureArrivalDateTextViewDetails == null) {
        break missingId;
      }

      id = R.id.arrivalDepatureArrivalTitle;
      FontRegular arrivalDepatureArrivalTitle = rootView.findViewById(id);
      if (arrivalDepatureArrivalTitle == null) {
        break missingId;
      }

      id = R.id.arrivalDepatureDateTextViewDetails;
      FontTextViewbold arrivalDepatureDateTextViewDetails = rootView.findViewById(id);
      if (arrivalDepatureDateTextViewDetails == null) {
        break missingId;
      }

      id = R.id.arrivalDepatureTitle;
      FontRegular arrivalDepatureTitle = rootView.findViewById(id);
      if (arrivalDepatureTitle == null) {
        break missingId;
      }

      id = R.id.arrivalFlightNumberTextView;
      FontTextViewbold arrivalFlightNumberTextView = rootView.findViewById(id);
      if (arrivalFlightNumberTextView == null) {
        break missingId;
      }

      id = R.id.arrivalTicketType;
      FontTextViewbold arrivalTicketType = rootView.findViewById(id);
      if (arrivalTicketType == null) {
        break missingId;
      }

      id = R.id.depatureAirLineLogoImageView;
      ImageView depatureAirLineLogoImageView = rootView.findViewById(id);
      if (depatureAirLineLogoImageView == null) {
        break missingId;
      }

      id = R.id.depatureArrivalDateTextViewDetails;
      FontTextViewbold depatureArrivalDateTextViewDetails = rootView.findViewById(id);
      if (depatureArrivalDateTextViewDetails == null) {
        break missingId;
      }

      id = R.id.depatureArrivalTitle;
      FontRegular depatureArrivalTitle = rootView.findViewById(id);
      if (depatureArrivalTitle == null) {
        break missingId;
      }

      id = R.id.depatureDateTextViewDetails;
      FontTextViewbold depatureDateTextViewDetails = rootView.findViewById(id);
      if (depatureDateTextViewDetails == null) {
        break missingId;
      }

      id = R.id.depatureTicketType;
      FontTextViewbold depatureTicketType = rootView.findViewById(id);
      if (depatureTicketType == null) {
        break missingId;
      }

      id = R.id.depatureTitle;
      FontRegular depatureTitle = rootView.findViewById(id);
      if (depatureTitle == null) {
        break missingId;
      }

      id = R.id.flightNumberTextView;
      FontTextViewbold flightNumberTextView = rootView.findViewById(id);
      if (flightNumberTextView == null) {
        break missingId;
      }

      // The search covers the whole tree from rootView, so binding does not require the arrival
      // views found above to sit inside layoutArrival.
      id = R.id.layoutArrival;
      LinearLayout layoutArrival = rootView.findViewById(id);
      if (layoutArrival == null) {
        break missingId;
      }

      id = R.id.payment_flight_class;
      FontRegular paymentFlightClass = rootView.findViewById(id);
      if (paymentFlightClass == null) {
        break missingId;
      }

      id = R.id.payment_flight_id;
      FontRegular paymentFlightId = rootView.findViewById(id);
      if (paymentFlightId == null) {
        break missingId;
      }

      id = R.id.returnFlightTitleTextView;
      FontTextViewbold returnFlightTitleTextView = rootView.findViewById(id);
      if (returnFlightTitleTextView == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The ScrollView cast assumes the
      // layout's root element is a ScrollView. Arguments must follow the constructor's parameter
      // order; neighbours share classes, so swapping two would still compile and bind each field
      // to the wrong view.
      return new FlightsDetailsInfoBinding((ScrollView) rootView, airLineClassTextView,
          airLinesNameTextView, arrivalAirLineClassTextView, arrivalAirLineLogoImageView,
          arrivalAirLinesNameTextView, arrivalDepatureArrivalDateTextViewDetails,
          arrivalDepatureArrivalTitle, arrivalDepatureDateTextViewDetails, arrivalDepatureTitle,
          arrivalFlightNumberTextView, arrivalTicketType, depatureAirLineLogoImageView,
          depatureArrivalDateTextViewDetails, depatureArrivalTitle, depatureDateTextViewDetails,
          depatureTicketType, depatureTitle, flightNumberTextView, layoutArrival, paymentFlightClass,
          paymentFlightId, returnFlightTitleTextView);
    }
    // getResourceName returns the package:type/entry form, so a missing depatureTitle gives a
    // message ending in id/depatureTitle. The failure surfaces as NullPointerException, which is
    // the type a caller has to catch to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
