/*
 * Shows the fare breakdown of the selected outbound flight, and of the return flight when the
 * stored trip type is "2", reading the selections and passenger counts from FlightsUtils. Each
 * section fills its own views and computes per-type subtotals as the passenger count times the
 * unit fare. The shared proceed button goes back to the previous screen when the launching intent
 * carries flag "2". Otherwise it opens BookFlightActivity and closes this one.
 */
package net.calleza.QPayMerchant.Flights;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import net.calleza.QPayMerchant.Flights.Utility.FlightList;
import net.calleza.QPayMerchant.Flights.Utility.FlightsUtils;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.Utility;

public class FlightDetailsActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TextView chat_text;
    /**
     * Outbound flight, read once in onCreate.
     */
    private FlightList flightLists;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utility.setStatusColor(this);
        setContentView(R.layout.activity_flight_details);

        /**
         * setting toolbar
         */

        toolbar = findViewById(R.id.toolbar);
        chat_text = toolbar.findViewById(R.id.title);
        chat_text.setText("Flight Details");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        flightLists = FlightsUtils.getDeparture();
        String no_of_passengers = FlightsUtils.getPassenger();
        int adults = FlightsUtils.getAdults();
        int childs = FlightsUtils.getChilds();
        // The departure section is filled first. When the return section is filled afterwards, it
        // registers the proceed listener again and replaces the first one with identical behavior.
        setDetailsDeparture(flightLists, no_of_passengers, adults, childs);

        String st = FlightsUtils.getTripType();
        if (st.equals("2")) {
            CardView card = findViewById(R.id.arrivalLayout);
            card.setVisibility(View.VISIBLE);
            FlightList arrival = FlightsUtils.getArrival();
            // The counts are read again but come from the same FlightsUtils values, so both
            // sections show the same passenger numbers.
            no_of_passengers = FlightsUtils.getPassenger();
            adults = FlightsUtils.getAdults();
            childs = FlightsUtils.getChilds();
            setDetailsArrival(arrival, no_of_passengers, adults, childs);
        }

    }

    /**
     * Fills the return card. The fares are strings that must parse as doubles, or
     * Double.parseDouble throws and onCreate fails.
     */
    private void setDetailsArrival(FlightList flightLists, String no_of_passengers, int adults, int childs) {

        TextView flight_number = findViewById(R.id.arrival_flight_number);
        TextView baggage_weight = findViewById(R.id.arrival_baggage_weight);
        TextView passengeners = findViewById(R.id.arrival_no_of_passengers);
        TextView adultsFareUnit = findViewById(R.id.arrival_no_of_adults);
        TextView adultFareValue = findViewById(R.id.arrival_total_cost_of_adults);
        TextView childFareUnit = findViewById(R.id.arrival_no_of_childs);
        TextView childFareValue = findViewById(R.id.arrival_total_cost_of_child);
        TextView fuelSurcharge = findViewById(R.id.arrival_fuel_charge);
        TextView tax = findViewById(R.id.arrival_tax);
        TextView commission = findViewById(R.id.arrival_commission);
        TextView totalFee = findViewById(R.id.arrival_total_fee);


        flight_number.setText("Arrival Flight Number : " + flightLists.getFlightNumber());
        baggage_weight.setText(flightLists.getFreeBaggage());
        passengeners.setText(no_of_passengers);
        // The unit line shows the raw fare string, while the line below shows the computed
        // subtotal.
        adultsFareUnit.setText(adults + " Adult(s) @ " + "NPR" + flightLists.getAdultFare());

        // Worked example: 2 adults at fare "3500" give 7000.0, which is passed to Decimalformate
        // as the string "7000.0".
        double adultFare = adults * Double.parseDouble(flightLists.getAdultFare());

        adultFareValue.setText("NPR" + " " + new Decimalformate().decimalFormate(String.valueOf(adultFare)));

        childFareUnit.setText(childs + " Child(s) @ " + "NPR" + flightLists.getChildFare());

        // With zero children the subtotal is 0.0 whatever the child fare is, but the fare string
        // must still parse.
        double childFare = childs * Double.parseDouble(flightLists.getChildFare());

        childFareValue.setText("NPR" + " " + new Decimalformate().decimalFormate(String.valueOf(childFare)));

        // These amounts are shown as supplied by the flight data and are not recomputed from the
        // subtotals.
        fuelSurcharge.setText("NPR" + " " + flightLists.getFuelSurcharge());
        tax.setText("NPR" + " " + flightLists.getTax());
        commission.setText("NPR" + " " + flightLists.getTotalCommission());
        totalFee.setText("NPR" + " " + flightLists.getTotalAmount());

        Button proceed = findViewById(R.id.proceed);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // A missing flag extra returns null, so the equals call throws. The catch
                    // below then takes the same path as the else branch.
                    String flag_value = getIntent().getStringExtra("flag");
                    // With flag "2" the screen only goes back; any other value continues to
                    // booking. Both branches end this activity.
                    if (flag_value.equals("2")) {
                        onBackPressed();
                        finish();
                    } else {
                        Intent intent_proceed = new Intent(FlightDetailsActivity.this, BookFlightActivity.class);
                        startActivity(intent_proceed);
                        finish();
                    }

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    Intent intent_proceed = new Intent(FlightDetailsActivity.this, BookFlightActivity.class);
                    startActivity(intent_proceed);
                    finish();

                }
            }
        });


    }

    /**
     * Fills the outbound card and wires the proceed button the same way as the return card. It
     * always runs, so a one-way trip relies on this listener.
     */
    private void setDetailsDeparture(FlightList flightLists, String no_of_passengers, int adults, int childs) {

        TextView flight_number = findViewById(R.id.flight_number);
        TextView baggage_weight = findViewById(R.id.baggage_weight);
        TextView passengeners = findViewById(R.id.no_of_passengers);
        TextView adultsFareUnit = findViewById(R.id.no_of_adults);
        TextView adultFareValue = findViewById(R.id.total_cost_of_adults);
        TextView childFareUnit = findViewById(R.id.no_of_childs);
        TextView childFareValue = findViewById(R.id.total_cost_of_child);
        TextView fuelSurcharge = findViewById(R.id.fuel_charge);
        TextView tax = findViewById(R.id.tax);
        TextView commission = findViewById(R.id.commission);
        TextView totalFee = findViewById(R.id.total_fee);


        flight_number.setText("Departure Flight Number : " + flightLists.getFlightNumber());
        baggage_weight.setText(flightLists.getFreeBaggage());
        passengeners.setText(no_of_passengers);

        adultsFareUnit.setText(adults + " Adult(s) @ " + "NPR" + flightLists.getAdultFare());

        double adultFare = adults * Double.parseDouble(flightLists.getAdultFare());

        adultFareValue.setText("NPR" + " " + new Decimalformate().decimalFormate(String.valueOf(adultFare)));

        Log.d("FlightApp", "flight1" + adultFare);

        childFareUnit.setText(childs + " Child(s) @ " + "NPR" + flightLists.getChildFare());

        double childFare = childs * Double.parseDouble(flightLists.getChildFare());

        childFareValue.setText("NPR" + " " + new Decimalformate().decimalFormate(String.valueOf(childFare)));
        Log.d("FlightApp", "flight2" + childFareUnit);
        fuelSurcharge.setText("NPR" + " " + flightLists.getFuelSurcharge());
        tax.setText("NPR" + " " + flightLists.getTax());
        commission.setText("NPR" + " " + flightLists.getTotalCommission());
        totalFee.setText("NPR" + " " + flightLists.getTotalAmount());

        Button proceed = findViewById(R.id.proceed);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    String flag_value = getIntent().getStringExtra("flag");
                    if (flag_value.equals("2")) {
                        onBackPressed();
                        finish();
                    } else {
                        Intent intent_proceed = new Intent(FlightDetailsActivity.this, BookFlightActivity.class);
                        startActivity(intent_proceed);
                        finish();
                    }

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    Intent intent_proceed = new Intent(FlightDetailsActivity.this, BookFlightActivity.class);
                    startActivity(intent_proceed);
                    finish();

                }

            }
        });


    }

    /**
     * Any menu item, including up, behaves as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
