/*
 * Binds the departure_fragment layout, rooted at a RelativeLayout, to eight required children: an
 * ImageView, a RecyclerView, a FrameLayout, a LinearLayout and four views of the Font classes.
 * inflate builds the tree and passes its root to bind, which resolves each child by id in a fixed
 * order and throws on the first one absent. Every inflate path ends in bind, so both entry points
 * apply the same checks.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class DepartureFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityMainFlightTripId;

  /**
   * bind only finds this list; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView departureRecyclerView;

  /**
   * flightLayout and innerFlightLayout are kept as their container types, so the layout must
   * declare FrameLayout and LinearLayout for these ids.
   */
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

  private DepartureFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityMainFlightTripId, @NonNull RecyclerView departureRecyclerView,
      @NonNull FrameLayout flightLayout, @NonNull FontTextViewbold fromDepature,
      @NonNull LinearLayout innerFlightLayout, @NonNull FontRegular shortFormDistrictName,
      @NonNull FontRegular shortFormDistrictNameTo, @NonNull FontTextViewbold toArrival) {
    this.rootView = rootView;
    this.activityMainFlightTripId = activityMainFlightTripId;
    this.departureRecyclerView = departureRecyclerView;
    this.flightLayout = flightLayout;
    this.fromDepature = fromDepature;
    this.innerFlightLayout = innerFlightLayout;
    this.shortFormDistrictName = shortFormDistrictName;
    this.shortFormDistrictNameTo = shortFormDistrictNameTo;
    this.toArrival = toArrival;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.departure_fragment, parent, false);
    // Adding the root here instead of letting the inflater attach keeps the inflated view, not
    // parent, as what bind receives; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartureFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order; e.g. if innerFlightLayout and toArrival are both absent, the
    // break happens at innerFlightLayout and only that id is reported.
    missingId: {
      id = R.id.activity_main_flight_trip_id;
      ImageView activityMainFlightTripId = rootView.findViewById(id);
      if (activityMainFlightTripId == null) {
        break missingId;
      }

      // An id that exists in the app's resources but not in this tree fails here at runtime rather
      // than at build time.
      id = R.id.departure_recyclerView;
      RecyclerView departureRecyclerView = rootView.findViewById(id);
      if (departureRecyclerView == null) {
        break missingId;
      }

      id = R.id.flightLayout;
      FrameLayout flightLayout = rootView.findViewById(id);
      if (flightLayout == null) {
        break missingId;
      }

      id = R.id.fromDepature;
      FontTextViewbold fromDepature = rootView.findViewById(id);
      if (fromDepature == null) {
        break missingId;
      }

      id = R.id.innerFlightLayout;
      LinearLayout innerFlightLayout = rootView.findViewById(id);
      if (innerFlightLayout == null) {
        break missingId;
      }

      id = R.id.shortFormDistrictName;
      FontRegular shortFormDistrictName = rootView.findViewById(id);
      if (shortFormDistrictName == null) {
        break missingId;
      }

      id = R.id.shortFormDistrictNameTo;
      FontRegular shortFormDistrictNameTo = rootView.findViewById(id);
      if (shortFormDistrictNameTo == null) {
        break missingId;
      }

      id = R.id.toArrival;
      FontTextViewbold toArrival = rootView.findViewById(id);
      if (toArrival == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every child is found, so a wrong root type surfaces as
      // ClassCastException only when no child is missing.
      return new DepartureFragmentBinding((RelativeLayout) rootView, activityMainFlightTripId,
          departureRecyclerView, flightLayout, fromDepature, innerFlightLayout,
          shortFormDistrictName, shortFormDistrictNameTo, toArrival);
    }
    // Resolves the failing id through the root's Resources, giving text like package:id/toArrival.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
