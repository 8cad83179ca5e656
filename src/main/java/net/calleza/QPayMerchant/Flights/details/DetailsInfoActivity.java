/*
 * Shows a booking summary for the chosen flight before payment. onCreate reads the passenger list
 * and contact strings from the launching Intent, then fills the sections in order: the outbound
 * leg and optional return leg from FlightsUtils, the passengers through PassegerAdapter and as
 * hand-built rows, the contact text, and the totals in paymentInfo. The button listeners are
 * attached last, so totalPayment and total_payment_final are already set when Pay can be tapped.
 * Pay runs CheckRewardAPI with totalPayment and, once its hideDialog callback fires, opens
 * FlightPaymentActivity and closes this screen.
 */
package net.calleza.QPayMerchant.Flights.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.Flights.FlightDetailsActivity;
import net.calleza.QPayMerchant.Flights.Utility.FlightList;
import net.calleza.QPayMerchant.Flights.Utility.FlightsUtils;
import net.calleza.QPayMerchant.Flights.payment.FlightPaymentActivity;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.FontTextViewRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.Utility;

/**
 * Activity behind the summary layout; it is its own click listener for the Details and Pay buttons
 * and dispatches on the view id.
 */
public class DetailsInfoActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView returnFlightTitleTextView,arrivalDepatureDateTextViewDetails,arrivalDepatureArrivalDateTextViewDetails,arrivalFlightNumberTextView;
    private TextView depatureDateTextViewDetails,depatureArrivalDateTextViewDetails,flightNumberTextView,airLineClassTextView,airLinesNameTextView,arrivalAirLineClassTextView;
    private TextView arrivalAirLinesNameTextView, depatureTicketType,arrivalTicketType;
    /**
     * Deserialized from the "passenger" extra; the same list object is handed to the adapter and
     * then sorted in place.
     */
    private ArrayList<PassengerDetailsModel> detailsModelArrayList;
    private ImageView depatureAirLineLogoImageView, arrivalAirLineLogoImageView;
    /**
     * total_payment_final is the amount string forwarded to the payment screen as "total_grand";
     * both fields are set by paymentInfo and stay null until it runs.
     */
    private String total_payment_final,total_reward_amount;
    /**
     * Copied from the launching Intent; a missing extra is null, and the name line then reads
     * "null null".
     */
    String fname, lname, phone, email;
    /**
     * Fare total sent to the reward check; stays 0.00 until paymentInfo parses the leg amounts.
     */
    double totalPayment= 0.00;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }



    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.details:
                Intent it=new Intent(this, FlightDetailsActivity.class);
                it.putExtra("flag","2");
                startActivity(it);
                break;

            case R.id.pay:
                // A new dialog is made on each tap, and it is shown and dismissed only through
                // CheckRewardAPI's callbacks.
                QPayProgressDialog qPayProgressDialog = new QPayProgressDialog(this);
                // The amount goes over as the string form of a double, so 9500 becomes "9500.0".
                new CheckRewardAPI(String.valueOf(totalPayment), "101", new DialogInterface() {
                    @Override
                    public void hideDialog() {
                        qPayProgressDialog.dismiss();
                        // Navigation sits inside hideDialog, so the payment screen opens only when
                        // CheckRewardAPI reports it is done, not at the moment of the tap.
                        Intent intent = new Intent(DetailsInfoActivity.this, FlightPaymentActivity.class);
                        intent.putExtra("total_grand", total_payment_final);
                        startActivity(intent);
                        // Closing this screen means Back from the payment screen does not return
                        // to the summary.
                        finish();
                    }

                    @Override
                    public void showDialog() {
                        qPayProgressDialog.show();
                    }
                }).execute();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setStatusColor(DetailsInfoActivity.this);
        // The content view must be set before any findViewById in the helpers below, or those
        // lookups return null.
        setContentView(R.layout.details_flight);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView item=(TextView)toolbar.findViewById(R.id.title);
        item.setText("Booking Summary");
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // A missing "passenger" extra leaves the list null, and setPassangerDetails then throws a
        // NullPointerException no later than the sort.
        detailsModelArrayList = (ArrayList<PassengerDetailsModel>) getIntent().getSerializableExtra("passenger");
        fname = getIntent().getStringExtra("fname");
        lname = getIntent().getStringExtra("lname");
        phone = getIntent().getStringExtra("phone");
        email = getIntent().getStringExtra("email");
        // Both leg helpers look up their views and fill them from FlightsUtils; the return leg is
        // shown only for trip type "2".
        departureDetails();
        arrivalDetails();
        setPassangerDetails();
        // Any exception while filling the contact details is swallowed, so the totals and the
        // buttons are still set up.
        try{ contactInfo(); }catch(Exception ex){};
        paymentInfo();
        // Listeners are attached after paymentInfo, so the totals it sets exist before Pay can be
        // tapped.
        Button details = (Button)findViewById(R.id.details);
        details.setOnClickListener(this);
        Button pay = (Button)findViewById(R.id.pay);
        pay.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every options item, including the toolbar Up arrow, acts as Back and closes the screen.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    private void departureDetails() {

        // A null outbound leg would throw at its first getter below.
        FlightList departure=FlightsUtils.getDeparture();
        depatureAirLineLogoImageView = (ImageView) findViewById(R.id.depatureAirLineLogoImageView);
        airLinesNameTextView = (TextView) findViewById(R.id.airLinesNameTextView);
        flightNumberTextView = (TextView) findViewById(R.id.flightNumberTextView);
        airLineClassTextView = (TextView) findViewById(R.id.airLineClassTextView);
        depatureDateTextViewDetails = (TextView) findViewById(R.id.depatureDateTextViewDetails);
        depatureArrivalDateTextViewDetails = (TextView) findViewById(R.id.depatureArrivalDateTextViewDetails);
        depatureTicketType = (TextView) findViewById(R.id.depatureTicketType);

        // Picasso loads the logo asynchronously; the take-off icon shows while it loads and stays
        // if the load fails.
        Picasso.get()
                .load(departure.getAirlineLogo())
                .placeholder(R.drawable.ic_take_off)
                .error(R.drawable.ic_take_off)
                .into(depatureAirLineLogoImageView);
        airLinesNameTextView.setText(departure.getAirlineName());
        flightNumberTextView.setText("Flight No : " + departure.getFlightNumber());
        airLineClassTextView.setText("Class " + departure.getFlightClass());
        // The departure and arrival lines both use the leg's one flight date, each joined to its
        // own time with a comma and a space.
        depatureDateTextViewDetails.setText(departure.getFlightDate()+", "+departure.getDepartureTime());
        depatureArrivalDateTextViewDetails.setText(departure.getFlightDate()+", "+departure.getArrivalTime());
        // Boolean.parseBoolean is true only for "true" in any letter case, so null, "1" or "yes"
        // all show Non-Refundable.
        depatureTicketType.setText(Boolean.parseBoolean(departure.getRefundable())?"Refundable":"Non-Refundable");

    }
    private void arrivalDetails() {

        // The return leg is fetched up front but dereferenced only inside the trip-type "2"
        // branch.
        FlightList arrival=FlightsUtils.getArrival();

        returnFlightTitleTextView = (TextView) findViewById(R.id.returnFlightTitleTextView);
        arrivalAirLineLogoImageView = (ImageView) findViewById(R.id.arrivalAirLineLogoImageView);
        arrivalAirLinesNameTextView = (TextView) findViewById(R.id.arrivalAirLinesNameTextView);
        arrivalAirLineClassTextView = (TextView) findViewById(R.id.arrivalAirLineClassTextView);
        arrivalDepatureDateTextViewDetails = (TextView) findViewById(R.id.arrivalDepatureDateTextViewDetails);
        arrivalDepatureArrivalDateTextViewDetails = (TextView) findViewById(R.id.arrivalDepatureArrivalDateTextViewDetails);
        arrivalTicketType = (TextView) findViewById(R.id.arrivalTicketType);
        arrivalFlightNumberTextView = (TextView) findViewById(R.id.arrivalFlightNumberTextView);
        // Any other trip-type value hides the return block and its title with GONE, so they take
        // no space in the layout.
        if(FlightsUtils.getTripType().equals("2")) {
            ((LinearLayout)findViewById(R.id.layoutArrival)).setVisibility(View.VISIBLE);
            returnFlightTitleTextView.setVisibility(View.VISIBLE);
            // Same loading rule as the outbound logo, with the landing icon as both placeholder
            // and error image.
            Picasso.get()
                    .load(arrival.getAirlineLogo())
                    .placeholder(R.drawable.ic_flight_landing)
                    .error(R.drawable.ic_flight_landing)
                    .into(arrivalAirLineLogoImageView);

            arrivalAirLinesNameTextView.setText(arrival.getAirlineName());
            arrivalAirLineClassTextView.setText("Class " + arrival.getFlightClass());
            arrivalFlightNumberTextView.setText("Flight No : "+arrival.getFlightNumber());
            arrivalDepatureDateTextViewDetails.setText(arrival.getFlightDate()+", "+arrival.getDepartureTime());
            arrivalDepatureArrivalDateTextViewDetails.setText(arrival.getFlightDate()+", "+arrival.getArrivalTime());
            arrivalTicketType.setText(Boolean.parseBoolean(arrival.getRefundable())?"Refundable":"Non-Refundable");
        }
        else
        {
            ((LinearLayout)findViewById(R.id.layoutArrival)).setVisibility(View.GONE);
            returnFlightTitleTextView.setVisibility(View.GONE);


        }
    }

    private void setPassangerDetails() {
        RecyclerView passanger_recycle=findViewById(R.id.passenger_recycle);
        LinearLayout ll=findViewById(R.id.passengerLayout);

        // Fixed size tells RecyclerView that adapter content changes never change its own size, so
        // it can skip a full relayout on updates.
        passanger_recycle.setHasFixedSize(true);
        passanger_recycle.setLayoutManager(new CustomLinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter keeps a reference to this same list, so the sort below also sets the order
        // it displays; this runs in onCreate, before the first layout pass.
        PassegerAdapter adapter=new PassegerAdapter(detailsModelArrayList);
        passanger_recycle.setAdapter(adapter);
        // Types are compared as strings; for single-digit types this matches numeric order, so
        // type 1 sorts before type 2, but a type of 10 would sort before 2.
        Collections.sort(detailsModelArrayList, new Comparator<PassengerDetailsModel>() {
            @Override
            public int compare(PassengerDetailsModel u1, PassengerDetailsModel u2) {
                return String.valueOf(u1.getType()).compareTo(String.valueOf(u2.getType()));
            }
        });
        // Besides the recycler rows, each passenger gets a hand-built row in passengerLayout: a
        // sub-layout holding a type label and a right-aligned name, followed by a one-pixel gray
        // divider.
        for(int i=0; i<detailsModelArrayList.size();i++)
        {
            if(detailsModelArrayList.get(i).getType() ==1)
            {
                // Margins and padding set here are raw pixels, not dp.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
                param.setMargins(0,4,0,4);
                LinearLayout subLayout =new LinearLayout(this);
                subLayout.setLayoutParams(param);

                // Weight 1 on both text views splits the sub-layout's spare width evenly between
                // label and name; a new LinearLayout is horizontal by default.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

                params.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                FontTextViewRegular passengerType = new FontTextViewRegular(this);
                passengerType.setLayoutParams(params);
                passengerType.setPadding(8, 8,8, 8);
                passengerType.setTextColor(getResources().getColor(R.color.colorSecondaryText));
                // Inside this branch the type is 1, so the label always reads "Child".
                if(detailsModelArrayList.get(i).getType() == 2)
                    passengerType.setText("Adult");
                else
                    passengerType.setText("Child");
                passengerType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                subLayout.addView(passengerType);


                FontTextViewbold passangerName = new FontTextViewbold(this);
                passangerName.setLayoutParams(params);
                passangerName.setPadding(8, 8,8, 8);
                passangerName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                passangerName.setGravity(Gravity.RIGHT);
                // Gender, first name and second name joined by single spaces; a null part appears
                // as the text "null".
                passangerName.setText(detailsModelArrayList.get(i).getGender()+" "+ detailsModelArrayList.get(i).getName_first()+" "+detailsModelArrayList.get(i).getName_second());
                passangerName.setTextColor(getResources().getColor(R.color.colorPrimaryText));
                subLayout.addView(passangerName);

                ll.addView(subLayout);

                LinearLayout.LayoutParams lineParamsParent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                lineParamsParent.setMargins(8,0,8,0);
                View line = new View(DetailsInfoActivity.this);
                line.setLayoutParams(lineParamsParent);
                line.setBackgroundColor(getResources().getColor(R.color.gray200));
                ll.addView(line);

            }else {
                // All types other than 1: the same row is built, labelled "Adult" for type 2 and
                // "Child" for any other value.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
                param.setMargins(0,4,0,4);
                LinearLayout subLayout =new LinearLayout(this);
                subLayout.setLayoutParams(param);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                params.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

                FontTextViewRegular passengerType = new FontTextViewRegular(this);
                passengerType.setLayoutParams(params);
                passengerType.setPadding(8, 8,8, 8);
                passengerType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                passengerType.setTextColor(getResources().getColor(R.color.colorSecondaryText));
                if(detailsModelArrayList.get(i).getType() == 2)
                    passengerType.setText("Adult");
                else
                    passengerType.setText("Child");
                subLayout.addView(passengerType);

                FontTextViewbold passangerName = new FontTextViewbold(this);
                passangerName.setLayoutParams(params);
                passangerName.setPadding(8, 8,8, 8);

                passangerName.setGravity(Gravity.RIGHT);
                passangerName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                passangerName.setText(detailsModelArrayList.get(i).getGender()+" "+ detailsModelArrayList.get(i).getName_first()+" "+detailsModelArrayList.get(i).getName_second());
                passangerName.setTextColor(getResources().getColor(R.color.colorPrimaryText));
                subLayout.addView(passangerName);
                ll.addView(subLayout);
                LinearLayout.LayoutParams lineParamsParent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                lineParamsParent.setMargins(8,0,8,0);
                View line = new View(DetailsInfoActivity.this);
                line.setLayoutParams(lineParamsParent);
                line.setBackgroundColor(getResources().getColor(R.color.gray200));
                ll.addView(line);
            }
        }
    }

    private void contactInfo() {
        TextView contact_mobile = (TextView) findViewById(R.id.contact_mobile);
        TextView contact_name = (TextView) findViewById(R.id.contact_name);
        TextView contact_email = (TextView) findViewById(R.id.contact_email);
        QpayMerchantDatabase qpayMerchantDatabase = new QpayMerchantDatabase(DetailsInfoActivity.this);
        qpayMerchantDatabase.getReadableDatabase();
        qpayMerchantDatabase.close();
        // String concatenation turns a missing name part into the text "null"; phone and email are
        // set directly.
        contact_name.setText(fname + " " + lname);
        contact_mobile.setText(phone);
        contact_email.setText(email);
    }

    private void paymentInfo() {
        TextView payment_total=(TextView) findViewById(R.id.payment_total);
        TextView payment_tax=(TextView) findViewById(R.id.payment_tax);
        TextView payment_commission=(TextView) findViewById(R.id.payment_commission);

        FlightList departure=FlightsUtils.getDeparture();
        // Trip type "1" is one-way: the shown values come from the outbound leg, formatted by
        // Decimalformate, and the raw amount string is kept for payment.
        if(FlightsUtils.getTripType().equals("1")) {
            payment_total.setText("NPR " + new Decimalformate().decimalFormate(departure.getTotalAmount()));
            payment_tax.setText("NPR " + new Decimalformate().decimalFormate(departure.getTax()));
            payment_commission.setText("NPR " + new Decimalformate().decimalFormate(departure.getTotalCommission()));
            total_payment_final = departure.getTotalAmount();
            total_reward_amount = departure.getTotalCommission();
            // Double.parseDouble throws NumberFormatException on non-numeric text and
            // NullPointerException on null, which would abort onCreate.
            double total_payment_one_way = Double.parseDouble(departure.getTotalAmount());
            totalPayment = total_payment_one_way;

        }
        else
        {
            // Every trip type other than "1" is treated as two legs, and amount, tax and
            // commission are summed field by field.
            FlightList arrival=FlightsUtils.getArrival();

            double departure_amount = Double.parseDouble(departure.getTotalAmount());
            double arrival_amount = Double.parseDouble(arrival.getTotalAmount());

            double departure_tax = Double.parseDouble(departure.getTax());
            double arrival_tax = Double.parseDouble(arrival.getTax());

            double departure_commission = Double.parseDouble(departure.getTotalCommission());
            double arrival_commission = Double.parseDouble(arrival.getTotalCommission());

            // For example, amounts of 5000 and 4500 give 9500.0, shown as "NPR 9500.0" because
            // this branch uses String.valueOf instead of Decimalformate.
            double total_amount = departure_amount + arrival_amount;
            double total_tax = departure_tax + arrival_tax;
            double total_commission = departure_commission + arrival_commission;

            payment_total.setText("NPR " + String.valueOf(total_amount));
            payment_tax.setText("NPR " + String.valueOf(total_tax));
            payment_commission.setText("NPR " + String.valueOf(total_commission));
            total_payment_final = String.valueOf(total_amount);
            total_reward_amount = arrival.getTotalCommission();
            // Same sum as total_amount, kept in totalPayment for the reward check on Pay.
            double total_payment_two_way = Double.parseDouble(arrival.getTotalAmount()) + Double.parseDouble(departure.getTotalAmount());
            totalPayment = total_payment_two_way;

        }
    }

    /**
     * Layout manager that reports it cannot scroll vertically, so the passenger list never scrolls
     * by itself and does not take vertical drag gestures.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {
        public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }
}
