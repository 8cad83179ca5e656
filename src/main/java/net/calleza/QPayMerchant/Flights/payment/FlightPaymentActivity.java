/*
 * Shows a summary of the chosen one-way or round trip (route, times, total fare, cashback, reward
 * points) read from FlightsUtils, AppCache and GeneralPref, and lets the merchant pay for it from
 * the merchant account balance. Tapping the pay row compares the balance held by
 * MerchantApplication with the total_grand intent extra, then asks for confirmation. Confirming
 * runs DomesticFlightConfirm, which posts the payload held by FlightsUtils to the booking-confirm
 * endpoint off the UI thread. A reply with success and status "00" opens the receipt screen with
 * that transaction's Stan and Crrn; any other outcome shows a failure dialog whose OK closes this
 * screen.
 */
package net.calleza.QPayMerchant.Flights.payment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import net.calleza.QPayMerchant.Billpayment.BillpayCardAdapter;
import net.calleza.QPayMerchant.Flights.Cache.AppCache;
import net.calleza.QPayMerchant.Flights.Utility.FlightList;
import net.calleza.QPayMerchant.Flights.Utility.FlightsUtils;
import net.calleza.QPayMerchant.Flights.flightreceipt.DownloadflightReceipt;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlightPaymentActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener {


    private String custId;
    private String appId;
    private TextView twoWayTitleTextView, twoWayTextView, depatureDateTextView;
    private TextView arrivalTextView, totalFareTextView;
    private LinearLayout arrivalLayout;
    private TextView cashBackTextView;
    private TextView pointsTextView, cashbackFlightTextView;
    private TextView chat_text;
    private Toolbar toolbar;
    private BillpayCardAdapter billpayCardAdapter;
    private ListView cardBillPay;
    private QpayMerchantDatabase qpayMerchantDatabase;
    /**
     * Raw balance string from MerchantApplication, set at the end of onCreate and parsed as a
     * number in onClick; it starts empty, so parsing it before onCreate has run throws.
     */
    private String available_balance = "";
    /**
     * Taken from the intent extra "total_grand"; if the caller did not send it, it is null and
     * Double.parseDouble throws in onClick.
     */
    private String total_grand;
    /**
     * Cleared when the confirmation is cancelled or a result dialog is dismissed.
     */
    boolean paymentInProgress = false;
    /**
     * Asks the merchant to confirm paying from the merchant account; the dialog cannot be
     * cancelled, so only its two buttons close it.
     */
    public void confirmPaythroughQpay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FlightPaymentActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        final View v = inflater.inflate(R.layout.custum_dialog_payingthrough_qpay, null);
        TextView dialog_msg = (TextView) v.findViewById(R.id.dialog_msg);
        dialog_msg.setText("Do you want to Pay from your merchant Account?");
        builder.setView(v);
        builder.setCancelable(false);
        final Dialog d = builder.create();
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView cancelTxt = (TextView) v.findViewById(R.id.cancel_txt);
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
                paymentInProgress = false;
            }
        });
        TextView btnOk = (TextView) v.findViewById(R.id.proceed_txt);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The task shows its own progress dialog in onPreExecute, so closing this
                // confirmation right after starting it leaves the progress dialog on screen.
                new FlightPaymentActivity.DomesticFlightConfirm().execute();
                d.dismiss();

            }
        });
        d.show();
        // Sizes are given in dp and converted to pixels with the screen density: at density 2.0
        // this dialog becomes 560 × 680 px. They are applied after show() so they replace the
        // window's own layout values.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(d.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        wmlp.width = (int) (280 * density);
        wmlp.height = (int) (340 * density);
        wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        d.getWindow().setAttributes(wmlp);


    }


    /**
     * Failure dialog used for every unsuccessful payment result; its OK button also finishes the
     * activity, so the user goes back to the previous screen.
     */
    public void dialogFailure(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(FlightPaymentActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        final View v = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView diag_text = (TextView) v.findViewById(R.id.dialog_msg);
        TextView diag_title = (TextView) v.findViewById(R.id.title);
        diag_title.setText(title);
        diag_text.setText(msg);
        builder.setView(v);
        builder.setCancelable(false);
        final Dialog d = builder.create();
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnOk = (TextView) v.findViewById(R.id.proceed_txt);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
                paymentInProgress = false;
                finish();
            }
        });
        d.show();
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(d.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        wmlp.width = (int) (300 * density);
        wmlp.height = (int) (320 * density);
        wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        d.getWindow().setAttributes(wmlp);


    }

    /**
     * Unlike the failure dialog, OK here only dismisses and clears the flag, leaving this screen
     * open.
     */
    public void dialogSuccess(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(FlightPaymentActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        final View v = inflater.inflate(R.layout.custum_dialog_invitefriends, null);
        TextView diag_text = (TextView) v.findViewById(R.id.dialog_msg);
        TextView diag_title = (TextView) v.findViewById(R.id.title);
        diag_title.setText(title);
        diag_text.setText(msg);
        builder.setView(v);
        builder.setCancelable(false);
        final Dialog d = builder.create();
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnOk = (TextView) v.findViewById(R.id.proceed_txt);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
                paymentInProgress = false;

            }
        });
        d.show();
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(d.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        wmlp.width = (int) (320 * density);
        wmlp.height = (int) (340 * density);
        wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        d.getWindow().setAttributes(wmlp);


    }

    /**
     * Any menu item, including the toolbar's Up arrow, goes through here via
     * onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
    }

    @Override
    public void onClick(View view) {
        // Only the pay-through-merchant-account row is handled; other clicks do nothing.
        switch (view.getId()) {
            case R.id.pay_through_qpay:
                if(!paymentInProgress){
                    try{
                        // The balance must be strictly greater than the fare: balance "5000" with
                        // total "5000" shows the insufficient-balance dialog. If either value is
                        // null or not a number, the exception is caught and a short message is shown.
                        if(Double.parseDouble(available_balance)>Double.parseDouble(total_grand)) {
                            paymentInProgress=true;
                            confirmPaythroughQpay();
                        }
                        else{
                            paymentInProgress=false;
                            Utility.custumdialogfailureInsufficient("Insufficient Balance!","Insufficient balance for this transaction. Please try with cards.",FlightPaymentActivity.this);
                        }
                    }catch (Exception e){
                        paymentInProgress=false;
                        Toast.makeText(FlightPaymentActivity.this, "Unable to process payment. Please try again.", Toast.LENGTH_LONG).show();
                    }
                }


                break;

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setStatusColor(this);
        setContentView(R.layout.flight_payment);


        qpayMerchantDatabase = new QpayMerchantDatabase(this);
        // Opens or creates the database before the getters read the app id and terminal id from
        // it.
        qpayMerchantDatabase.getReadableDatabase();
        appId = qpayMerchantDatabase.getAppId();
        custId = qpayMerchantDatabase.getTermId();
        qpayMerchantDatabase.close();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        chat_text = (TextView) toolbar.findViewById(R.id.title);
        chat_text.setText("Flight Payment");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView rewardAmount = findViewById(R.id.reward_amount);
        twoWayTitleTextView = findViewById(R.id.twoWayValueTextView);
        twoWayTextView = findViewById(R.id.twoWayTextView);
        depatureDateTextView = findViewById(R.id.depatureDateTextView);
        arrivalTextView = findViewById(R.id.arrivalTextView);
        totalFareTextView = findViewById(R.id.totalFareTextView);
        arrivalLayout = findViewById(R.id.arrivalLayout);
        cashBackTextView = findViewById(R.id.cashBackTextView);
        pointsTextView = findViewById(R.id.pointsTextView);
        cashbackFlightTextView = findViewById(R.id.cashbackFlightTextView);

        // Departure and return selections are read from FlightsUtils; the return one is used only
        // when the trip type is "2".
        FlightList flightList = FlightsUtils.getDeparture();
        FlightList returnFlightList = FlightsUtils.getArrival();

        // Trip type "2" is displayed as a round trip; any other value is shown as one way.
        // getTripType() must not return null here.
        if (FlightsUtils.getTripType().equals("2")) {
            // Route shown out and back: FROM "A" and TO "B" give "A - B, B - A".
            twoWayTitleTextView.setText(FlightsUtils.getFROM() + " - " + FlightsUtils.getTO() + ", " + FlightsUtils.getTO() + " - " + FlightsUtils.getFROM());
            twoWayTextView.setText("Two Way");
            arrivalLayout.setVisibility(View.VISIBLE);
            depatureDateTextView.setText(FlightsUtils.getDate() + ", " + flightList.getDepartureTime());
            // The return line pairs FlightsUtils.getDepatureDate() with the return flight's
            // departure time.
            arrivalTextView.setText(FlightsUtils.getDepatureDate() + ", " + returnFlightList.getDepartureTime());
            // Round-trip fare is the sum of both legs, shown as a raw double with no "NPR" and no
            // Decimalformate: "4500" plus "4300" shows "8800.0".
            double total = Double.parseDouble(flightList.getTotalAmount()) + Double.parseDouble(returnFlightList.getTotalAmount());
            totalFareTextView.setText(String.valueOf(total));
        } else {
            totalFareTextView.setText("NPR " +new Decimalformate().decimalFormate( flightList.getTotalAmount()));
            twoWayTitleTextView.setText(FlightsUtils.getFROM() + " - " + FlightsUtils.getTO());
            twoWayTextView.setText("One Way");
            depatureDateTextView.setText(FlightsUtils.getDate() + ", " + flightList.getDepartureTime());
            arrivalLayout.setVisibility(View.GONE);
        }


        String deparatureCashback = AppCache.getDepatureCashback();
        String arrivalCashback = AppCache.getArrivalCashback();
        // Departure cashback must be a numeric string; null or text here throws and stops
        // onCreate. Arrival cashback may be null and then counts as 0: "150" with null shows "NPR
        // 150.0", and "150" with "100" shows "NPR 250.0".
        String deparature = String.valueOf(Double.parseDouble(deparatureCashback));
        double cashback = Double.parseDouble(deparature) + (arrivalCashback != null ? Double.parseDouble(arrivalCashback) : 0);
        cashbackFlightTextView.setText("NPR " + String.valueOf(cashback));
        pointsTextView.setText(GeneralPref.getRewardPoints());
        System.out.println("Rewards Points:: " + GeneralPref.getRewardPoints());
        rewardAmount.setText("You will be awarded with cash back reward of NPR" + GeneralPref.getRewardAmount() + ".");

        // This local shadows the field and is only the HTML label with the amount in bold; the
        // field gets the unformatted balance at the end of onCreate for the numeric comparison.
        String available_balance = "AVAILABLE BALANCE :<b>NPR " + new Decimalformate().decimalFormate(((MerchantApplication) getApplication()).getBalance())+"</b> ";
        ((TextView) findViewById(R.id.qpay_balance)).setText(Html.fromHtml(available_balance));
        ((LinearLayout) findViewById(R.id.pay_through_qpay)).setOnClickListener(this);
        this.available_balance = ((MerchantApplication) getApplication()).getBalance();
        // Only this extra decides the amount checked against the balance; the fare shown on screen
        // is computed separately above.
        total_grand=getIntent().getStringExtra("total_grand");

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including Up, is treated as back, which finishes the screen.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    /**
     * Overload with no arguments showing a fixed "Fund Transfer Unavailable!" message; its OK also
     * finishes the activity.
     */
    public void dialogFailure() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        final View v = inflater.inflate(R.layout.activity_custom_dialog_bill_payment_feature_unavailable, null);
        TextView diag_text = (TextView) v.findViewById(R.id.content_text);
        diag_text.setText("Please perform a sales transaction or add SCT card in order to use your sign-up bonus .");
        TextView sure = (TextView) v.findViewById(R.id.sure);
        sure.setText("Fund Transfer Unavailable!");
        builder.setView(v);
        builder.setCancelable(false);
        final Dialog d = builder.create();
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnOk = (TextView) v.findViewById(R.id.proceed_txt);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
                finish();
            }
        });
        d.show();

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(d.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        wmlp.width = (int) (300 * density);
        wmlp.height = (int) (320 * density);
        wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        d.getWindow().setAttributes(wmlp);

    }

    /**
     * Sends the confirm request. onPreExecute shows the progress dialog on the UI thread,
     * doInBackground does the network call, and onPostExecute dismisses the progress dialog and
     * routes to the receipt screen or a failure dialog. onPostExecute depends on onPreExecute
     * having created progressDialog.
     */
    public class DomesticFlightConfirm extends AsyncTask<String, String, String> {

        private QPayProgressDialog progressDialog;

        @Override
        protected String doInBackground(String... strings) {
            try {

                // The request body is the JSON string held by FlightsUtils.getFlightPay(); if it
                // does not parse, the exception is caught and null is returned.
                JSONObject jsonObject = new JSONObject(FlightsUtils.getFlightPay());
                Log.d("flightpay", "doInBackground: flight confirm "+jsonObject);

                String response = NetworkAPI.sendHTTPData(Utils.BOOK_FLIGHT_CONFIRM, jsonObject);

                return response;

            } catch (Exception e) {

                e.printStackTrace();
            }

            // A null result reaches onPostExecute, where parsing it throws and falls into the
            // generic network-failure dialog.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismissed first so the receipt screen or failure dialog is not left behind the
            // spinner.
            progressDialog.dismiss();
            try {
                Log.d("flightpay", "onPostExecute: " + s);
                JSONObject jsonObject = new JSONObject(s);
                // A reply without a boolean "success" throws and ends in the generic failure
                // message.
                boolean success = jsonObject.getBoolean("success");
                if (success) {
                    Log.d("flightpay", "doInBackground: flight "+success);
                    String statusCode = jsonObject.getString("status");

                    // "00" is the only status taken as paid; success true with any other status
                    // still shows the server's message as a failure.
                    if (statusCode.equals("00")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // Only the first element of "data" is read; an empty or missing array
                            // throws and shows the generic failure.
                            JSONObject object = jsonArray.getJSONObject(0);
                            FlightsUtils.setFlightBill(jsonArray.toString());
                        String crrn = object.getString("Crrn");
                        String stan = object.getString("Stan");
                        // Stan and Crrn go to the receipt screen as extras "stan" and "crrn";
                        // finish() removes this screen so back does not return to a payment
                        // already made.
                        Intent intent=new Intent(FlightPaymentActivity.this,DownloadflightReceipt.class);
                        intent.putExtra("stan",stan);
                        intent.putExtra("crrn",crrn);
                        startActivity(intent);
                        finish();
                    } else {
                        Log.d("flightpay", "doInBackground: flight "+success);
                        String msg = jsonObject.getString("message");
                        dialogFailure("Payment Failure!", msg);
                    }
                }
                else
                {
                    Log.d("flightpay", "doInBackground: flight else "+success);
                    // The server's "message" is required here; if it is missing, the exception
                    // leads to the generic network-failure text instead.
                    String msg = jsonObject.getString("message");
                    dialogFailure("Payment Failure!", msg);
                }
            } catch (Exception e) {
                Log.d("flightpay", "doInBackground: flight "+e);
                e.printStackTrace();
                dialogFailure("Payment Failure!", "Flight Payment failure due to internal network problem.");
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created with the activity as context and shown before the background work starts.
            progressDialog = new QPayProgressDialog(FlightPaymentActivity.this);
            progressDialog.show();
        }
    }
}
