/*
 * Builds typed, non-null references to every view in the details_flight layout so callers can
 * reach them as fields instead of searching by id. Callers get an instance from one of the two
 * inflate methods or from bind; both inflate methods end in bind, which looks up every required
 * view under the given root and passes them to the private constructor. The toolbar entry is not a
 * single view: it is found as a plain View and wrapped through ToolbarBinding.bind. If any
 * required id is absent, binding fails with an exception naming that id, so a returned instance
 * always has every field filled.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontLight;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

/**
 * Instances are immutable holders: every field is public final and set once by the private
 * constructor, so a binding reflects exactly the views found at bind time and cannot be re-pointed
 * later.
 */
public final class DetailsFlightBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the RelativeLayout type; bind
   * casts the root it is given to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextViewbold airLineClassTextView;

  @NonNull
  public final FontTextViewbold airLinesNameTextView;

  @NonNull
  public final FontLight arrivalAirLineClassTextView;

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
  public final LinearLayout bottomLayout;

  @NonNull
  public final FontTextViewbold contactEmail;

  @NonNull
  public final FontTextViewbold contactMobile;

  @NonNull
  public final FontTextViewbold contactName;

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
  public final AppCompatButton details;

  @NonNull
  public final FontTextViewbold flightNumberTextView;

  @NonNull
  public final LinearLayout layoutArrival;

  @NonNull
  public final LinearLayout passengerLayout;

  @NonNull
  public final RecyclerView passengerRecycle;

  @NonNull
  public final AppCompatButton pay;

  @NonNull
  public final FontRegular paymentCommission;

  @NonNull
  public final FontRegular paymentTax;

  @NonNull
  public final FontTextViewbold paymentTotal;

  @NonNull
  public final FontTextViewbold returnFlightTitleTextView;

  /**
   * Holds a nested binding object rather than a view. It is built by ToolbarBinding.bind from the
   * view with id toolbar, so the toolbar's own child views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private so the only way to get an instance is through bind or inflate, which check every
   * argument for null before calling here.
   */
  private DetailsFlightBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextViewbold airLineClassTextView,
      @NonNull FontTextViewbold airLinesNameTextView,
      @NonNull FontLight arrivalAirLineClassTextView,
      @NonNull ImageView arrivalAirLineLogoImageView,
      @NonNull FontTextViewbold arrivalAirLinesNameTextView,
      @NonNull FontTextViewbold arrivalDepatureArrivalDateTextViewDetails,
      @NonNull FontRegular arrivalDepatureArrivalTitle,
      @NonNull FontTextViewbold arrivalDepatureDateTextViewDetails,
      @NonNull FontRegular arrivalDepatureTitle,
      @NonNull FontTextViewbold arrivalFlightNumberTextView,
      @NonNull FontTextViewbold arrivalTicketType, @NonNull LinearLayout bottomLayout,
      @NonNull FontTextViewbold contactEmail, @NonNull FontTextViewbold contactMobile,
      @NonNull FontTextViewbold contactName, @NonNull ImageView depatureAirLineLogoImageView,
      @NonNull FontTextViewbold depatureArrivalDateTextViewDetails,
      @NonNull FontRegular depatureArrivalTitle,
      @NonNull FontTextViewbold depatureDateTextViewDetails,
      @NonNull FontTextViewbold depatureTicketType, @NonNull FontRegular depatureTitle,
      @NonNull AppCompatButton details, @NonNull FontTextViewbold flightNumberTextView,
      @NonNull LinearLayout layoutArrival, @NonNull LinearLayout passengerLayout,
      @NonNull RecyclerView passengerRecycle, @NonNull AppCompatButton pay,
      @NonNull FontRegular paymentCommission, @NonNull FontRegular paymentTax,
      @NonNull FontTextViewbold paymentTotal, @NonNull FontTextViewbold returnFlightTitleTextView,
      @NonNull ToolbarBinding toolbar) {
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
    this.bottomLayout = bottomLayout;
    this.contactEmail = contactEmail;
    this.contactMobile = contactMobile;
    this.contactName = contactName;
    this.depatureAirLineLogoImageView = depatureAirLineLogoImageView;
    this.depatureArrivalDateTextViewDetails = depatureArrivalDateTextViewDetails;
    this.depatureArrivalTitle = depatureArrivalTitle;
    this.depatureDateTextViewDetails = depatureDateTextViewDetails;
    this.depatureTicketType = depatureTicketType;
    this.depatureTitle = depatureTitle;
    this.details = details;
    this.flightNumberTextView = flightNumberTextView;
    this.layoutArrival = layoutArrival;
    this.passengerLayout = passengerLayout;
    this.passengerRecycle = passengerRecycle;
    this.pay = pay;
    this.paymentCommission = paymentCommission;
    this.paymentTax = paymentTax;
    this.paymentTotal = paymentTotal;
    this.returnFlightTitleTextView = returnFlightTitleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, which is the root inflated from
    // details_flight when an inflate method was used.
    return rootView;
  }

  @NonNull
  public static DetailsFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters from the XML are
    // not resolved against any container until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted: with true, LayoutInflater.inflate would return
    // the parent instead of the new root, and bind needs the layout's own root. The parent is
    // still passed so the root's layout parameters are generated for that parent type.
    View root = inflater.inflate(R.layout.details_flight, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with parent null and the flag true this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookup as an externally supplied view, so
    // both paths apply the same required-view checks.
    return bind(root);
  }

  @NonNull
  public static DetailsFlightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup below sets id first and then tests the result, so when a break happens id still
    // holds the id that just failed. Only the first missing view in this order is reported, even
    // if several are absent.
    missingId: {
      // Lookups use rootView.findViewById, which also matches rootView itself, not only its
      // descendants. Each local is assigned to the declared widget type, so a view with a matching
      // id but an incompatible class fails with a ClassCastException rather than the missing-view
      // error.
      id = R.id.airLineClassTextView;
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
      FontLight arrivalAirLineClassTextView = rootView.findViewById(id);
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

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The resource id names here use underscores, such as contact_email, while the field names
      // are camel case, such as contactEmail; renaming an id in the layout requires the matching
      // R.id reference here to change as well.
      id = R.id.contact_email;
      FontTextViewbold contactEmail = rootView.findViewById(id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_mobile;
      FontTextViewbold contactMobile = rootView.findViewById(id);
      if (contactMobile == null) {
        break missingId;
      }

      id = R.id.contact_name;
      FontTextViewbold contactName = rootView.findViewById(id);
      if (contactName == null) {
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

      id = R.id.details;
      AppCompatButton details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.flightNumberTextView;
      FontTextViewbold flightNumberTextView = rootView.findViewById(id);
      if (flightNumberTextView == null) {
        break missingId;
      }

      id = R.id.layoutArrival;
      LinearLayout layoutArrival = rootView.findViewById(id);
      if (layoutArrival == null) {
        break missingId;
      }

      id = R.id.passengerLayout;
      LinearLayout passengerLayout = rootView.findViewById(id);
      if (passengerLayout == null) {
        break missingId;
      }

      // Worked case: if the layout had no passenger_recycle, id would be R.id.passenger_recycle
      // when the break runs, the views already found would be dropped, and the exception message
      // would carry that id's resource name.
      id = R.id.passenger_recycle;
      RecyclerView passengerRecycle = rootView.findViewById(id);
      if (passengerRecycle == null) {
        break missingId;
      }

      id = R.id.pay;
      AppCompatButton pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.payment_commission;
      FontRegular paymentCommission = rootView.findViewById(id);
      if (paymentCommission == null) {
        break missingId;
      }

      id = R.id.payment_tax;
      FontRegular paymentTax = rootView.findViewById(id);
      if (paymentTax == null) {
        break missingId;
      }

      id = R.id.payment_total;
      FontTextViewbold paymentTotal = rootView.findViewById(id);
      if (paymentTotal == null) {
        break missingId;
      }

      id = R.id.returnFlightTitleTextView;
      FontTextViewbold returnFlightTitleTextView = rootView.findViewById(id);
      if (returnFlightTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View rather than a specific widget, since only its subtree matters here;
      // it must exist before its nested binding can be built.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind, so any view missing inside the toolbar is
      // checked and reported by that class, not by this method's labeled block.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the root passed to bind to be a RelativeLayout; any other root type
      // throws a ClassCastException here after all lookups have already succeeded.
      return new DetailsFlightBinding((RelativeLayout) rootView, airLineClassTextView,
          airLinesNameTextView, arrivalAirLineClassTextView, arrivalAirLineLogoImageView,
          arrivalAirLinesNameTextView, arrivalDepatureArrivalDateTextViewDetails,
          arrivalDepatureArrivalTitle, arrivalDepatureDateTextViewDetails, arrivalDepatureTitle,
          arrivalFlightNumberTextView, arrivalTicketType, bottomLayout, contactEmail,
          contactMobile, contactName, depatureAirLineLogoImageView,
          depatureArrivalDateTextViewDetails, depatureArrivalTitle, depatureDateTextViewDetails,
          depatureTicketType, depatureTitle, details, flightNumberTextView, layoutArrival,
          passengerLayout, passengerRecycle, pay, paymentCommission, paymentTax, paymentTotal,
          returnFlightTitleTextView, binding_toolbar);
    }
    // Reached only by breaking out of the labeled block. getResourceName turns the numeric id into
    // its package-qualified resource name for a readable message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException so callers see it as a required reference that
    // could not be filled, with the missing id's name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
