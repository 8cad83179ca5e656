/*
 * Shows the chosen outbound flight, and the return flight when the stored trip type is "2", using
 * selections held in FlightsUtils, then books them once the user confirms a dialog. onCreate fills
 * both sections, and while doing so stores the flight ids and booking id in fields. The confirm
 * button opens infoDialog, whose OK button runs Domesticflightbook with those fields. The task
 * posts the terminal's app and terminal ids, location and flight ids to the booking endpoint. A
 * response whose success flag is true opens FlightDetailsActivity; any other outcome shows a
 * failure snackbar and leaves the screen.
 */
package net.calleza.QPayMerchant.Flights;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.squareup.picasso.Picasso;

import net.calleza.QPayMerchant.Flights.Cache.AppCache;
import net.calleza.QPayMerchant.Flights.Utility.FlightList;
import net.calleza.QPayMerchant.Flights.Utility.FlightsUtils;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

public class ConfirmBookingActivity extends AppCompatActivity
        implements View.OnClickListener {

    private Toolbar toolbar;

    /**
     * Terminal credentials read once from the local database in onCreate and sent with every
     * booking request.
     */
    private String app_id, term_id;
    private QpayMerchantDatabase qpayMerchantDatabase;
    /**
     * Created in onPreExecute of each booking task and dismissed in its onPostExecute, so it is
     * only shown while a request is running.
     */
    private QPayProgressDialog qPayProgressDialog;
    /**
     * Toolbar title view, also used as the anchor view for failure snackbars.
     */
    private TextView chat_text;
    private TextView airLinesNameTextView,
            airLineClassTextView,
            flightNumberTextView,
            returnFlightTitleTextView,
            arrivalAirLinesNameTextView;
    private TextView depatureDateTextViewDetails,
            depatureArrivalDateTextViewDetails,
            depatureTicketType,
            arrivalAirLineClassTextView,
            arrivalDepatureDateTextViewDetails,
            arrivalDepatureArrivalDateTextViewDetails,
            arrivalTicketType,
            arrivalFlightNumberTextView;

    private ImageView depatureAirLineLogoImageView,
            arrivalAirLineLogoImageView;
    /**
     * Set by departureDetails and arrivalDetails; arrivalFlightId stays null unless the trip type
     * is "2".
     */
    String departureFlightId, arrivalFlightId;
    /**
     * Booking id of the outbound flight, copied into AppCache and sent with the booking.
     */
    private String bookingId;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button is wired to this listener, and it asks for confirmation before
        // booking.
        switch (view.getId()) {
            case R.id.confirm_booking:
                infoDialog();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utility.setStatusColor(this);
        setContentView(R.layout.confirm_flight);

        /**
         * setting toolbar
         */

        toolbar = findViewById(R.id.toolbar);
        chat_text = toolbar.findViewById(R.id.title);
        chat_text.setText("Flight Confirmation");
        setSupportActionBar(toolbar);

        // The ids are read during creation, before any booking task can read app_id and term_id.
        qpayMerchantDatabase = new QpayMerchantDatabase(MerchantApplication.getContext());
        app_id = qpayMerchantDatabase.getAppId();
        term_id = qpayMerchantDatabase.getTermId();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Button confirmbooking = findViewById(R.id.confirm_booking);
        confirmbooking.setOnClickListener(this);

        // The outbound section must be filled before any click, because it sets departureFlightId
        // and bookingId, which the booking task sends.
        departureDetails();
        arrivalDetails();
        Log.d("FlightAppConfirmBooking", "doInBackground: ");
    }

    /**
     * Fills the return card from FlightsUtils.getArrival(). The card and its title become visible
     * only when the trip type is "2"; otherwise the layout is hidden and arrivalFlightId stays
     * null.
     */
    private void arrivalDetails() {
        FlightList obj = FlightsUtils.getArrival();
        returnFlightTitleTextView = findViewById(R.id.returnFlightTitleTextView);
        arrivalAirLineLogoImageView = findViewById(R.id.arrivalAirLineLogoImageView);
        arrivalAirLinesNameTextView = findViewById(R.id.arrivalAirLinesNameTextView);
        arrivalAirLineClassTextView = findViewById(R.id.arrivalAirLineClassTextView);
        arrivalDepatureDateTextViewDetails = findViewById(R.id.arrivalDepatureDateTextViewDetails);
        arrivalDepatureArrivalDateTextViewDetails = findViewById(R.id.arrivalDepatureArrivalDateTextViewDetails);
        arrivalTicketType = findViewById(R.id.arrivalTicketType);
        arrivalFlightNumberTextView = findViewById(R.id.arrivalFlightNumberTextView);

        // The trip type must be non-null; a null value would throw here during onCreate.
        String tt = FlightsUtils.getTripType();
        if (tt.equals("2")) {
            arrivalFlightId = obj.getFlightId();
            LinearLayout arrivalLayout = findViewById(R.id.layoutArrival);
            arrivalLayout.setVisibility(View.VISIBLE);
            returnFlightTitleTextView.setVisibility(View.VISIBLE);
            // Picasso loads the logo asynchronously, showing the landing icon while it loads and
            // again if the load fails.
            Picasso.get().load(obj.getAirlineLogo()).placeholder(R.drawable.ic_flight_landing).error(R.drawable.ic_flight_landing).into(arrivalAirLineLogoImageView);
            arrivalAirLinesNameTextView.setText(obj.getAirlineName());
            arrivalAirLineClassTextView.setText("Class " + obj.getFlightClass());
            arrivalFlightNumberTextView.setText("Flight No : " + obj.getFlightNumber());
            // The departure and arrival lines share the flight date and differ only in the time
            // appended to it.
            arrivalDepatureDateTextViewDetails.setText(obj.getFlightDate() + ", " + obj.getDepartureTime());
            arrivalDepatureArrivalDateTextViewDetails.setText(obj.getFlightDate() + ", " + obj.getArrivalTime());
            // getRefundable returns a string. Only a case-insensitive "true" yields Refundable;
            // anything else, including null, reads Non-Refundable.
            arrivalTicketType.setText(Boolean.parseBoolean(obj.getRefundable()) ? "Refundable" : "Non-Refundable");
        } else {
            LinearLayout arrivalLayout = findViewById(R.id.layoutArrival);
            arrivalLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the outbound card from FlightsUtils.getDeparture() and captures the ids the booking
     * needs. getDeparture must return a selected flight, or the first getter throws.
     */
    private void departureDetails() {
        FlightList obj = FlightsUtils.getDeparture();
        departureFlightId = obj.getFlightId();
        depatureAirLineLogoImageView = findViewById(R.id.depatureAirLineLogoImageView);
        airLinesNameTextView = findViewById(R.id.airLinesNameTextView);
        flightNumberTextView = findViewById(R.id.flightNumberTextView);
        airLineClassTextView = findViewById(R.id.airLineClassTextView);
        depatureDateTextViewDetails = findViewById(R.id.depatureDateTextViewDetails);
        depatureArrivalDateTextViewDetails = findViewById(R.id.depatureArrivalDateTextViewDetails);
        depatureTicketType = findViewById(R.id.depatureTicketType);
        Picasso.get().load(obj.getAirlineLogo()).placeholder(R.drawable.ic_take_off).error(R.drawable.ic_take_off).into(depatureAirLineLogoImageView);
        airLinesNameTextView.setText(obj.getAirlineName());
        flightNumberTextView.setText("Flight No : " + obj.getFlightNumber());
        airLineClassTextView.setText("Class " + obj.getFlightClass());
        depatureDateTextViewDetails.setText(obj.getFlightDate() + ", " + obj.getDepartureTime());
        depatureArrivalDateTextViewDetails.setText(obj.getFlightDate() + ", " + obj.getArrivalTime());
        depatureTicketType.setText(Boolean.parseBoolean(obj.getRefundable()) ? "Refundable" : "Non-Refundable");
        // The booking id comes only from the outbound flight and is also stored in AppCache.
        bookingId = obj.getBookingId();
        AppCache.setBookingId(bookingId);
    }

    /**
     * Builds a custom confirmation dialog. OK starts the booking task and closes the dialog;
     * Cancel only closes it.
     */
    private void infoDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_flight_confirmation, null);
        builder.setView(view);
        final AppCompatButton okBttn = (AppCompatButton) view.findViewById(R.id.okBttn);
        final AppCompatButton cancelBttn = (AppCompatButton) view.findViewById(R.id.cancelBttn);
        final AlertDialog dialog = builder.create();
        // A transparent window background lets the inflated layout show without the default dialog
        // frame behind it.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        okBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task is made on each press, because an AsyncTask instance can run only
                // once; the field values at this moment are passed in.
                new Domesticflightbook(arrivalFlightId, departureFlightId,bookingId).execute();
                dialog.dismiss();
            }
        });

        cancelBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Any menu item, including the toolbar's up arrow, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the booking request off the main thread, then routes the result to the details screen
     * or back out.
     */
    public class Domesticflightbook extends AsyncTask<String, String, String> {
        /**
         * As mapped in the constructor, flightIdIn is the return flight and flightIdOut is the
         * outbound one.
         */
        private String flightIdIn, flightIdOut, bookingId;

        public Domesticflightbook(String arrivalFlightId, String departureFlightId, String bookingId) {
            this.flightIdIn = arrivalFlightId;
            this.flightIdOut = departureFlightId;
            this.bookingId = bookingId;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The dialog shown in onPreExecute is dismissed before parsing, so it closes on every
            // outcome.
            qPayProgressDialog.dismiss();
            try {
                Log.d("FlightAppConfirmBooking", "doInBackground: " + s);
                // A null response from doInBackground makes this constructor throw. That lands in
                // the catch below and is handled like a failed booking.
                JSONObject object = new JSONObject(s);
                boolean success = object.getBoolean("success");
                if (success) {
                    // Only an explicit success of true moves on to the details screen, and this
                    // screen stays on the back stack.
                    Intent intent = new Intent(ConfirmBookingActivity.this, FlightDetailsActivity.class);
                    startActivity(intent);
                } else {
                    Utility utility = new Utility();
                    utility.showSnackbar(chat_text, "Failed to book this flight.");
                    // On failure the snackbar is shown on this screen, which is then left.
                    onBackPressed();
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utility utility = new Utility();
                utility.showSnackbar(chat_text, "Failed to book this flight.");
                onBackPressed();
                finish();

            }
        }

        @Override
        protected String doInBackground(String... strings) {
            // Any error while building or sending the request returns null, which onPostExecute
            // treats as a failure.
            try {
                JSONObject object = new JSONObject();
                NetworkAPI networkAPI;
                object.put("appId", app_id);
                object.put("id", term_id);
                object.put("lat", LatLngPref.getLat());
                object.put("lng", LatLngPref.getLng());
                // org.json drops a key whose value is null, so on a one-way trip flightIdIn is
                // left out of the request.
                object.put("flightIdIn", flightIdIn);
                object.put("flightIdOut", flightIdOut);
                object.put("bookingId", bookingId);
                Log.d("FlightApp", "doInBackground: " + object);
                networkAPI = new NetworkAPI();
                // Runs on the background thread, and the raw response text is handed to
                // onPostExecute.
                String Response = networkAPI.sendHTTPData(Utils.BOOK_FLIGHT, object);
                return Response;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the dialog exists by the time
            // onPostExecute dismisses it.
            qPayProgressDialog = new QPayProgressDialog(ConfirmBookingActivity.this);
            qPayProgressDialog.show();
        }
    }
}
