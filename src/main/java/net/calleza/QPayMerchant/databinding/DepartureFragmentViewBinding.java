/*
 * Binds the departure_fragment_view layout, rooted at a CardView, to twenty-one required children:
 * an ImageView, a RelativeLayout, two fields typed as plain View and seventeen views of the
 * FontTextViewbold, FontRegular and FontLight classes. inflate turns the layout into a view tree
 * and passes the root to bind. bind resolves each child by id, builds the holder only when every
 * one is found, and otherwise throws naming the first absent id. The fields are final, set once in
 * the private constructor, and getRoot returns the CardView that inflate or the caller supplied.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontLight;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DepartureFragmentViewBinding implements ViewBinding {
  /**
   * Stored root; getRoot narrows the ViewBinding return type to CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextViewbold airLineName;

  @NonNull
  public final ImageView airlineLogo;

  @NonNull
  public final FontTextViewbold amount;

  @NonNull
  public final FontRegular baggageLimit;

  /**
   * cashback and cashbackTitle are the only FontLight fields, so those two ids must be declared
   * with that class in the layout.
   */
  @NonNull
  public final FontLight cashback;

  @NonNull
  public final FontLight cashbackTitle;

  @NonNull
  public final FontTextViewbold date;

  @NonNull
  public final FontRegular details;

  @NonNull
  public final RelativeLayout flightTimeLayout;

  @NonNull
  public final FontRegular fromCityNameTimeTextview;

  @NonNull
  public final FontTextViewbold fromTimeTextview;

  /**
   * horizontalLine and secondView are typed only as View, so bind accepts any view class for these
   * two ids and cannot throw ClassCastException on them.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final FontTextViewbold isRefund;

  @NonNull
  public final View secondView;

  @NonNull
  public final FontTextViewbold time;

  @NonNull
  public final FontRegular timeDiffFlight;

  @NonNull
  public final FontRegular toCityNameTimeTextview;

  @NonNull
  public final FontRegular toFrom;

  @NonNull
  public final FontTextViewbold toTimeTextview;

  @NonNull
  public final FontRegular typeClass;

  @NonNull
  public final FontRegular typeFlight;

  /**
   * Parameters follow the field order used by bind; since many share a type, swapping two
   * same-typed arguments would still compile and bind the wrong views.
   */
  private DepartureFragmentViewBinding(@NonNull CardView rootView,
      @NonNull FontTextViewbold airLineName, @NonNull ImageView airlineLogo,
      @NonNull FontTextViewbold amount, @NonNull FontRegular baggageLimit,
      @NonNull FontLight cashback, @NonNull FontLight cashbackTitle, @NonNull FontTextViewbold date,
      @NonNull FontRegular details, @NonNull RelativeLayout flightTimeLayout,
      @NonNull FontRegular fromCityNameTimeTextview, @NonNull FontTextViewbold fromTimeTextview,
      @NonNull View horizontalLine, @NonNull FontTextViewbold isRefund, @NonNull View secondView,
      @NonNull FontTextViewbold time, @NonNull FontRegular timeDiffFlight,
      @NonNull FontRegular toCityNameTimeTextview, @NonNull FontRegular toFrom,
      @NonNull FontTextViewbold toTimeTextview, @NonNull FontRegular typeClass,
      @NonNull FontRegular typeFlight) {
    this.rootView = rootView;
    this.airLineName = airLineName;
    this.airlineLogo = airlineLogo;
    this.amount = amount;
    this.baggageLimit = baggageLimit;
    this.cashback = cashback;
    this.cashbackTitle = cashbackTitle;
    this.date = date;
    this.details = details;
    this.flightTimeLayout = flightTimeLayout;
    this.fromCityNameTimeTextview = fromCityNameTimeTextview;
    this.fromTimeTextview = fromTimeTextview;
    this.horizontalLine = horizontalLine;
    this.isRefund = isRefund;
    this.secondView = secondView;
    this.time = time;
    this.timeDiffFlight = timeDiffFlight;
    this.toCityNameTimeTextview = toCityNameTimeTextview;
    this.toFrom = toFrom;
    this.toTimeTextview = toTimeTextview;
    this.typeClass = typeClass;
    this.typeFlight = typeFlight;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartureFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartureFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the inflated root, which bind requires to be the CardView.
    View root = inflater.inflate(R.layout.departure_fragment_view, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root, not parent, as the view handed to bind; parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartureFragmentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id carries the current lookup across the label; e.g. with twenty lookups passing and
    // type_flight absent, the break comes at the last check and the message names type_flight.
    missingId: {
      id = R.id.air_line_name;
      // findViewById is generic, so assigning to FontTextViewbold casts; a view with this id but
      // of another class throws ClassCastException rather than reaching the missing-id path.
      FontTextViewbold airLineName = rootView.findViewById(id);
      if (airLineName == null) {
        break missingId;
      }

      id = R.id.airlineLogo;
      ImageView airlineLogo = rootView.findViewById(id);
      if (airlineLogo == null) {
        break missingId;
      }

      id = R.id.amount;
      FontTextViewbold amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.baggageLimit;
      FontRegular baggageLimit = rootView.findViewById(id);
      if (baggageLimit == null) {
        break missingId;
      }

      id = R.id.cashback;
      FontLight cashback = rootView.findViewById(id);
      if (cashback == null) {
        break missingId;
      }

      id = R.id.cashbackTitle;
      FontLight cashbackTitle = rootView.findViewById(id);
      if (cashbackTitle == null) {
        break missingId;
      }

      id = R.id.date;
      FontTextViewbold date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.details;
      FontRegular details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.flightTimeLayout;
      RelativeLayout flightTimeLayout = rootView.findViewById(id);
      if (flightTimeLayout == null) {
        break missingId;
      }

      id = R.id.fromCityNameTimeTextview;
      FontRegular fromCityNameTimeTextview = rootView.findViewById(id);
      if (fromCityNameTimeTextview == null) {
        break missingId;
      }

      id = R.id.fromTimeTextview;
      FontTextViewbold fromTimeTextview = rootView.findViewById(id);
      if (fromTimeTextview == null) {
        break missingId;
      }

      // Presence is the only check for View-typed lookups like this one and secondView.
      id = R.id.horizontalLine;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.isRefund;
      FontTextViewbold isRefund = rootView.findViewById(id);
      if (isRefund == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextViewbold time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeDiffFlight;
      FontRegular timeDiffFlight = rootView.findViewById(id);
      if (timeDiffFlight == null) {
        break missingId;
      }

      id = R.id.toCityNameTimeTextview;
      FontRegular toCityNameTimeTextview = rootView.findViewById(id);
      if (toCityNameTimeTextview == null) {
        break missingId;
      }

      id = R.id.toFrom;
      FontRegular toFrom = rootView.findViewById(id);
      if (toFrom == null) {
        break missingId;
      }

      id = R.id.toTimeTextview;
      FontTextViewbold toTimeTextview = rootView.findViewById(id);
      if (toTimeTextview == null) {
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

      // All twenty-one views were found; the CardView cast is the last check and throws
      // ClassCastException for any other root class.
      return new DepartureFragmentViewBinding((CardView) rootView, airLineName, airlineLogo, amount,
          baggageLimit, cashback, cashbackTitle, date, details, flightTimeLayout,
          fromCityNameTimeTextview, fromTimeTextview, horizontalLine, isRefund, secondView, time,
          timeDiffFlight, toCityNameTimeTextview, toFrom, toTimeTextview, typeClass, typeFlight);
    }
    // Resolves the failing id through the root's Resources to a package:type/name string, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
