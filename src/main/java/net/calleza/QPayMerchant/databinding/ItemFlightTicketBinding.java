/*
 * Holds typed references to the views of the item_flight_ticket layout, so callers can fill in a
 * flight ticket row without looking views up themselves. Callers either use one of the inflate
 * methods, which inflate the layout and pass its root to bind, or call bind directly on a view
 * inflated elsewhere. bind looks up all twenty-one child views by ID and builds the binding
 * through the private constructor only when each one is found. Every field is final, so a binding
 * keeps referring to the view objects it was created with.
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
 * Instances can only be made by bind, so every public field is non-null once a binding exists.
 */
public final class ItemFlightTicketBinding implements ViewBinding {
  /**
   * This is the object that was passed to bind, cast to LinearLayout, and getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontRegular airLinesName;

  @NonNull
  public final FontTextViewbold arrivalDate;

  @NonNull
  public final FontRegular arrivalFrom;

  @NonNull
  public final FontTextViewbold arrivalTime;

  @NonNull
  public final FontRegular crrnValue;

  @NonNull
  public final FontTextViewbold departureDate;

  @NonNull
  public final FontRegular departureFrom;

  @NonNull
  public final FontTextViewbold departureTime;

  @NonNull
  public final AppCompatButton downloadReceipt;

  @NonNull
  public final FontRegular flightId;

  @NonNull
  public final ImageView logoAirlines;

  @NonNull
  public final FontRegular namePassenger;

  @NonNull
  public final FontTextViewbold nationalityKey;

  @NonNull
  public final FontRegular nationalityValue;

  @NonNull
  public final FontRegular pnrPassenger;

  @NonNull
  public final FontRegular statementValue;

  @NonNull
  public final FontRegular ticketNumberValue;

  @NonNull
  public final FontTextViewbold totalAmount;

  /**
   * This field is looked up through R.id.type_class rather than an ID spelled like the field, and
   * typeFlight is likewise looked up through R.id.type_flight.
   */
  @NonNull
  public final FontRegular typeClass;

  @NonNull
  public final FontRegular typeFlight;

  @NonNull
  public final FontRegular typePassenger;

  /**
   * The constructor only stores the references, because all null checks happen in bind before it
   * is reached.
   */
  private ItemFlightTicketBinding(@NonNull LinearLayout rootView, @NonNull FontRegular airLinesName,
      @NonNull FontTextViewbold arrivalDate, @NonNull FontRegular arrivalFrom,
      @NonNull FontTextViewbold arrivalTime, @NonNull FontRegular crrnValue,
      @NonNull FontTextViewbold departureDate, @NonNull FontRegular departureFrom,
      @NonNull FontTextViewbold departureTime, @NonNull AppCompatButton downloadReceipt,
      @NonNull FontRegular flightId, @NonNull ImageView logoAirlines,
      @NonNull FontRegular namePassenger, @NonNull FontTextViewbold nationalityKey,
      @NonNull FontRegular nationalityValue, @NonNull FontRegular pnrPassenger,
      @NonNull FontRegular statementValue, @NonNull FontRegular ticketNumberValue,
      @NonNull FontTextViewbold totalAmount, @NonNull FontRegular typeClass,
      @NonNull FontRegular typeFlight, @NonNull FontRegular typePassenger) {
    this.rootView = rootView;
    this.airLinesName = airLinesName;
    this.arrivalDate = arrivalDate;
    this.arrivalFrom = arrivalFrom;
    this.arrivalTime = arrivalTime;
    this.crrnValue = crrnValue;
    this.departureDate = departureDate;
    this.departureFrom = departureFrom;
    this.departureTime = departureTime;
    this.downloadReceipt = downloadReceipt;
    this.flightId = flightId;
    this.logoAirlines = logoAirlines;
    this.namePassenger = namePassenger;
    this.nationalityKey = nationalityKey;
    this.nationalityValue = nationalityValue;
    this.pnrPassenger = pnrPassenger;
    this.statementValue = statementValue;
    this.ticketNumberValue = ticketNumberValue;
    this.totalAmount = totalAmount;
    this.typeClass = typeClass;
    this.typeFlight = typeFlight;
    this.typePassenger = typePassenger;
  }

