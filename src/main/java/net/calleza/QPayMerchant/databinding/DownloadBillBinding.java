/*
 * Gives typed, non-null access to the views of the download_bill layout, so callers use fields
 * instead of repeated id lookups. The inflate overloads build the tree from R.layout.download_bill
 * and pass its root to bind, and bind can also wrap a tree inflated elsewhere. bind looks up 29
 * children in a fixed order and calls the private constructor only when every one is found,
 * storing them with the root. The first absent id ends the lookups with a NullPointerException
 * that names it. getRoot then hands back the root LinearLayout that bind received.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

/**
 * Meets the ViewBinding contract by narrowing getRoot's return type to LinearLayout; the class is
 * final and its constructor private, so bind is the only way to get an instance.
 */
public final class DownloadBillBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the very View passed to bind, cast to
   * LinearLayout, not a copy of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once in the constructor. Because bind passes only
   * views it has checked against null, none is null on a built instance.
   */
  @NonNull
  public final ScrollView downloadBill;

  @NonNull
  public final AppCompatButton downloadReceipt;

  /**
   * A container child of the root, looked up by id like the others rather than taken from the root
   * itself.
   */
  @NonNull
  public final LinearLayout layoutArrival;

  @NonNull
  public final FontRegular paymentAirlineName;

  @NonNull
  public final FontRegular paymentArrival;

  @NonNull
  public final FontRegular paymentArrivalAirlines;

  @NonNull
  public final FontTextViewbold paymentArrivalDate;

  @NonNull
  public final FontTextViewbold paymentArrivalFrom;

  @NonNull
  public final FontTextViewbold paymentArrivalLang;

  @NonNull
  public final FontRegular paymentArrivalRefund;

  @NonNull
  public final FontRegular paymentArrivalTo;

  @NonNull
  public final FontRegular paymentDateArrival;

  @NonNull
  public final FontRegular paymentDateDeparture;

  @NonNull
  public final FontRegular paymentDepFrom;

  @NonNull
  public final FontRegular paymentDepTo;

  @NonNull
  public final FontTextViewbold paymentDepartTo;

  @NonNull
  public final FontTextViewbold paymentDepartureDate;

  @NonNull
  public final FontTextViewbold paymentDepartureLand;

  @NonNull
  public final FontRegular paymentFlightClass;

  @NonNull
  public final FontRegular paymentFlightClassArrival;

  @NonNull
  public final FontRegular paymentFlightId;

  @NonNull
  public final FontRegular paymentFlightIdArrival;

  @NonNull
  public final FontRegular paymentFundType;

  /**
   * paymentImgUrl and paymentImgUrlArrival are the only ImageView fields; the other payment,
   * reporting and ticket fields are declared as FontRegular or FontTextViewbold.
   */
  @NonNull
  public final ImageView paymentImgUrl;

  @NonNull
  public final ImageView paymentImgUrlArrival;

  @NonNull
  public final FontTextViewbold reportingTimeArrival;

  @NonNull
  public final FontTextViewbold reportingTimeDeparture;

  @NonNull
  public final FontTextViewbold ticketNumberArrival;

  @NonNull
  public final FontTextViewbold ticketNumberDeparture;

  private DownloadBillBinding(@NonNull LinearLayout rootView, @NonNull ScrollView downloadBill,
      @NonNull AppCompatButton downloadReceipt, @NonNull LinearLayout layoutArrival,
      @NonNull FontRegular paymentAirlineName, @NonNull FontRegular paymentArrival,
      @NonNull FontRegular paymentArrivalAirlines, @NonNull FontTextViewbold paymentArrivalDate,
      @NonNull FontTextViewbold paymentArrivalFrom, @NonNull FontTextViewbold paymentArrivalLang,
      @NonNull FontRegular paymentArrivalRefund, @NonNull FontRegular paymentArrivalTo,
      @NonNull FontRegular paymentDateArrival, @NonNull FontRegular paymentDateDeparture,
      @NonNull FontRegular paymentDepFrom, @NonNull FontRegular paymentDepTo,
      @NonNull FontTextViewbold paymentDepartTo, @NonNull FontTextViewbold paymentDepartureDate,
      @NonNull FontTextViewbold paymentDepartureLand, @NonNull FontRegular paymentFlightClass,
      @NonNull FontRegular paymentFlightClassArrival, @NonNull FontRegular paymentFlightId,
      @NonNull FontRegular paymentFlightIdArrival, @NonNull FontRegular paymentFundType,
      @NonNull ImageView paymentImgUrl, @NonNull ImageView paymentImgUrlArrival,
      @NonNull FontTextViewbold reportingTimeArrival,
      @NonNull FontTextViewbold reportingTimeDeparture,
      @NonNull FontTextViewbold ticketNumberArrival,
      @NonNull FontTextViewbold ticketNumberDeparture) {
    this.rootView = rootView;
    this.downloadBill = downloadBill;
    this.downloadReceipt = downloadReceipt;
    this.layoutArrival = layoutArrival;
    this.paymentAirlineName = paymentAirlineName;
    this.paymentArrival = paymentArrival;
    this.paymentArrivalAirlines = paymentArrivalAirlines;
    this.paymentArrivalDate = paymentArrivalDate;
    this.paymentArrivalFrom = paymentArrivalFrom;
    this.paymentArrivalLang = paymentArrivalLang;
    this.paymentArrivalRefund = paymentArrivalRefund;
    this.paymentArrivalTo = paymentArrivalTo;
    this.paymentDateArrival = paymentDateArrival;
    this.paymentDateDeparture = paymentDateDeparture;
    this.paymentDepFrom = paymentDepFrom;
    this.paymentDepTo = paymentDepTo;
    this.paymentDepartTo = paymentDepartTo;
    this.paymentDepartureDate = paymentDepartureDate;
    this.paymentDepartureLand = paymentDepartureLand;
    this.paymentFlightClass = paymentFlightClass;
    this.paymentFlightClassArrival = paymentFlightClassArrival;
    this.paymentFlightId = paymentFlightId;
    this.paymentFlightIdArrival = paymentFlightIdArrival;
    this.paymentFundType = paymentFundType;
    this.paymentImgUrl = paymentImgUrl;
    this.paymentImgUrlArrival = paymentImgUrlArrival;
    this.reportingTimeArrival = reportingTimeArrival;
    this.reportingTimeDeparture = reportingTimeDeparture;
    this.ticketNumberArrival = ticketNumberArrival;
    this.ticketNumberDeparture = ticketNumberDeparture;
  }

  /**
   * Returns the stored root on every call without inflating or looking anything up again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater ignores the layout_
   * attributes on the XML root, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static DownloadBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; any missing child id surfaces here as the
   * NullPointerException thrown by bind.
   */
  @NonNull
  public static DownloadBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type without adding it, so the attach below happens at most once.
    View root = inflater.inflate(R.layout.download_bill, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When it is false, parent may be null and is only used for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing all 29 ids. Each found view must
   * also be of its declared class, because the generic findViewById result is cast on assignment
   * and a mismatch throws ClassCastException.
   */
  @NonNull
  public static DownloadBillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block is left normally only through the return at its end. Any other exit is a
    // break that falls through to the throw below, with id still holding the failing lookup.
    missingId: {
      // id is set just before each lookup so that a break reports the view searched for last. For
      // example, if payment_arrival and payment_fund_type were both absent, the message would name
      // payment_arrival, since it is checked fifth and the block stops there.
      id = R.id.downloadBill;
      ScrollView downloadBill = rootView.findViewById(R.id.downloadBill);
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id, which is the only case that breaks out.
      if (downloadBill == null) {
        break missingId;
      }

      id = R.id.downloadReceipt;
      AppCompatButton downloadReceipt = rootView.findViewById(R.id.downloadReceipt);
      if (downloadReceipt == null) {
        break missingId;
      }

      id = R.id.layoutArrival;
      LinearLayout layoutArrival = rootView.findViewById(R.id.layoutArrival);
      if (layoutArrival == null) {
        break missingId;
      }

      id = R.id.payment_airline_name;
      FontRegular paymentAirlineName = rootView.findViewById(R.id.payment_airline_name);
      if (paymentAirlineName == null) {
        break missingId;
      }

      id = R.id.payment_arrival;
      FontRegular paymentArrival = rootView.findViewById(R.id.payment_arrival);
      if (paymentArrival == null) {
        break missingId;
      }

      id = R.id.payment_arrival_airlines;
      FontRegular paymentArrivalAirlines = rootView.findViewById(R.id.payment_arrival_airlines);
      if (paymentArrivalAirlines == null) {
        break missingId;
      }

      id = R.id.payment_arrival_date;
      FontTextViewbold paymentArrivalDate = rootView.findViewById(R.id.payment_arrival_date);
      if (paymentArrivalDate == null) {
        break missingId;
      }

      id = R.id.payment_arrival_from;
      FontTextViewbold paymentArrivalFrom = rootView.findViewById(R.id.payment_arrival_from);
      if (paymentArrivalFrom == null) {
        break missingId;
      }

      id = R.id.payment_arrival_lang;
      FontTextViewbold paymentArrivalLang = rootView.findViewById(R.id.payment_arrival_lang);
      if (paymentArrivalLang == null) {
        break missingId;
      }

      id = R.id.payment_arrival_refund;
      FontRegular paymentArrivalRefund = rootView.findViewById(R.id.payment_arrival_refund);
      if (paymentArrivalRefund == null) {
        break missingId;
      }

      id = R.id.payment_arrival_to;
      FontRegular paymentArrivalTo = rootView.findViewById(R.id.payment_arrival_to);
      if (paymentArrivalTo == null) {
        break missingId;
      }

      id = R.id.payment_date_arrival;
      FontRegular paymentDateArrival = rootView.findViewById(R.id.payment_date_arrival);
      if (paymentDateArrival == null) {
        break missingId;
      }

      id = R.id.payment_date_departure;
      FontRegular paymentDateDeparture = rootView.findViewById(R.id.payment_date_departure);
      if (paymentDateDeparture == null) {
        break missingId;
      }

      id = R.id.payment_dep_from;
      FontRegular paymentDepFrom = rootView.findViewById(R.id.payment_dep_from);
      if (paymentDepFrom == null) {
        break missingId;
      }

      id = R.id.payment_dep_to;
      FontRegular paymentDepTo = rootView.findViewById(R.id.payment_dep_to);
      if (paymentDepTo == null) {
        break missingId;
      }

      id = R.id.payment_depart_to;
      FontTextViewbold paymentDepartTo = rootView.findViewById(R.id.payment_depart_to);
      if (paymentDepartTo == null) {
        break missingId;
      }

      id = R.id.payment_departure_date;
      FontTextViewbold paymentDepartureDate = rootView.findViewById(R.id.payment_departure_date);
      if (paymentDepartureDate == null) {
        break missingId;
      }

      id = R.id.payment_departure_land;
      FontTextViewbold paymentDepartureLand = rootView.findViewById(R.id.payment_departure_land);
      if (paymentDepartureLand == null) {
        break missingId;
      }

      id = R.id.payment_flight_class;
      FontRegular paymentFlightClass = rootView.findViewById(R.id.payment_flight_class);
      if (paymentFlightClass == null) {
        break missingId;
      }

      id = R.id.payment_flight_class_arrival;
      FontRegular paymentFlightClassArrival = rootView.findViewById(R.id.payment_flight_class_arrival);
      if (paymentFlightClassArrival == null) {
        break missingId;
      }

      id = R.id.payment_flight_id;
      FontRegular paymentFlightId = rootView.findViewById(R.id.payment_flight_id);
      if (paymentFlightId == null) {
        break missingId;
      }

      id = R.id.payment_flight_id_arrival;
      FontRegular paymentFlightIdArrival = rootView.findViewById(R.id.payment_flight_id_arrival);
      if (paymentFlightIdArrival == null) {
        break missingId;
      }

      id = R.id.payment_fund_type;
      FontRegular paymentFundType = rootView.findViewById(R.id.payment_fund_type);
      if (paymentFundType == null) {
        break missingId;
      }

      id = R.id.payment_img_url;
      ImageView paymentImgUrl = rootView.findViewById(R.id.payment_img_url);
      if (paymentImgUrl == null) {
        break missingId;
      }

      id = R.id.payment_img_url_arrival;
      ImageView paymentImgUrlArrival = rootView.findViewById(R.id.payment_img_url_arrival);
      if (paymentImgUrlArrival == null) {
        break missingId;
      }

      id = R.id.reportingTimeArrival;
      FontTextViewbold reportingTimeArrival = rootView.findViewById(R.id.reportingTimeArrival);
      if (reportingTimeArrival == null) {
        break missingId;
      }

      id = R.id.reportingTimeDeparture;
      FontTextViewbold reportingTimeDeparture = rootView.findViewById(R.id.reportingTimeDeparture);
      if (reportingTimeDeparture == null) {
        break missingId;
      }

      id = R.id.ticketNumberArrival;
      FontTextViewbold ticketNumberArrival = rootView.findViewById(R.id.ticketNumberArrival);
      if (ticketNumberArrival == null) {
        break missingId;
      }

      // Last of the 29 checks; reaching the return below means every lookup found a view.
      id = R.id.ticketNumberDeparture;
      FontTextViewbold ticketNumberDeparture = rootView.findViewById(R.id.ticketNumberDeparture);
      if (ticketNumberDeparture == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of any other type throws
      // ClassCastException only after all lookups have passed.
      return new DownloadBillBinding((LinearLayout) rootView, downloadBill, downloadReceipt,
          layoutArrival, paymentAirlineName, paymentArrival, paymentArrivalAirlines,
          paymentArrivalDate, paymentArrivalFrom, paymentArrivalLang, paymentArrivalRefund,
          paymentArrivalTo, paymentDateArrival, paymentDateDeparture, paymentDepFrom, paymentDepTo,
          paymentDepartTo, paymentDepartureDate, paymentDepartureLand, paymentFlightClass,
          paymentFlightClassArrival, paymentFlightId, paymentFlightIdArrival, paymentFundType,
          paymentImgUrl, paymentImgUrlArrival, reportingTimeArrival, reportingTimeDeparture,
          ticketNumberArrival, ticketNumberDeparture);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view, so callers catching failures
    // from bind or inflate must expect it rather than a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
