/*
 * Gives typed, final references to the views of the flight_new layout in place of repeated
 * findViewById calls. Either inflate overload builds the view tree from R.layout.flight_new and
 * passes its root to bind. bind can also be called directly on a tree inflated some other way.
 * bind looks up 38 child views by ID in a fixed order and creates an instance only when every one
 * of them is found. Otherwise it throws with the resource name of the first missing ID. getRoot
 * returns the LinearLayout that holds all the bound views.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class FlightNewBinding implements ViewBinding {
    /**
     * Root of the bound tree, set from the view given to bind and cast to LinearLayout, so the
     * layout's top element must be a LinearLayout. It is private and reachable only through
     * getRoot.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Found in bind under R.id.activity_main_adults_decrement_btn_id, the first ID checked. If
     * this view is missing, the error names this ID no matter what else is absent.
     */
    @androidx.annotation.NonNull
    public final TextView activityMainAdultsDecrementBtnId;

    /**
     * Held as TextView, so the layout may put any TextView subclass under this ID, Button
     * included. A view that is not a TextView makes the cast in bind throw ClassCastException.
     */
    @androidx.annotation.NonNull
    public final TextView activityMainAdultsIncrementBtnId;

    /**
     * Declared as RelativeLayout, while the neighbouring ...SpinnerId fields are LinearLayout. The
     * layout must use a RelativeLayout or a subclass for this ID, or the cast in bind fails.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout activityMainAirlineSpinnerId;

    @androidx.annotation.NonNull
    public final LinearLayout activityMainArrivalDatePickerId;

    @androidx.annotation.NonNull
    public final ImageView activityMainArrivalIcon;

    @androidx.annotation.NonNull
    public final LinearLayout activityMainArrivalLayoutId;

    /**
     * Typed as plain View, so bind stores the lookup result without a cast. Any view class under
     * this ID is accepted, and only its absence fails the bind.
     */
    @androidx.annotation.NonNull
    public final View activityMainArrivalLayoutViewId;

    /**
     * Like the adults pair above, the children decrement and increment views only need to be
     * TextView or a subclass. The two are looked up back to back, decrement first, so if both are
     * missing the error names the decrement ID.
     */
    @androidx.annotation.NonNull
    public final TextView activityMainChildrenDecrementBtnId;

    @androidx.annotation.NonNull
    public final TextView activityMainChildrenIncrementBtnId;

    /**
     * A LinearLayout container, unlike activityMainAirlineSpinnerId. Changing the element type in
     * the layout requires changing this field's type and the cast in bind together.
     */
    @androidx.annotation.NonNull
    public final LinearLayout activityMainClassSpinnerId;

    @androidx.annotation.NonNull
    public final LinearLayout activityMainDepartureDatePickerId;

    @androidx.annotation.NonNull
    public final ImageView activityMainDepartureIcon;

    @androidx.annotation.NonNull
    public final ImageView activityMainFlightTripId;

    /**
     * Typed as the app's FontRegular class, which bind casts to. The layout must declare this ID
     * with FontRegular or a subclass of it.
     */
    @androidx.annotation.NonNull
    public final FontRegular activityMainSetClassSpinnerDataId;

    @androidx.annotation.NonNull
    public final LinearLayout activityMainToSpinnerId;

    /**
     * Typed as FontTextViewbold, so R.id.arrival_date must hold that class or a subclass. The same
     * rule applies to departureDate, noOfAdults and noOfChilds.
     */
    @androidx.annotation.NonNull
    public final FontTextViewbold arrivalDate;

    @androidx.annotation.NonNull
    public final LinearLayout bannerLayout;

    /**
     * Cast to Button in bind, so a plain TextView under R.id.button_one_way is rejected with
     * ClassCastException, while any Button subclass passes.
     */
    @androidx.annotation.NonNull
    public final Button buttonOneWay;

    @androidx.annotation.NonNull
    public final Button buttonRound;

    @androidx.annotation.NonNull
    public final ImageView circle1st;

    @androidx.annotation.NonNull
    public final ImageView circle2nd;

    @androidx.annotation.NonNull
    public final FontTextViewbold departureDate;

    /**
     * Typed only as TextView, so an EditText or any other TextView subclass under
     * R.id.fromEditText satisfies the cast. Callers needing EditText methods must cast again
     * themselves.
     */
    @androidx.annotation.NonNull
    public final TextView fromEditText;

    @androidx.annotation.NonNull
    public final LinearLayout fromLayout;

    /**
     * Plain View like activityMainArrivalLayoutViewId, so bind applies no cast and only checks
     * that the ID exists. The same holds for line and toView.
     */
    @androidx.annotation.NonNull
    public final View fromView;

    @androidx.annotation.NonNull
    public final View line;

    /**
     * A Spinner, cast in bind, so R.id.nationalityFlight must name a Spinner or a subclass. This
     * binding sets no adapter or selection on it.
     */
    @androidx.annotation.NonNull
    public final Spinner nationalityFlight;

    @androidx.annotation.NonNull
    public final FontTextViewbold noOfAdults;

    @androidx.annotation.NonNull
    public final FontTextViewbold noOfChilds;

    @androidx.annotation.NonNull
    public final ImageView planeImgView;

    @androidx.annotation.NonNull
    public final Button searchFlights;

    @androidx.annotation.NonNull
    public final TextView shortFormDistrictName;

    @androidx.annotation.NonNull
    public final TextView shortFormDistrictNameTo;

    @androidx.annotation.NonNull
    public final FontRegular titleNationality;

    @androidx.annotation.NonNull
    public final TextView toEditText;

    /**
     * The second Spinner in the layout, checked later than nationalityFlight. It is reported as
     * missing only if every earlier lookup succeeded.
     */
    @androidx.annotation.NonNull
    public final Spinner toFlight;

    @androidx.annotation.NonNull
    public final LinearLayout toLayout;

    @androidx.annotation.NonNull
    public final View toView;

    private FlightNewBinding(@androidx.annotation.NonNull LinearLayout rootView2, @androidx.annotation.NonNull TextView activityMainAdultsDecrementBtnId2, @androidx.annotation.NonNull TextView activityMainAdultsIncrementBtnId2, @androidx.annotation.NonNull RelativeLayout activityMainAirlineSpinnerId2, @androidx.annotation.NonNull LinearLayout activityMainArrivalDatePickerId2, @androidx.annotation.NonNull ImageView activityMainArrivalIcon2, @androidx.annotation.NonNull LinearLayout activityMainArrivalLayoutId2, @androidx.annotation.NonNull View activityMainArrivalLayoutViewId2, @androidx.annotation.NonNull TextView activityMainChildrenDecrementBtnId2, @androidx.annotation.NonNull TextView activityMainChildrenIncrementBtnId2, @androidx.annotation.NonNull LinearLayout activityMainClassSpinnerId2, @androidx.annotation.NonNull LinearLayout activityMainDepartureDatePickerId2, @androidx.annotation.NonNull ImageView activityMainDepartureIcon2, @androidx.annotation.NonNull ImageView activityMainFlightTripId2, @androidx.annotation.NonNull FontRegular activityMainSetClassSpinnerDataId2, @androidx.annotation.NonNull LinearLayout activityMainToSpinnerId2, @androidx.annotation.NonNull FontTextViewbold arrivalDate2, @androidx.annotation.NonNull LinearLayout bannerLayout2, @androidx.annotation.NonNull Button buttonOneWay2, @androidx.annotation.NonNull Button buttonRound2, @androidx.annotation.NonNull ImageView circle1st2, @androidx.annotation.NonNull ImageView circle2nd2, @androidx.annotation.NonNull FontTextViewbold departureDate2, @androidx.annotation.NonNull TextView fromEditText2, @androidx.annotation.NonNull LinearLayout fromLayout2, @androidx.annotation.NonNull View fromView2, @androidx.annotation.NonNull View line2, @androidx.annotation.NonNull Spinner nationalityFlight2, @androidx.annotation.NonNull FontTextViewbold noOfAdults2, @androidx.annotation.NonNull FontTextViewbold noOfChilds2, @androidx.annotation.NonNull ImageView planeImgView2, @androidx.annotation.NonNull Button searchFlights2, @androidx.annotation.NonNull TextView shortFormDistrictName2, @androidx.annotation.NonNull TextView shortFormDistrictNameTo2, @androidx.annotation.NonNull FontRegular titleNationality2, @androidx.annotation.NonNull TextView toEditText2, @androidx.annotation.NonNull Spinner toFlight2, @androidx.annotation.NonNull LinearLayout toLayout2, @androidx.annotation.NonNull View toView2) {
        this.rootView = rootView2;
        this.activityMainAdultsDecrementBtnId = activityMainAdultsDecrementBtnId2;
        this.activityMainAdultsIncrementBtnId = activityMainAdultsIncrementBtnId2;
        this.activityMainAirlineSpinnerId = activityMainAirlineSpinnerId2;
        this.activityMainArrivalDatePickerId = activityMainArrivalDatePickerId2;
        this.activityMainArrivalIcon = activityMainArrivalIcon2;
        this.activityMainArrivalLayoutId = activityMainArrivalLayoutId2;
        this.activityMainArrivalLayoutViewId = activityMainArrivalLayoutViewId2;
        this.activityMainChildrenDecrementBtnId = activityMainChildrenDecrementBtnId2;
        this.activityMainChildrenIncrementBtnId = activityMainChildrenIncrementBtnId2;
        this.activityMainClassSpinnerId = activityMainClassSpinnerId2;
        this.activityMainDepartureDatePickerId = activityMainDepartureDatePickerId2;
        this.activityMainDepartureIcon = activityMainDepartureIcon2;
        this.activityMainFlightTripId = activityMainFlightTripId2;
        this.activityMainSetClassSpinnerDataId = activityMainSetClassSpinnerDataId2;
        this.activityMainToSpinnerId = activityMainToSpinnerId2;
        this.arrivalDate = arrivalDate2;
        this.bannerLayout = bannerLayout2;
        this.buttonOneWay = buttonOneWay2;
        this.buttonRound = buttonRound2;
        this.circle1st = circle1st2;
        this.circle2nd = circle2nd2;
        this.departureDate = departureDate2;
        this.fromEditText = fromEditText2;
        this.fromLayout = fromLayout2;
        this.fromView = fromView2;
        this.line = line2;
        this.nationalityFlight = nationalityFlight2;
        this.noOfAdults = noOfAdults2;
        this.noOfChilds = noOfChilds2;
        this.planeImgView = planeImgView2;
        this.searchFlights = searchFlights2;
        this.shortFormDistrictName = shortFormDistrictName2;
        this.shortFormDistrictNameTo = shortFormDistrictNameTo2;
        this.titleNationality = titleNationality2;
        this.toEditText = toEditText2;
        this.toFlight = toFlight2;
        this.toLayout = toLayout2;
        this.toView = toView2;
    }

    /**
     * Returns the same LinearLayout that bind received. For an instance from the three-argument
     * inflate with attachToParent true, it is already a child of that parent.
     */
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The inflated root therefore gets no
     * layout params from a parent and is left unattached, and the caller must add getRoot() to a
     * hierarchy to show it.
     */
    @androidx.annotation.NonNull
    public static FlightNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
     * When it is false, parent may be null and only supplies layout params for the root.
     */
    @androidx.annotation.NonNull
    public static FlightNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is wanted. When
        // LayoutInflater.inflate attaches, it returns the parent rather than the layout root, and
        // bind needs the layout root. Passing parent still lets the inflater generate the root's
        // layout params from the parent's type.
        View root = inflater.inflate(R.layout.flight_new, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs. If bind then throws for a missing view, the root
            // has already been added to parent.
            parent.addView(root);
        }
        // Lookups run on the inflated root alone, so matching IDs elsewhere in parent's tree are
        // never picked up.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayout and which contains all 38 IDs, not only
     * trees made by inflate. findViewById searches rootView2 and its descendants, so deeply nested
     * views are found. If an ID occurs more than once, the first match in that search is bound.
     */
    @androidx.annotation.NonNull
    public static FlightNewBinding bind(@androidx.annotation.NonNull View rootView2) {
        // i always holds the ID of the lookup in progress. It is set before each findViewById and
        // left unchanged when that lookup returns null, so when control falls out of the nest to
        // the throw, i names the first missing view.
        int i = R.id.activity_main_adults_decrement_btn_id;
        TextView activityMainAdultsDecrementBtnId2 = (TextView) rootView2.findViewById(R.id.activity_main_adults_decrement_btn_id);
        // Each null check guards the rest of the nest. A null here skips every later lookup and
        // jumps to the error at the bottom with i still at this ID.
        if (activityMainAdultsDecrementBtnId2 != null) {
            i = R.id.activity_main_adults_increment_btn_id;
            TextView activityMainAdultsIncrementBtnId2 = (TextView) rootView2.findViewById(R.id.activity_main_adults_increment_btn_id);
            if (activityMainAdultsIncrementBtnId2 != null) {
                i = R.id.activity_main_airline_spinner_id;
                // The only RelativeLayout cast in bind. A LinearLayout placed under this ID would
                // pass the earlier lookups and fail here with ClassCastException.
                RelativeLayout activityMainAirlineSpinnerId2 = (RelativeLayout) rootView2.findViewById(R.id.activity_main_airline_spinner_id);
                if (activityMainAirlineSpinnerId2 != null) {
                    i = R.id.activity_main_arrival_date_picker_id;
                    LinearLayout activityMainArrivalDatePickerId2 = (LinearLayout) rootView2.findViewById(R.id.activity_main_arrival_date_picker_id);
                    if (activityMainArrivalDatePickerId2 != null) {
                        i = R.id.activity_main_arrival_icon;
                        ImageView activityMainArrivalIcon2 = (ImageView) rootView2.findViewById(R.id.activity_main_arrival_icon);
                        if (activityMainArrivalIcon2 != null) {
                            i = R.id.activity_main_arrival_layout_id;
                            LinearLayout activityMainArrivalLayoutId2 = (LinearLayout) rootView2.findViewById(R.id.activity_main_arrival_layout_id);
                            if (activityMainArrivalLayoutId2 != null) {
                                i = R.id.activity_main_arrival_layout_view_id;
                                // No cast here because the field is a plain View, so any view type
                                // with this ID passes.
                                View activityMainArrivalLayoutViewId2 = rootView2.findViewById(R.id.activity_main_arrival_layout_view_id);
                                if (activityMainArrivalLayoutViewId2 != null) {
                                    i = R.id.activity_main_children_decrement_btn_id;
                                    TextView activityMainChildrenDecrementBtnId2 = (TextView) rootView2.findViewById(R.id.activity_main_children_decrement_btn_id);
                                    if (activityMainChildrenDecrementBtnId2 != null) {
                                        i = R.id.activity_main_children_increment_btn_id;
                                        TextView activityMainChildrenIncrementBtnId2 = (TextView) rootView2.findViewById(R.id.activity_main_children_increment_btn_id);
                                        if (activityMainChildrenIncrementBtnId2 != null) {
                                            i = R.id.activity_main_class_spinner_id;
                                            LinearLayout activityMainClassSpinnerId2 = (LinearLayout) rootView2.findViewById(R.id.activity_main_class_spinner_id);
                                            if (activityMainClassSpinnerId2 != null) {
                                                i = R.id.activity_main_departure_date_picker_id;
                                                LinearLayout activityMainDepartureDatePickerId2 = (LinearLayout) rootView2.findViewById(R.id.activity_main_departure_date_picker_id);
                                                if (activityMainDepartureDatePickerId2 != null) {
                                                    i = R.id.activity_main_departure_icon;
                                                    ImageView activityMainDepartureIcon2 = (ImageView) rootView2.findViewById(R.id.activity_main_departure_icon);
                                                    if (activityMainDepartureIcon2 != null) {
                                                        i = R.id.activity_main_flight_trip_id;
                                                        ImageView activityMainFlightTripId2 = (ImageView) rootView2.findViewById(R.id.activity_main_flight_trip_id);
                                                        if (activityMainFlightTripId2 != null) {
                                                            i = R.id.activity_main_set_class_spinner_data_id;
                                                            // The cast runs before the null check. A view of
                                                            // another class under this ID throws
                                                            // ClassCastException here instead of the
                                                            // missing-view exception. A null result casts
                                                            // without error and is then caught by the check.
                                                            FontRegular activityMainSetClassSpinnerDataId2 = (FontRegular) rootView2.findViewById(R.id.activity_main_set_class_spinner_data_id);
                                                            if (activityMainSetClassSpinnerDataId2 != null) {
                                                                i = R.id.activity_main_to_spinner_id;
                                                                LinearLayout activityMainToSpinnerId2 = (LinearLayout) rootView2.findViewById(R.id.activity_main_to_spinner_id);
                                                                if (activityMainToSpinnerId2 != null) {
                                                                    i = R.id.arrival_date;
                                                                    // The same cast-then-check order applies to the
                                                                    // FontTextViewbold views. Here, arrival_date is
                                                                    // checked before departure_date.
                                                                    FontTextViewbold arrivalDate2 = (FontTextViewbold) rootView2.findViewById(R.id.arrival_date);
                                                                    if (arrivalDate2 != null) {
                                                                        i = R.id.bannerLayout;
                                                                        LinearLayout bannerLayout2 = (LinearLayout) rootView2.findViewById(R.id.bannerLayout);
                                                                        if (bannerLayout2 != null) {
                                                                            i = R.id.button_one_way;
                                                                            Button buttonOneWay2 = (Button) rootView2.findViewById(R.id.button_one_way);
                                                                            if (buttonOneWay2 != null) {
                                                                                i = R.id.button_round;
                                                                                Button buttonRound2 = (Button) rootView2.findViewById(R.id.button_round);
                                                                                if (buttonRound2 != null) {
                                                                                    i = R.id.circle1st;
                                                                                    ImageView circle1st2 = (ImageView) rootView2.findViewById(R.id.circle1st);
                                                                                    if (circle1st2 != null) {
                                                                                        i = R.id.circle2nd;
                                                                                        ImageView circle2nd2 = (ImageView) rootView2.findViewById(R.id.circle2nd);
                                                                                        if (circle2nd2 != null) {
                                                                                            i = R.id.departure_date;
                                                                                            FontTextViewbold departureDate2 = (FontTextViewbold) rootView2.findViewById(R.id.departure_date);
                                                                                            if (departureDate2 != null) {
                                                                                                i = R.id.fromEditText;
                                                                                                TextView fromEditText2 = (TextView) rootView2.findViewById(R.id.fromEditText);
                                                                                                if (fromEditText2 != null) {
                                                                                                    i = R.id.fromLayout;
                                                                                                    LinearLayout fromLayout2 = (LinearLayout) rootView2.findViewById(R.id.fromLayout);
                                                                                                    if (fromLayout2 != null) {
                                                                                                        i = R.id.fromView;
                                                                                                        // Example: if every view up to fromLayout is found
                                                                                                        // but R.id.fromView is absent, i equals
                                                                                                        // R.id.fromView when the nest is left. The message
                                                                                                        // then names that ID even if later views such as
                                                                                                        // line or toView are also missing.
                                                                                                        View fromView2 = rootView2.findViewById(R.id.fromView);
                                                                                                        if (fromView2 != null) {
                                                                                                            i = R.id.line;
                                                                                                            View line2 = rootView2.findViewById(R.id.line);
                                                                                                            if (line2 != null) {
                                                                                                                i = R.id.nationalityFlight;
                                                                                                                Spinner nationalityFlight2 = (Spinner) rootView2.findViewById(R.id.nationalityFlight);
                                                                                                                if (nationalityFlight2 != null) {
                                                                                                                    i = R.id.no_of_adults;
                                                                                                                    FontTextViewbold noOfAdults2 = (FontTextViewbold) rootView2.findViewById(R.id.no_of_adults);
                                                                                                                    if (noOfAdults2 != null) {
                                                                                                                        i = R.id.no_of_childs;
                                                                                                                        FontTextViewbold noOfChilds2 = (FontTextViewbold) rootView2.findViewById(R.id.no_of_childs);
                                                                                                                        if (noOfChilds2 != null) {
                                                                                                                            i = R.id.planeImgView;
                                                                                                                            ImageView planeImgView2 = (ImageView) rootView2.findViewById(R.id.planeImgView);
                                                                                                                            if (planeImgView2 != null) {
                                                                                                                                i = R.id.search_flights;
                                                                                                                                // Button cast. As with buttonOneWay and buttonRound,
                                                                                                                                // only Button or a subclass passes under this ID.
                                                                                                                                Button searchFlights2 = (Button) rootView2.findViewById(R.id.search_flights);
                                                                                                                                if (searchFlights2 != null) {
                                                                                                                                    i = R.id.shortFormDistrictName;
                                                                                                                                    TextView shortFormDistrictName2 = (TextView) rootView2.findViewById(R.id.shortFormDistrictName);
                                                                                                                                    if (shortFormDistrictName2 != null) {
                                                                                                                                        i = R.id.shortFormDistrictNameTo;
                                                                                                                                        TextView shortFormDistrictNameTo2 = (TextView) rootView2.findViewById(R.id.shortFormDistrictNameTo);
                                                                                                                                        if (shortFormDistrictNameTo2 != null) {
                                                                                                                                            i = R.id.titleNationality;
                                                                                                                                            FontRegular titleNationality2 = (FontRegular) rootView2.findViewById(R.id.titleNationality);
                                                                                                                                            if (titleNationality2 != null) {
                                                                                                                                                i = R.id.toEditText;
                                                                                                                                                TextView toEditText2 = (TextView) rootView2.findViewById(R.id.toEditText);
                                                                                                                                                if (toEditText2 != null) {
                                                                                                                                                    i = R.id.toFlight;
                                                                                                                                                    Spinner toFlight2 = (Spinner) rootView2.findViewById(R.id.toFlight);
                                                                                                                                                    if (toFlight2 != null) {
                                                                                                                                                        i = R.id.toLayout;
                                                                                                                                                        LinearLayout toLayout2 = (LinearLayout) rootView2.findViewById(R.id.toLayout);
                                                                                                                                                        if (toLayout2 != null) {
                                                                                                                                                            i = R.id.toView;
                                                                                                                                                            // The last lookup. Only when this one also succeeds
                                                                                                                                                            // does control reach the constructor call.
                                                                                                                                                            View toView2 = rootView2.findViewById(R.id.toView);
                                                                                                                                                            if (toView2 != null) {
                                                                                                                                                                // Reached only when all 38 lookups succeeded.
                                                                                                                                                                // rootView2 is cast to LinearLayout here, after the
                                                                                                                                                                // lookups, so a tree with another root type passes
                                                                                                                                                                // every ID check and then fails with
                                                                                                                                                                // ClassCastException. The argument order must match
                                                                                                                                                                // the constructor's. Many parameters share a type,
                                                                                                                                                                // so a swapped pair would compile and bind the wrong
                                                                                                                                                                // view.
                                                                                                                                                                return new FlightNewBinding((LinearLayout) rootView2, activityMainAdultsDecrementBtnId2, activityMainAdultsIncrementBtnId2, activityMainAirlineSpinnerId2, activityMainArrivalDatePickerId2, activityMainArrivalIcon2, activityMainArrivalLayoutId2, activityMainArrivalLayoutViewId2, activityMainChildrenDecrementBtnId2, activityMainChildrenIncrementBtnId2, activityMainClassSpinnerId2, activityMainDepartureDatePickerId2, activityMainDepartureIcon2, activityMainFlightTripId2, activityMainSetClassSpinnerDataId2, activityMainToSpinnerId2, arrivalDate2, bannerLayout2, buttonOneWay2, buttonRound2, circle1st2, circle2nd2, departureDate2, fromEditText2, fromLayout2, fromView2, line2, nationalityFlight2, noOfAdults2, noOfChilds2, planeImgView2, searchFlights2, shortFormDistrictName2, shortFormDistrictNameTo2, titleNationality2, toEditText2, toFlight2, toLayout2, toView2);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in i into its full name in the form
        // package:type/entry, for example one ending in id/fromView. This makes the message
        // readable.
        String missingId = rootView2.getResources().getResourceName(i);
        // Thrown only on the failure path. The constructor is never reached here, so no partly
        // filled binding is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
