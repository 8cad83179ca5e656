package net.calleza.QPayMerchant.Flights.Utility;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import net.calleza.QPayMerchant.R;

/**
 * Small helpers shared by the flight screens: the trip mode chosen on the search form and a
 * snackbar in the app's colours.
 */
public class Utils {

    /**
     * Screen state of the flight search form; it is only declared as a field type there.
     */
    public enum State {
    }

    /**
     * One way is sent to the search as flightMode "1", round trip as "2".
     */
    public enum FlightTrip {
        ONE_WAY_TRIP,
        ROUND_WAY_TRIP
    }

    /**
     * Shows a long snackbar on the given view with the primary colour as background and white text.
     */
    public static void customSnackBar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }
}