  /**
   * Returns the outer LinearLayout, which is the view to attach to a parent when the binding was
   * made with attachToParent false.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element are not turned into layout
   * parameters, and the root view is returned unattached.
   */
  @NonNull
  public static ItemFlightTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemFlightTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent for the root, while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.item_flight_ticket, parent, false);
    // Attaching here rather than through the inflater keeps root as the view handed to bind; with
    // attachToRoot true the inflater would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy contains all the required IDs, since findViewById also checks
   * the view itself; the final cast requires the root to be a LinearLayout and otherwise throws a
   * ClassCastException.
   */
  @NonNull
  public static ItemFlightTicketBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is updated before every lookup, so on a break it names the view that was not found;
    // lookups run in the order below, so if several views are absent only the first one in this
    // sequence is reported.
    missingId: {
      // For example, if airLinesName and arrivalDate are found but arrivalFrom is not, the block
      // is left with id equal to R.id.arrivalFrom, and the message ends in "id/arrivalFrom".
      id = R.id.airLinesName;
      FontRegular airLinesName = rootView.findViewById(id);
      if (airLinesName == null) {
        break missingId;
      }

      id = R.id.arrivalDate;
      FontTextViewbold arrivalDate = rootView.findViewById(id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.arrivalFrom;
      FontRegular arrivalFrom = rootView.findViewById(id);
      if (arrivalFrom == null) {
        break missingId;
      }

      id = R.id.arrivalTime;
      FontTextViewbold arrivalTime = rootView.findViewById(id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.crrnValue;
      FontRegular crrnValue = rootView.findViewById(id);
      if (crrnValue == null) {
        break missingId;
      }

      id = R.id.departureDate;
      FontTextViewbold departureDate = rootView.findViewById(id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.departureFrom;
      FontRegular departureFrom = rootView.findViewById(id);
      if (departureFrom == null) {
        break missingId;
      }

      id = R.id.departureTime;
      FontTextViewbold departureTime = rootView.findViewById(id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.downloadReceipt;
      AppCompatButton downloadReceipt = rootView.findViewById(id);
      if (downloadReceipt == null) {
        break missingId;
      }

      id = R.id.flightId;
      FontRegular flightId = rootView.findViewById(id);
      if (flightId == null) {
        break missingId;
      }

      id = R.id.logoAirlines;
      ImageView logoAirlines = rootView.findViewById(id);
      if (logoAirlines == null) {
        break missingId;
      }

      id = R.id.namePassenger;
      FontRegular namePassenger = rootView.findViewById(id);
      if (namePassenger == null) {
        break missingId;
      }

      id = R.id.nationalityKey;
      FontTextViewbold nationalityKey = rootView.findViewById(id);
      if (nationalityKey == null) {
        break missingId;
      }

      id = R.id.nationalityValue;
      FontRegular nationalityValue = rootView.findViewById(id);
      if (nationalityValue == null) {
        break missingId;
      }

      id = R.id.pnrPassenger;
      FontRegular pnrPassenger = rootView.findViewById(id);
      if (pnrPassenger == null) {
        break missingId;
      }

      id = R.id.statementValue;
      FontRegular statementValue = rootView.findViewById(id);
      if (statementValue == null) {
        break missingId;
      }

      id = R.id.ticketNumberValue;
      FontRegular ticketNumberValue = rootView.findViewById(id);
      if (ticketNumberValue == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      FontTextViewbold totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.type_class;
      FontRegular typeClass = rootView.findViewById(id);
      if (typeClass == null) {
        break missingId;
      }

      id = R.id.type_flight;
      FontRegular typeFlight = rootView.findViewById(id);
      if (typeFlight == null) {
        break missingId;
      }

      id = R.id.typePassenger;
      FontRegular typePassenger = rootView.findViewById(id);
      if (typePassenger == null) {
        break missingId;
      }

      // This point is reached only when all twenty-one lookups succeed, and the cast assumes the
      // layout's root element is a LinearLayout.
      return new ItemFlightTicketBinding((LinearLayout) rootView, airLinesName, arrivalDate,
          arrivalFrom, arrivalTime, crrnValue, departureDate, departureFrom, departureTime,
          downloadReceipt, flightId, logoAirlines, namePassenger, nationalityKey, nationalityValue,
          pnrPassenger, statementValue, ticketNumberValue, totalAmount, typeClass, typeFlight,
          typePassenger);
    }
    // getResourceName gives the full "package:type/entry" form of the ID, so the error names the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a view therefore fails here at bind time, not later when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
