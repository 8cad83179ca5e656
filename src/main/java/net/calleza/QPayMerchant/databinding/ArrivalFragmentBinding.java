/*
 * Binds the arrival_fragment layout: a LinearLayout root containing an ImageView, a RecyclerView,
 * a FrameLayout with an inner LinearLayout, and four text views for the departure and arrival
 * labels and their short district names. inflate builds the view tree, and bind resolves all eight
 * child views by id, in declaration order, before constructing the holder. Any absent id stops
 * binding with a NullPointerException that names that id.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

/**
 * Fields are public and final, so callers read views directly; each is assigned once in the
 * private constructor and never reassigned.
 */
public final class ArrivalFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityMainFlightTripId;

  @NonNull
  public final RecyclerView arrivalRecyclerView;

  @NonNull
  public final FrameLayout flightLayout;

  @NonNull
  public final FontTextViewbold fromDepature;

  @NonNull
  public final LinearLayout innerFlightLayout;

  @NonNull
  public final FontRegular shortFormDistrictName;

  @NonNull
  public final FontRegular shortFormDistrictNameTo;

  @NonNull
  public final FontTextViewbold toArrival;

  private ArrivalFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityMainFlightTripId, @NonNull RecyclerView arrivalRecyclerView,
      @NonNull FrameLayout flightLayout, @NonNull FontTextViewbold fromDepature,
      @NonNull LinearLayout innerFlightLayout, @NonNull FontRegular shortFormDistrictName,
      @NonNull FontRegular shortFormDistrictNameTo, @NonNull FontTextViewbold toArrival) {
    this.rootView = rootView;
    this.activityMainFlightTripId = activityMainFlightTripId;
    this.arrivalRecyclerView = arrivalRecyclerView;
    this.flightLayout = flightLayout;
    this.fromDepature = fromDepature;
    this.innerFlightLayout = innerFlightLayout;
    this.shortFormDistrictName = shortFormDistrictName;
    this.shortFormDistrictNameTo = shortFormDistrictNameTo;
    this.toArrival = toArrival;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrivalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrivalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take the parent's layout params without
    // being added to it. Adding happens only when attachToParent is true, and parent must not be
    // null then.
    View root = inflater.inflate(R.layout.arrival_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrivalFragmentBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants, and lookups stop at the first null. If
    // several views are absent, only the earliest in this order is reported, with
    // activity_main_flight_trip_id checked first and toArrival last.
    missingId: {
      id = R.id.activity_main_flight_trip_id;
      ImageView activityMainFlightTripId = (ImageView) rootView.findViewById(id);
      if (activityMainFlightTripId == null) {
        break missingId;
      }

      id = R.id.arrival_recyclerView;
      RecyclerView arrivalRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (arrivalRecyclerView == null) {
        break missingId;
      }

      id = R.id.flightLayout;
      FrameLayout flightLayout = (FrameLayout) rootView.findViewById(id);
      if (flightLayout == null) {
        break missingId;
      }

      id = R.id.fromDepature;
      FontTextViewbold fromDepature = (FontTextViewbold) rootView.findViewById(id);
      if (fromDepature == null) {
        break missingId;
      }

      id = R.id.innerFlightLayout;
      LinearLayout innerFlightLayout = (LinearLayout) rootView.findViewById(id);
      if (innerFlightLayout == null) {
        break missingId;
      }

      id = R.id.shortFormDistrictName;
      FontRegular shortFormDistrictName = (FontRegular) rootView.findViewById(id);
      if (shortFormDistrictName == null) {
        break missingId;
      }

      id = R.id.shortFormDistrictNameTo;
      FontRegular shortFormDistrictNameTo = (FontRegular) rootView.findViewById(id);
      if (shortFormDistrictNameTo == null) {
        break missingId;
      }

      id = R.id.toArrival;
      FontTextViewbold toArrival = (FontTextViewbold) rootView.findViewById(id);
      if (toArrival == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires a LinearLayout root and
      // otherwise throws ClassCastException.
      return new ArrivalFragmentBinding((LinearLayout) rootView, activityMainFlightTripId,
          arrivalRecyclerView, flightLayout, fromDepature, innerFlightLayout, shortFormDistrictName,
          shortFormDistrictNameTo, toArrival);
    }
    // id still holds the failing lookup's id, for example R.id.flightLayout when the frame layout
    // is absent after the image and RecyclerView were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
