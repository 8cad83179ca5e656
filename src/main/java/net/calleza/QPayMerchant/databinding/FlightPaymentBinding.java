/*
 * Gives typed, final references to the 15 child views of the flight_payment layout and to its
 * LinearLayout root. inflate builds the tree from R.layout.flight_payment and hands its root to
 * bind, which looks up each ID in turn. bind creates the instance only when all of them are
 * present. If one is missing, bind stops at the first absent ID and throws a NullPointerException
 * naming that ID's resource.
 */
package net.calleza.QPayMerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;

public final class FlightPaymentBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout arrivalLayout;

    @androidx.annotation.NonNull
    public final FontTextViewbold arrivalTextView;

    @androidx.annotation.NonNull
    public final FontRegular cashBackTextView;

    @androidx.annotation.NonNull
    public final FontRegular cashBackTitle;

    @androidx.annotation.NonNull
    public final FontTextViewbold cashbackFlightTextView;

    @androidx.annotation.NonNull
    public final FontTextViewbold depatureDateTextView;

    @androidx.annotation.NonNull
    public final LinearLayout depatureLayout;

    @androidx.annotation.NonNull
    public final LinearLayout payThroughQpay;

    /**
     * The only ListView in this binding. bind casts to ListView, so R.id.payment_restaurant_list
     * must name a ListView or a subclass, and this class sets no adapter on it.
     */
    @androidx.annotation.NonNull
    public final ListView paymentRestaurantList;

    @androidx.annotation.NonNull
    public final FontRegular pointsTextView;

    @androidx.annotation.NonNull
    public final FontRegular qpayBalance;

    @androidx.annotation.NonNull
    public final FontRegular rewardAmount;

    /**
     * Declared among the other fields but still passed first to the constructor. bind fills it by
     * casting its argument to LinearLayout, which happens only after all 15 lookups succeed.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final FontTextViewbold totalFareTextView;

    @androidx.annotation.NonNull
    public final FontRegular twoWayTextView;

    @androidx.annotation.NonNull
    public final FontRegular twoWayValueTextView;

    /**
     * Private, so instances come only from bind, which calls it after every lookup returned
     * non-null. Parameters follow the root and then the alphabetical order of the view fields.
     * Many share FontRegular or FontTextViewbold, so a misordered call would still compile.
     */
    private FlightPaymentBinding(@androidx.annotation.NonNull LinearLayout rootView2, @androidx.annotation.NonNull LinearLayout arrivalLayout2, @androidx.annotation.NonNull FontTextViewbold arrivalTextView2, @androidx.annotation.NonNull FontRegular cashBackTextView2, @androidx.annotation.NonNull FontRegular cashBackTitle2, @androidx.annotation.NonNull FontTextViewbold cashbackFlightTextView2, @androidx.annotation.NonNull FontTextViewbold depatureDateTextView2, @androidx.annotation.NonNull LinearLayout depatureLayout2, @androidx.annotation.NonNull LinearLayout payThroughQpay2, @androidx.annotation.NonNull ListView paymentRestaurantList2, @androidx.annotation.NonNull FontRegular pointsTextView2, @androidx.annotation.NonNull FontRegular qpayBalance2, @androidx.annotation.NonNull FontRegular rewardAmount2, @androidx.annotation.NonNull FontTextViewbold totalFareTextView2, @androidx.annotation.NonNull FontRegular twoWayTextView2, @androidx.annotation.NonNull FontRegular twoWayValueTextView2) {
        this.rootView = rootView2;
        this.arrivalLayout = arrivalLayout2;
        this.arrivalTextView = arrivalTextView2;
        this.cashBackTextView = cashBackTextView2;
        this.cashBackTitle = cashBackTitle2;
        this.cashbackFlightTextView = cashbackFlightTextView2;
        this.depatureDateTextView = depatureDateTextView2;
        this.depatureLayout = depatureLayout2;
        this.payThroughQpay = payThroughQpay2;
        this.paymentRestaurantList = paymentRestaurantList2;
        this.pointsTextView = pointsTextView2;
        this.qpayBalance = qpayBalance2;
        this.rewardAmount = rewardAmount2;
        this.totalFareTextView = totalFareTextView2;
        this.twoWayTextView = twoWayTextView2;
        this.twoWayValueTextView = twoWayValueTextView2;
    }

    /**
     * Returns the exact view given to bind, so its identity matches the root that inflate created
     * or attached.
     */
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent and no attachment. The root is returned detached and without
     * parent-derived layout params.
     */
    @androidx.annotation.NonNull
    public static FlightPaymentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called directly.
     */
    @androidx.annotation.NonNull
    public static FlightPaymentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that inflate returns the layout's own root and not the parent, which
        // bind needs. parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.flight_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView2 and all its descendants for the 15 IDs. The root itself must be a
     * LinearLayout for the final cast to succeed.
     */
    @androidx.annotation.NonNull
    public static FlightPaymentBinding bind(@androidx.annotation.NonNull View rootView2) {
        // i tracks the ID being looked up and is advanced only after a lookup passes its null
        // check. At the throw it names the first missing view, for example R.id.pay_through_qpay
        // if arrivalLayout through depatureLayout are all present.
        int i = R.id.arrivalLayout;
        LinearLayout arrivalLayout2 = (LinearLayout) rootView2.findViewById(R.id.arrivalLayout);
        if (arrivalLayout2 != null) {
            i = R.id.arrivalTextView;
            FontTextViewbold arrivalTextView2 = (FontTextViewbold) rootView2.findViewById(R.id.arrivalTextView);
            if (arrivalTextView2 != null) {
                i = R.id.cashBackTextView;
                // A view of another class under this ID throws ClassCastException at the cast
                // before the null check runs. Only a truly absent view leads to the missing-ID
                // message.
                FontRegular cashBackTextView2 = (FontRegular) rootView2.findViewById(R.id.cashBackTextView);
                if (cashBackTextView2 != null) {
                    i = R.id.cashBackTitle;
                    FontRegular cashBackTitle2 = (FontRegular) rootView2.findViewById(R.id.cashBackTitle);
                    if (cashBackTitle2 != null) {
                        i = R.id.cashbackFlightTextView;
                        FontTextViewbold cashbackFlightTextView2 = (FontTextViewbold) rootView2.findViewById(R.id.cashbackFlightTextView);
                        if (cashbackFlightTextView2 != null) {
                            i = R.id.depatureDateTextView;
                            FontTextViewbold depatureDateTextView2 = (FontTextViewbold) rootView2.findViewById(R.id.depatureDateTextView);
                            if (depatureDateTextView2 != null) {
                                i = R.id.depatureLayout;
                                LinearLayout depatureLayout2 = (LinearLayout) rootView2.findViewById(R.id.depatureLayout);
                                if (depatureLayout2 != null) {
                                    i = R.id.pay_through_qpay;
                                    LinearLayout payThroughQpay2 = (LinearLayout) rootView2.findViewById(R.id.pay_through_qpay);
                                    if (payThroughQpay2 != null) {
                                        i = R.id.payment_restaurant_list;
                                        ListView paymentRestaurantList2 = (ListView) rootView2.findViewById(R.id.payment_restaurant_list);
                                        if (paymentRestaurantList2 != null) {
                                            i = R.id.pointsTextView;
                                            FontRegular pointsTextView2 = (FontRegular) rootView2.findViewById(R.id.pointsTextView);
                                            if (pointsTextView2 != null) {
                                                i = R.id.qpay_balance;
                                                FontRegular qpayBalance2 = (FontRegular) rootView2.findViewById(R.id.qpay_balance);
                                                if (qpayBalance2 != null) {
                                                    i = R.id.reward_amount;
                                                    FontRegular rewardAmount2 = (FontRegular) rootView2.findViewById(R.id.reward_amount);
                                                    if (rewardAmount2 != null) {
                                                        i = R.id.totalFareTextView;
                                                        FontTextViewbold totalFareTextView2 = (FontTextViewbold) rootView2.findViewById(R.id.totalFareTextView);
                                                        if (totalFareTextView2 != null) {
                                                            i = R.id.twoWayTextView;
                                                            FontRegular twoWayTextView2 = (FontRegular) rootView2.findViewById(R.id.twoWayTextView);
                                                            if (twoWayTextView2 != null) {
                                                                i = R.id.twoWayValueTextView;
                                                                FontRegular twoWayValueTextView2 = (FontRegular) rootView2.findViewById(R.id.twoWayValueTextView);
                                                                if (twoWayValueTextView2 != null) {
                                                                    // Reached only when every lookup succeeded. The root
                                                                    // cast here is the last point where the bind can
                                                                    // fail.
                                                                    return new FlightPaymentBinding((LinearLayout) rootView2, arrivalLayout2, arrivalTextView2, cashBackTextView2, cashBackTitle2, cashbackFlightTextView2, depatureDateTextView2, depatureLayout2, payThroughQpay2, paymentRestaurantList2, pointsTextView2, qpayBalance2, rewardAmount2, totalFareTextView2, twoWayTextView2, twoWayValueTextView2);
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
        // Converts the numeric ID to its package:type/entry resource name for the message.
        String missingId = rootView2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
