/*
 * Runs the bill payment screen: it shows who is being paid and how much, loads the merchant's
 * balances, lists the saved cards, and sends the payment either from the wallet or from a chosen
 * card. onCreate reads the intent extras, calls SetTitelText to fill the header, starts Getbalance
 * and binds the Profile rows whose act_flag is V to the card list. The wallet path runs onClick,
 * then confirmPaythroughQpay, then Paybill. The card path runs onItemClick, getPinBillpay and
 * BillpayCard, then repeated BillPayWithCardStatus polls through runtimerBill. Both paths share
 * progressDialog and the requestInProgress guard, acknowledge through Ackclass and end in a
 * dialog.
 */
package net.calleza.QPayMerchant.Billpayment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

/**
 * Acts as its own listener: onClick handles the wallet row and onItemClick handles taps on the
 * saved-card list, so both payment paths begin in callbacks on this activity.
 */
public class BillpayList extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private LinearLayout pay_through_qpay;
    private TextView paidAmount, paidTo, balance_qpay;
    /**
     * Shared by every network task. Getbalance, Paybill and BillpayCard each replace it with a new
     * non-cancelable dialog in onPreExecute. BillPayWithCardStatus creates none and dismisses the
     * one BillpayCard left showing, so only the latest dialog is reachable through this field.
     */
    private QPayProgressDialog progressDialog;
    private QpayMerchantDatabase qpayDatabases;
    /**
     * Read from the local database in onCreate and sent as term_id with the balance and wallet
     * payment requests; the card tasks receive it through their constructors instead.
     */
    private String term_id;
    /**
     * money is the bill amount string from the intent; it is shown as is and parsed with
     * Double.parseDouble on each tap. cellNumber, or customerId when that is set, becomes opt1.
     * bytCode picks the provider labels and the billpaycode of every request. last4 and
     * selectedCardId are filled from the tapped card row.
     */
    String money, cellNumber, bytCode, appId, last4, providerName,selectedCardId;
    Toolbar toolbar;
    public TextView titleText;
    private LinearLayout ll_phone_number, ll_available, ll_deposit;
    ImageView providerLogo;
    TextView titlePaying, idLabel, availableBalanceText, depositAmountText;
    ListView billPayCardList;
    BillpayCardAdapter billPayCardAdapter;
    /**
     * Created while the activity is constructed on the main thread, so its callbacks run there;
     * runtimerBill schedules each card status poll through it.
     */
    Handler handler = new Handler();
    /**
     * Counts card status polls for the life of the activity. runtimerBill raises it before each
     * poll, and an LO reply re-polls only while it is below 10: the first poll sees 1, and when
     * the tenth poll sees 10 with LO, the timeout failure is shown, so at most ten polls run in
     * all.
     */
    int retryCount = 0;
    /**
     * userId comes from the user_id extra and is sent as opt2 in both payment requests; code 307
     * moves it into cellNumber and empties it. quickCode and quickNumber stay empty and are only
     * logged.
     */
    String userId = "", quickCode = "", quickNumber = "";
    /**
     * Result of isQuickExit for this number and code; both success paths save quick-pay info only
     * when it is below 1.
     */
    int quickExitFlag = 0;
    /**
     * Coordinates loaded from the location preferences, empty strings when absent. The balance
     * request sends these, while the payment requests read coordinates from MerchantApplication at
     * send time.
     */
    private String lat, lng;
    private boolean mIsReceiverRegistered = false;

    /**
     * locationPrefs is the location preferences file. lastPayPrefs is opened as last_pay only
     * after a successful payment for code 403, to set traffic_success.
     */
    SharedPreferences locationPrefs, lastPayPrefs;
    String locationPrefName = "location";
    /**
     * Taken from the noProductName extra, false when absent; only code 310 reads it, and it hides
     * the phone-number row when true.
     */
    Boolean noProductName;
    /**
     * Taken from the sc_no extra and sent as opt3 in both payment requests for every code except
     * 310, which sends cashId instead.
     */
    String scNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every setup step sits in one try block. The first exception, such as a missing view or a
        // null byt_code reaching the switch in SetTitelText, is printed, and every later step is
        // skipped, which leaves the screen partly filled.
        try {
            locationPrefs = getSharedPreferences(locationPrefName, MODE_PRIVATE);
            lat = locationPrefs.getString("lat", "");
            lng = locationPrefs.getString("lng", "");
            setContentView(R.layout.bill_payment_card);
            toolbar = (Toolbar) findViewById(R.id.toolbar_custum);
            setSupportActionBar(toolbar);
            Utils.toolbarConfiguration(toolbar, BillpayList.this);
            titleText = (TextView) toolbar.findViewById(R.id.title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            titleText.setText("Payment Option");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            pay_through_qpay = (LinearLayout) findViewById(R.id.bill_through_qpay);
            paidAmount = (TextView) findViewById(R.id.paidTo_amount);
            paidTo = (TextView) findViewById(R.id.paidTo);
            balance_qpay = (TextView) findViewById(R.id.qpay_balance_paymentFriend);
            billPayCardList = (ListView) findViewById(R.id.bill_pay_card);
            providerLogo = (ImageView) findViewById(R.id.img_url);
            titlePaying = (TextView) findViewById(R.id.title_paying);
            idLabel = (TextView) findViewById(R.id.no);
            availableBalanceText = (TextView) findViewById(R.id.available_balance);
            depositAmountText = (TextView) findViewById(R.id.deposit_amount);
            ll_phone_number = (LinearLayout) findViewById(R.id.ll_phone_number);
            ll_available = (LinearLayout) findViewById(R.id.ll_available);
            ll_deposit = (LinearLayout) findViewById(R.id.ll_deposit);
            pay_through_qpay.setOnClickListener(this);
            qpayDatabases = new QpayMerchantDatabase(BillpayList.this);
            qpayDatabases.getReadableDatabase();
            // appId and term_id must be set before Getbalance starts, because its doInBackground
            // reads these fields on a worker thread.
            term_id = qpayDatabases.getTermId();
            appId = qpayDatabases.getAppId();
            Log.d("billpay", "quick code : " + quickCode + "quick number : " + quickNumber);
            // The balance request starts before the extras are read because it needs only appId,
            // term_id, lat and lng, which are all set above. Its progress dialog blocks the screen
            // until the reply is handled.
            new Getbalance().execute();
            money = getIntent().getStringExtra("money");
            cellNumber = getIntent().getStringExtra("cell_number");
            noProductName = getIntent().getBooleanExtra("noProductName", false);
            userId = getIntent().getStringExtra("user_id");
            bytCode = getIntent().getStringExtra("byt_code");
            scNo = getIntent().getStringExtra("sc_no");
            paidAmount.setText("NPR 0.00");
            // A null, empty or "1" cell_number shows a masked placeholder and hides the phone row;
            // any other value is shown. SetTitelText runs next and may overwrite both the text and
            // the row visibility for its codes.
            if (cellNumber == null || cellNumber.equals("1") || cellNumber.isEmpty()) {
                paidTo.setText("98********");
                ll_phone_number.setVisibility(View.GONE);
            } else {
                paidTo.setText(cellNumber);
                ll_phone_number.setVisibility(View.VISIBLE);
            }
            // Must run before titlePaying is set below, since SetTitelText is what assigns
            // providerName; a code it does not list leaves providerName null.
            SetTitelText(bytCode);
            titlePaying.setText(providerName);
            // Replaces the zero placeholder with the raw extra, unformatted: an extra of 500 shows
            // NPR 500.
            paidAmount.setText("NPR " + money);
            // Placeholder until Getbalance.onPostExecute writes the wallet amount; it stays at
            // zero if the balance reply fails.
            balance_qpay.setText("NPR 0.00");

            SQLiteDatabase db = qpayDatabases.getWritableDatabase();
            // Selects every Profile row whose act_flag is V. The list shows these rows, and
            // onItemClick passes the tapped row id to the database lookups as the card key.
            String countQuery = " select * from Profile where act_flag ='V' ";
            Cursor cursor = db.rawQuery(countQuery, null);
            // Kept in a field because the adapter reads from the cursor for as long as the list is
            // shown; onDestroy closes it.
            profileCursor = cursor;
            billPayCardAdapter = new BillpayCardAdapter(this, cursor);
            billPayCardList.setAdapter(billPayCardAdapter);
            billPayCardList.setOnItemClickListener(this);
            // Runs after SetTitelText, so for code 307 it checks the customer id that was moved
            // into cellNumber.
            quickExitFlag = qpayDatabases.isQuickExit(cellNumber, bytCode);
            // Any other code leaves addAmount null, and neither payment request sends it for those
            // codes.
            if(bytCode.equals("401") || bytCode.equals("404")){
                addAmount=getIntent().getStringExtra("addAmount1");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    String addAmount;
    private Cursor profileCursor;

    /**
     * Empty unless code 310 fills it from the customerId extra. When it is non-empty, it replaces
     * cellNumber as opt1 in both payment paths.
     */
    String customerId = "";

    // Sets the provider name, logo and labels for the given bill pay code.
    public void SetTitelText(String bytCode) {
        // Changes only labels, the logo and row visibility; an unlisted code matches no case and
        // leaves the header at its layout defaults. Cases that set paidTo or a row's visibility
        // override what onCreate chose just before the call.
        switch (bytCode) {
            case "201":
                providerName = "Ncell";
                providerLogo.setImageResource(R.drawable.ncell);
                break;
            case "203":
                providerName = "NTC";
                providerLogo.setImageResource(R.drawable.nct_logo);
                break;
            case "204":
                providerLogo.setImageResource(R.drawable.nct_logo);
                providerName = "PSTN Landline";
                break;
            case "205":
                providerName = "NTC";
                providerLogo.setImageResource(R.drawable.nct_logo);
                break;
            case "206":
                providerName = "UTL";
                providerLogo.setImageResource(R.drawable.utl);
                break;
            case "207":
                providerName = "Smart Cell";
                providerLogo.setImageResource(R.drawable.smart_cell);
                break;
            case "209":
                providerName = "NTC";
                providerLogo.setImageResource(R.drawable.nct_logo);
                break;
            case "210":

                providerName = "NTC";
                providerLogo.setImageResource(R.drawable.nct_logo);
                break;
            case "301":
                // Shows the user_id extra rather than cellNumber as the paid-to value.
                ll_phone_number.setVisibility(View.VISIBLE);
                providerName = "SUBISU";
                providerLogo.setImageResource(R.drawable.subisu);
                titlePaying.setText(providerName);
                paidTo.setText(userId);
                idLabel.setText("Customer Id");
                break;
            case "302":
                // The paid-to text comes from GetBalance.getUsernameWordlink here, while codes 208
                // and 310 read GeneralPref.getUsernameWordlink.
                idLabel.setText("Customer Name");
                paidTo.setText(GetBalance.getUsernameWordlink());
                providerName = "Vianet";
                providerLogo.setImageResource(R.drawable.logo_vainet);
                titlePaying.setText(providerName);
                break;
            case "304":
                providerName = "ADSL";
                providerLogo.setImageResource(R.drawable.adsl);
                break;
            case "303":
                idLabel.setText("User Name");
                paidTo.setText(cellNumber);
                providerName = "Worldlink";
                providerLogo.setImageResource(R.drawable.worldlink);
                break;
            case "305":
                providerName = "ADSL";
                providerLogo.setImageResource(R.drawable.adsl);
                break;
            case "208":
                idLabel.setText("Username");
                paidTo.setText(GeneralPref.getUsernameWordlink());
                providerName = "Mero TV";
                providerLogo.setImageResource(R.drawable.mero_tv);
                break;
            case "401":
                idLabel.setText("Customer Id");
                paidTo.setText(cellNumber);
                providerName = "NEA";
                providerLogo.setImageResource(R.drawable.nea);
                break;
            case "402":
                ll_phone_number.setVisibility(View.VISIBLE);
                idLabel.setText("Customer Id");
                paidTo.setText(cellNumber);
                providerName = "Ubs Khane Pani";
                providerLogo.setImageResource(R.drawable.usb_khane_pani);
                break;
            case "404":
                ll_phone_number.setVisibility(View.VISIBLE);
                idLabel.setText("Customer Id");
                paidTo.setText(cellNumber);
                providerName = "Nepal Water Supply";
                providerLogo.setImageResource(R.drawable.khane_pani_sansthan);
                break;
            case "403":
                paidTo.setText("Traffic Police");
                providerName = "Traffic fine pay.";
                idLabel.setText("Ticket Number");
                providerLogo.setImageResource(R.drawable.traffic);
                break;
            case "306":
                ll_phone_number.setVisibility(View.VISIBLE);
                paidTo.setText(cellNumber);
                idLabel.setText("CAS ID/CHIP ID");
                providerName = "DishHome";
                titlePaying.setText(providerName);
                providerLogo.setImageResource(R.drawable.dishhome);
                break;
            // These four codes share one case body through fall-through.
            case "612":
            case "607":
            case "608":
            case "606":
                providerName = "NTC";
                providerLogo.setImageResource(R.drawable.nct_logo);
                break;
            case "611":
                providerName = "UTL";
                providerLogo.setImageResource(R.drawable.utl);
                break;
            case "609":
                providerName = "UTL";
                providerLogo.setImageResource(R.drawable.utl);
                break;
            case "610":
                providerName = "UTL";
                providerLogo.setImageResource(R.drawable.utl);
                break;
            case "604":
                providerName = "Smart Cell";
                providerLogo.setImageResource(R.drawable.smart_cell);
                break;
            case "605":
                providerName = "Smart Cell";
                providerLogo.setImageResource(R.drawable.smart_cell);
                break;
            case "603":
                providerName = "Smart Cell";
                providerLogo.setImageResource(R.drawable.smart_cell);
                break;
            case "631":
                providerName = "Smart Cell";
                providerLogo.setImageResource(R.drawable.smart_cell);
                break;
            case "616":
                ll_phone_number.setVisibility(View.GONE);
                providerName = "Net TV";
                titlePaying.setText("Net TV");
                providerLogo.setImageResource(R.drawable.net_tv);
                break;
            case "617":
                ll_phone_number.setVisibility(View.GONE);
                providerName = "Net TV";
                titlePaying.setText("Net TV");
                providerLogo.setImageResource(R.drawable.net_tv);
                break;
            case "613":
                ll_phone_number.setVisibility(View.GONE);
                paidTo.setText("Broadlink");
                providerName = "Broadlink";
                titlePaying.setText("Broadlink");
                providerLogo.setImageResource(R.drawable.broodlink);
                break;
            case "614":
                ll_phone_number.setVisibility(View.GONE);
                paidTo.setText("Broadlink");
                providerName = "Broadlink";
                titlePaying.setText("Broadlink");
                providerLogo.setImageResource(R.drawable.broodlink);
                break;
            case "615":
                ll_phone_number.setVisibility(View.GONE);
                paidTo.setText("Broadlink");
                providerName = "Broadlink";
                titlePaying.setText("Broadlink");
                providerLogo.setImageResource(R.drawable.broodlink);
                break;
            case "629":
                ll_phone_number.setVisibility(View.GONE);
                paidTo.setText("Broadlink");
                providerName = "Broadlink";
                titlePaying.setText("Broadlink");
                providerLogo.setImageResource(R.drawable.broodlink);
                break;
            case "630":
                ll_phone_number.setVisibility(View.GONE);
                paidTo.setText("Broadlink");
                providerName = "Broadlink";
                titlePaying.setText("Broadlink");
                providerLogo.setImageResource(R.drawable.broodlink);
                break;
            case "632":
                // The label text is set but the label is then hidden, so only the value in paidTo
                // shows.
                paidTo.setText(cellNumber);
                idLabel.setText("CAS ID/CHIP ID");
                idLabel.setVisibility(View.GONE);
                providerName = "DishHome";
                titlePaying.setText(providerName);
                providerLogo.setImageResource(R.drawable.dishhome);
                break;
            case "618":
                paidTo.setText(cellNumber);
                idLabel.setText("CAS ID/CHIP ID");
                idLabel.setVisibility(View.GONE);
                providerName = "DishHome";
                titlePaying.setText(providerName);
                providerLogo.setImageResource(R.drawable.dishhome);
                break;
            case "633":
                paidTo.setText(cellNumber);
                idLabel.setText("CAS ID/CHIP ID");
                idLabel.setVisibility(View.GONE);
                providerName = "DishHome";
                titlePaying.setText(providerName);
                providerLogo.setImageResource(R.drawable.dishhome);
                break;

            case "619":
                paidTo.setText(cellNumber);
                idLabel.setText("CAS ID/CHIP ID");
                idLabel.setVisibility(View.GONE);
                providerName = "DishHome";
                titlePaying.setText(providerName);
                providerLogo.setImageResource(R.drawable.dishhome);
                break;

            case "620":
                paidTo.setText(cellNumber);
                idLabel.setText("CAS ID/CHIP ID");
                idLabel.setVisibility(View.GONE);
                providerName = "DishHome";
                titlePaying.setText(providerName);
                providerLogo.setImageResource(R.drawable.dishhome);
                break;

            case "621":
                paidTo.setText(cellNumber);
                idLabel.setText("CAS ID/CHIP ID");
                idLabel.setVisibility(View.GONE);
                providerName = "DishHome";
                titlePaying.setText(providerName);
                providerLogo.setImageResource(R.drawable.dishhome);
                break;

            case "622":
                paidTo.setText(cellNumber);
                idLabel.setText("CAS ID/CHIP ID");
                idLabel.setVisibility(View.GONE);
                providerName = "DishHome";
                titlePaying.setText(providerName);
                providerLogo.setImageResource(R.drawable.dishhome);
                break;

            case "623":
                paidTo.setText(cellNumber);
                idLabel.setText("CAS ID/CHIP ID");
                idLabel.setVisibility(View.GONE);
                providerName = "DishHome";
                titlePaying.setText(providerName);
                providerLogo.setImageResource(R.drawable.dishhome);
                break;

            case "624":
                paidTo.setText(cellNumber);
                idLabel.setText("CAS ID/CHIP ID");
                idLabel.setVisibility(View.GONE);
                providerName = "DishHome";
                titlePaying.setText(providerName);
                providerLogo.setImageResource(R.drawable.dishhome);
                break;

            case "625":
                paidTo.setText(cellNumber);
                idLabel.setText("CAS ID/CHIP ID");
                idLabel.setVisibility(View.GONE);
                providerName = "DishHome";
                titlePaying.setText(providerName);
                providerLogo.setImageResource(R.drawable.dishhome);
                break;

            case "626":
                paidTo.setText(cellNumber);
                idLabel.setText("CAS ID/CHIP ID");
                idLabel.setVisibility(View.GONE);
                providerName = "DishHome";
                titlePaying.setText(providerName);
                providerLogo.setImageResource(R.drawable.dishhome);
                break;

            case "634":
                idLabel.setVisibility(View.GONE);
                providerName = "Mero TV";
                providerLogo.setImageResource(R.drawable.mero_tv);
                titlePaying.setText(providerName);
                break;
            case "635":
                idLabel.setVisibility(View.GONE);
                providerName = "Mero TV";
                providerLogo.setImageResource(R.drawable.mero_tv);
                titlePaying.setText(providerName);
                break;
            case "636":
                idLabel.setVisibility(View.GONE);
                providerName = "Mero TV";
                providerLogo.setImageResource(R.drawable.mero_tv);
                titlePaying.setText(providerName);
                break;
            // Moves the customer id from userId into cellNumber and clears userId, so the payment
            // sends it as opt1 with an empty opt2. For example, a user_id of C-1 gives cellNumber
            // C-1 and an empty userId.
            case "307":
                ll_phone_number.setVisibility(View.VISIBLE);
                idLabel.setText("Customer Id");
                paidTo.setText(userId);
                cellNumber = userId;
                userId = "";
                providerName = "SIM TV";
                providerLogo.setImageResource(R.drawable.sim_tv);
                break;
            case "310":
                // The customerId extra becomes opt1, while the separate customer row shows
                // cellNumber. noProductName decides whether the product-name row shows, and cashId
                // is read below for opt3.
                customerId = getIntent().getStringExtra("customerId");
                LinearLayout customerLayout = (LinearLayout) findViewById(R.id.customerIdLayout);
                customerLayout.setVisibility(View.VISIBLE);
                TextView customeridText = (TextView) findViewById(R.id.customerId);
                customeridText.setText(cellNumber);
                if(!noProductName){
                    ll_phone_number.setVisibility(View.VISIBLE);
                }else {
                    ll_phone_number.setVisibility(View.GONE);
                }

                idLabel.setText("Product Name");
                paidTo.setText(GeneralPref.getUsernameWordlink());
                providerName = "Prabhu TV";
                providerLogo.setImageResource(R.drawable.logo_prabhu_tv);
                cashId=getIntent().getStringExtra("cashId");

                break;
            case "637":
                idLabel.setVisibility(View.GONE);
                providerName = "Mero TV";
                providerLogo.setImageResource(R.drawable.mero_tv);
                titlePaying.setText(providerName);
                break;
        }
    }
    /**
     * Empty unless code 310 reads the cashId extra; for that code it is sent as opt3 in place of
     * scNo.
     */
    String cashId="";

    /**
     * Fetches the merchant's balances once when the screen opens. Its reply fills walletAmount,
     * availBalance and holdAmount, and onClick later checks availBalance.
     */
    class Getbalance extends AsyncTask<String, String, JSONObject> {
        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject dataO = new JSONObject();
            String jsonString;
            JSONObject jobj = null;
            HttpUrlConnectionJsonBillPay jsonparse = new HttpUrlConnectionJsonBillPay();
            // jobj stays null if building, sending or parsing fails; onPostExecute then throws on
            // it and only dismisses the dialog.
            try {
                dataO.put("app_id", appId);
                dataO.put("term_id", term_id);
                dataO.put("lat", lat);
                dataO.put("lng", lng);
                Log.d("billpay", "doInBackground: " + dataO );
                jsonString = jsonparse.sendHTTPData("https://api.merchant.example/Service.svc/getmerchbalance", dataO);
                // Unwraps the GetMerchBalanceResult object; a reply without it throws here, and
                // the task returns null.
                jobj = new JSONObject(jsonString).getJSONObject("GetMerchBalanceResult");
                Log.d("billpay", "response result from call :" + jsonString);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jobj;
        }

        @Override
        protected void onPostExecute(JSONObject completeStringResult) {
            super.onPostExecute(completeStringResult);
            try {
                // Dismisses first so the screen is unblocked even when the parsing below throws;
                // the catch dismisses again for that case.
                progressDialog.dismiss();
                String statusStr = completeStringResult.getString("status");
                // The three amounts are read before the status is checked. A reply missing any of
                // them, or holding a non-numeric value, lands in the catch with the labels still
                // at zero, and any amount not yet read stays null.
                walletAmount = completeStringResult.getDouble("wallet_amount");
                availBalance = completeStringResult.getDouble("avail_bal");
                holdAmount = completeStringResult.getDouble("hold_amount");

                // Only status 00 updates the screen; any other non-empty status leaves the zero
                // placeholders.
                if (statusStr != null && !statusStr.isEmpty() && !statusStr.equals("") && !statusStr.equals("null")) {
                    if (statusStr.equals("00")) {
                        // The available and deposit rows show only when a hold is present. A hold
                        // of 200 shows both rows, and a hold of 0 hides them, though all three
                        // texts are still written below.
                        if (holdAmount > 0) {
                            ll_deposit.setVisibility(View.VISIBLE);
                            ll_available.setVisibility(View.VISIBLE);
                        } else {
                            ll_deposit.setVisibility(View.GONE);
                            ll_available.setVisibility(View.GONE);
                        }

                        // Each amount goes through Decimalformate in its Double.toString form
                        // before display.
                        balance_qpay.setText("NPR " + new Decimalformate().decimalFormate(walletAmount.toString()));
                        availableBalanceText.setText("NPR " + new Decimalformate().decimalFormate(availBalance.toString()));
                        depositAmountText.setText("NPR " + new Decimalformate().decimalFormate(holdAmount.toString()));
                    }
                } else if (statusStr != null && statusStr == null) {
                    balance_qpay.setText("NPR 0.00");
                    availableBalanceText.setText("NPR 0.00 ");
                    depositAmountText.setText("NPR 0.00 ");
                }
            } catch (Exception ex) {
                progressDialog.dismiss();
                ex.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(BillpayList.this);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Boxed and null until a balance reply is parsed. onClick unboxes availBalance, so a tap on
     * the wallet row before then falls into its catch and the generic failure dialog.
     */
    Double walletAmount, availBalance, holdAmount;

    /**
     * Sends a wallet payment and handles every outcome: result dialogs, acknowledgement through
     * Ackclass and, on success, the quick-pay and PIN records.
     */
    private class Paybill extends AsyncTask<String, String, String> {
        String amount, billPayCode, opt1;

        /**
         * amount, billPayCode and opt1 are copied from the arguments; confirmPaythroughQpay passes
         * customerId or cellNumber as the last one.
         */
        private Paybill(String money, String lat, String lng, String bytCode, String cellNumber) {
            this.amount = money;
            this.billPayCode = bytCode;
            this.opt1 = cellNumber;
        }

        @Override
        protected String doInBackground(String... strings) {
            JSONObject data = new JSONObject();
            String jsonString;
            // A failure while filling the JSON is printed, and the request is still sent with
            // whatever fields were added before it.
            try {
                data.put("app_id", appId);
                data.put("term_id", term_id);
                data.put("billpaycode", billPayCode);
                data.put("amount", amount);
                // Coordinates are read from MerchantApplication when the task runs, not from the
                // lat and lng fields.
                data.put("lat", ((MerchantApplication) getApplication()).getLat());
                data.put("lng", ((MerchantApplication) getApplication()).getLng());
                data.put("billpaycode", billPayCode);
                data.put("opt1", opt1);
                // userId and scNo are read from the activity fields when the task runs, not
                // captured in the constructor.
                data.put("opt2", userId);
                data.put("opt3", scNo);
                // JSONObject.put replaces an existing key, so opt3 ends as cashId for code 310 and
                // as scNo for every other code.
                if(billPayCode.equalsIgnoreCase("310")){
                    data.put("opt3",cashId);
                }else{
                    data.put("opt3", scNo);
                }
                // Only NEA (401) and Nepal Water Supply (404) send addAmount1. onCreate fills
                // addAmount for both codes.
                if (billPayCode.equals("401") || billPayCode.equals("404")) {
                    data.put("addAmount1", addAmount);
                }
                Log.d("billpay",data.toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Log.d("billpay", "bill pay post :" + data.toString());
            HttpUrlConnectionJsonBillPay jsonparser = new HttpUrlConnectionJsonBillPay();
            // The reply string goes straight to onPostExecute for parsing.
            jsonString = jsonparser.sendHTTPData("https://api.merchant.example/Service.svc/billpaywithwalletaccountmerchant", data);
            Log.d("billpay", "bill pay through qpay :" + jsonString);
            return jsonString;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(BillpayList.this);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String completeStringResult) {
            super.onPostExecute(completeStringResult);
            // Cleared before parsing so that any outcome, including a parse failure, lets a new
            // payment be started.
            requestInProgress = false;
            try {
                progressDialog.dismiss();
                progressDialog.hide();
                // getString throws on a missing key. A reply lacking status, resp_code, pin,
                // serial_no, stan, crrn or dsplyMsg therefore goes to the catch and the No
                // Response warning, not to a failure dialog.
                JSONObject completejsonObject = new JSONObject(completeStringResult);
                JSONObject jsonObject = completejsonObject.getJSONObject("BillPayWithQPayAccountMerchantResult");
                String statusStr = jsonObject.getString("status");
                String respCode = jsonObject.getString("resp_code");
                String pin = jsonObject.getString("pin");
                String serial_no = jsonObject.getString("serial_no");
                String stan = jsonObject.getString("stan");
                String crrn = jsonObject.getString("crrn");
                String displyMsgStr = jsonObject.getString("dsplyMsg");
                // Status 00 means the request was processed, and resp_code then decides: 00 is
                // success, NE a failure, 98 pending, and anything else a failure with the server
                // message. Status 99 or any other value gives the generic failure. Every branch
                // sends Ackclass with the reply's stan and crrn.
                if (!statusStr.isEmpty() && !statusStr.equals("") && statusStr != null && statusStr.equals("00")) {
                    if (respCode.equals("00")) {
                        vibration();
                        new Ackclass(appId,term_id,stan,crrn).execute();
                        // Date stored with the records: short weekday, short month, day and year,
                        // with any plus sign removed.
                        String transactionDate = new SimpleDateFormat("E,MMM d, yyyy").format(Calendar.getInstance().getTime()).replace("+", "");
                        // A successful code 403 payment sets traffic_success in the last_pay
                        // preferences.
                        if (billPayCode.equals("403")) {
                            lastPayPrefs = getSharedPreferences("last_pay", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = lastPayPrefs.edit();
                            editor.putBoolean("traffic_success", true);
                            editor.apply();
                        }

                        // Quick-pay info is saved only for codes 201, 203, 205, 204 and 206, which
                        // map to 0 through 4; any other code keeps -1 and fails the check below.
                        // Example: code 205 gives 2, and the insert runs with opt1 and userId.
                        if (quickExitFlag < 1) {
                            int quickCode = -1;
                            switch (billPayCode) {
                                case "201":
                                    quickCode = 0;
                                    break;
                                case "203":
                                    quickCode = 1;
                                    break;
                                case "205":
                                    quickCode = 2;
                                    break;
                                case "204":
                                    quickCode = 3;
                                    break;
                                case "206":
                                    quickCode = 4;
                                    break;
                            }

                            if ((quickCode == 0) || (quickCode == 1) || (quickCode == 2) || (quickCode == 3) || (quickCode == 4)) {
                                try {
                                    // Only a NullPointerException from the insert is caught here;
                                    // the payment still ends in the success dialog.
                                    qpayDatabases.insertQuickInfo(opt1, billPayCode, transactionDate, userId);
                                } catch (NullPointerException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        // The switch sets at most one provider flag, and the if-chain then stores
                        // one PIN record under that provider's label; codes missing from every
                        // case store nothing. The stored amount is the request amount, whereas the
                        // card path stores the billAmount from its status reply.
                        if ((pin != null && serial_no != null)) {
                            int BroodLinkCode = -1;
                            int DishHomeCode = -1;
                            int UTLCode = -1;
                            int NTCCode = -1;
                            int SmartCellCode = -1;
                            int NetTvCode = -1;
                            // Wallet payments store PINs for Broadlink 629/630 and DishHome
                            // 632/633, as the card-status path below does.
                            switch (billPayCode) {
                                case "612":
                                case "606":
                                case "607":
                                case "608":
                                    NTCCode = 0;
                                    break;
                                case "604":
                                case "605":
                                    SmartCellCode = 0;
                                    break;
                                case "609":
                                case "610":
                                case "611":
                                    UTLCode = 0;
                                    break;
                                case "616":
                                case "617":
                                    NetTvCode = 0;
                                    break;
                                case "613":
                                case "614":
                                case "615":
                                case "629":
                                case "630":
                                    BroodLinkCode = 0;
                                    break;
                                case "618":
                                case "619":
                                case "620":
                                case "621":
                                case "622":
                                case "623":
                                case "624":
                                case "625":
                                case "626":
                                case "632":
                                case "633":
                                    DishHomeCode = 0;
                                    break;
                            }

                            if (NTCCode == 0) {
                                qpayDatabases.insertPinInfo("NTC", transactionDate, amount, pin, serial_no);
                            } else if (SmartCellCode == 0) {
                                qpayDatabases.insertPinInfo("Smart Cell", transactionDate, amount, pin, serial_no);
                            } else if (UTLCode == 0) {
                                qpayDatabases.insertPinInfo("UTL", transactionDate, amount, pin, serial_no);
                            } else if (NetTvCode == 0) {
                                qpayDatabases.insertPinInfo("Net Tv", transactionDate, amount, pin, serial_no);
                            } else if (BroodLinkCode == 0) {
                                qpayDatabases.insertPinInfo("Broodlink", transactionDate, amount, pin, serial_no);
                            } else if (DishHomeCode == 0) {
                                qpayDatabases.insertPinInfo("Dishome", transactionDate, amount, pin, serial_no);
                            }
                        }
                        // Shown after the records are written; its button opens MainActivityNew
                        // and finishes this screen.
                        dialogSuccess("Bill Payment Success!", displyMsgStr);
                    } else if (respCode.equals("NE")) {
                        new Ackclass(appId, term_id, stan, crrn).execute();
                        custumdialogfailure("Bill Payment Failure!", displyMsgStr);
                    } else if (respCode.equals("98")) {
                        new Ackclass(appId, term_id, stan, crrn).execute();
                        dialogWarning("Bill Payment in Progress!", displyMsgStr);
                    } else {
                        new Ackclass(appId, term_id, stan, crrn).execute();
                        custumdialogfailure("Bill Payment Failure!", displyMsgStr);
                    }
                } else if (statusStr.equals("99")) {
                    new Ackclass(appId, term_id, stan, crrn).execute();
                    custumdialogfailure("Bill Payment Failure!", "We are unable to process your transaction at this time. Please try again later.");
                } else {
                    new Ackclass(appId, term_id, stan, crrn).execute();
                    custumdialogfailure("Bill Payment Failure!", "We are unable to process your transaction at this time. Please try again later.");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                try {
                    progressDialog.dismiss();
                    progressDialog.hide();
                    dialogWarning("No Response!", "You lost your internet connection while processing your transaction. This transaction may have been completed successfully. Please look for sms and notification for transaction details.");
                } catch (Exception ec) {
                    ec.printStackTrace();
                }
            }
        }
    }

    /**
     * paymentInProgress is set while the wallet confirmation is open and cleared by its buttons,
     * which blocks a second dialog. requestInProgress is set just before Paybill or BillpayCard
     * starts and cleared in their onPostExecute, so only one payment request runs at a time.
     */
    boolean paymentInProgress = false, requestInProgress = false;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bill_through_qpay) {
            try {
                // Compares against availBalance, not walletAmount. Example: money 250 with
                // availBalance 1000.0 opens the confirmation, with 200.0 the insufficient dialog
                // shows, and money 0 shows the no-due snackbar.
                Double availableBalance = this.availBalance;
                Double value = Double.parseDouble(money);
                Log.d("billpay", "balance : " + availableBalance);
                Log.d("billpay", "value : " + value);
                if (value > 0) {
                    if (availableBalance >= value) {
                        if (!paymentInProgress) {
                            paymentInProgress = true;
                            confirmPaythroughQpay(money);
                        }
                    } else {
                        // This dialog only closes itself, so the user stays here and can still pay
                        // by card.
                        custumdialogfailureInsufficient("Bill Payment Failure!", "Insufficient Wallet balance for this transaction. Please try with cards.");
                    }
                } else {
                    new Utils().showSnackbar(ll_phone_number, getString(R.string.no_due_amount));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                custumdialogfailure("Bill Payment Failure!", "We are unable to process your transaction at this time. Please try again later.");
            }
        }
    }

    /**
     * The money argument is used only in the message; Proceed sends the field
     * BillpayList.this.money, which onClick passes in anyway.
     */
    public void confirmPaythroughQpay(final String money) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.custum_dialog_payingthrough_qpay, null);
        TextView dialogMsg = (TextView) dialogView.findViewById(R.id.dialog_msg);
        String msg = "Do you want to Pay NPR " + money + " from your Wallet Account?";
        dialogMsg.setText(msg);
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(false);
        final Dialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView cancel = (TextView) dialogView.findViewById(R.id.cancel_txt);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Clearing the flag lets the wallet row open the dialog again.
                paymentInProgress = false;

            }
        });

        TextView proceed = (TextView) dialogView.findViewById(R.id.proceed_txt);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation flag is cleared at once, while requestInProgress stays set
                // until Paybill's reply, so a second Proceed cannot start a second payment.
                paymentInProgress = false;
                dialog.dismiss();
                if (!requestInProgress) {
                    requestInProgress = true;
                    // customerId is non-empty only for code 310, and it then goes as opt1 in place
                    // of cellNumber.
                    if(customerId.length()>0){
                        new Paybill(BillpayList.this.money, lat, lng, bytCode, customerId).execute();
                    }else {
                        new Paybill(BillpayList.this.money, lat, lng, bytCode, cellNumber).execute();
                    }
                }
            }
        });

        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Sizes are in dp scaled by screen density: at density 2.0 the dialog is 560 by 680
        // pixels.
        lp.width = (int) (280 * dm.density);
        lp.height = (int) (340 * dm.density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Shows a failure message whose only button opens MainActivityNew and finishes this screen, so
     * each failure that uses it ends the payment attempt.
     */
    public void custumdialogfailure(String title, String msgtxt) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView dialogMsg = (TextView) dialogView.findViewById(R.id.dialog_msg);
        TextView titios = (TextView) dialogView.findViewById(R.id.title);
        titios.setText(title);
        dialogMsg.setText(msgtxt);
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(false);
        final Dialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView proceed = (TextView) dialogView.findViewById(R.id.proceed_txt);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(BillpayList.this, MainActivityNew.class));
                finish();


            }
        });

        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = (int) (300 * dm.density);
        lp.height = (int) (320 * dm.density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Same layout as custumdialogfailure, but its button only dismisses it, so the user stays on
     * this screen to choose a card.
     */
    public void custumdialogfailureInsufficient(String title, String msgtxt) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView dialogMsg = (TextView) dialogView.findViewById(R.id.dialog_msg);
        TextView titios = (TextView) dialogView.findViewById(R.id.title);
        titios.setText(title);
        dialogMsg.setText(msgtxt);
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(false);
        final Dialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView proceed = (TextView) dialogView.findViewById(R.id.proceed_txt);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = (int) (300 * dm.density);
        lp.height = (int) (320 * dm.density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Success message; its button clears paymentInProgress, opens MainActivityNew and finishes
     * this screen.
     */
    public void dialogSuccess(String title, String msgtxt) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends, null);
        TextView dialogMsg = (TextView) dialogView.findViewById(R.id.dialog_msg);
        TextView titios = (TextView) dialogView.findViewById(R.id.title);
        titios.setText(title);
        dialogMsg.setText(msgtxt);
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(false);
        final Dialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView proceed = (TextView) dialogView.findViewById(R.id.proceed_txt);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                paymentInProgress = false;
                startActivity(new Intent(BillpayList.this, MainActivityNew.class));
                finish();
            }
        });

        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = (int) (300 * dm.density);
        lp.height = (int) (320 * dm.density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Reuses the success layout with the warning icon for pending or unknown outcomes; its button
     * leaves the screen like the others.
     */
    public void dialogWarning(String title, String msgtxt) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends, null);
        TextView dialogMsg = (TextView) dialogView.findViewById(R.id.dialog_msg);
        TextView titios = (TextView) dialogView.findViewById(R.id.title);
        ImageView dialogIcon = (ImageView) dialogView.findViewById(R.id.dialog_icon);
        titios.setText(title);
        dialogMsg.setText(msgtxt);
        dialogIcon.setImageResource(R.drawable.ic_bill_payment_warning);
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(false);
        final Dialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView proceed = (TextView) dialogView.findViewById(R.id.proceed_txt);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                paymentInProgress = false;
                startActivity(new Intent(BillpayList.this, MainActivityNew.class));
                finish();
            }
        });

        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = (int) (300 * dm.density);
        lp.height = (int) (320 * dm.density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Dismisses a dialog still showing from a task and closes the card cursor the list was
     * reading.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (profileCursor != null && !profileCursor.isClosed()) {
            profileCursor.close();
        }
    }

    /**
     * Receives the tapped card row's id. It keys the last-four and card-type lookups and, as
     * selectedCardId, the card deletion on a CN reply.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        last4 = qpayDatabases.getLast_4Bill(id);
        // card_type is passed on as BillpayCard's cardToken and sent as card_token.
        String card_type= qpayDatabases.getCardType(String.valueOf(id));
        Log.d("billpay", "last four : " + last4);
        selectedCardId=String.valueOf(id);
        // availBalance is only logged here; card payments are not checked against the wallet
        // balance.
        Double availableBalance = this.availBalance;
        Double value = Double.parseDouble(money);
        Log.d("billpay", "balance : " + availableBalance);
        Log.d("billpay", "value : " + value);
        // A positive amount opens the PIN dialog with customerId as opt1 when set and cellNumber
        // otherwise; zero or a negative amount shows the no-due snackbar.
        if (value > 0) {
                if(customerId.length()>0){
                    getPinBillpay(appId, term_id, money, bytCode, last4, customerId,card_type);
                }else {
                    getPinBillpay(appId, term_id, money, bytCode, last4, cellNumber,card_type);
                }
        } else {
            new Utils().showSnackbar(ll_phone_number, getString(R.string.no_due_amount));
        }

    }

    // Polls the card payment status after a short delay.
    public void runtimerBill(final String appId, final String termId, final String bytCode, final String crrnStr, final String stanStr) {
        // Each poll is posted on the main-thread handler Tags.TPAUSED ms after the previous
        // response arrives, so polls never overlap.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // retryCount rises before the request is sent, so the first poll runs with a count
                // of 1.
                retryCount++;
                new BillPayWithCardStatus(appId, termId, bytCode, crrnStr, stanStr).execute();
            }
        }, Tags.TPAUSED);
    }

    /**
     * Collects the card PIN in a titleless, non-cancelable dialog and starts BillpayCard with it;
     * the other arguments are passed through unchanged.
     */
    public void getPinBillpay(final String appId, final String termId, final String amount, final String billPayCode, final String last4, final String opt1,final String card_type) {
         final Dialog getPinDialog = new Dialog(this);
        getPinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getPinDialog.setCancelable(false);
        getPinDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        getPinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getPinDialog.setContentView(R.layout.custum_dialog_entrcardpin);
        final EditText enterPin = (EditText) getPinDialog.findViewById(R.id.enter_pin);
        final TextView proceed = (TextView) getPinDialog.findViewById(R.id.proceed_pin_enter);
        final TextView cancel = (TextView) getPinDialog.findViewById(R.id.cancel_pin_enter);
        if (enterPin.requestFocus()) {
            // The activity window also asks for the keyboard; Proceed with a valid PIN, or Cancel,
            // switches it back to always hidden.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String enteredPin = enterPin.getText().toString();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(enterPin.getWindowToken(), 0);
                    // Only the length is checked: 1234 starts the request, while 123 or 12345 show
                    // the toast and keep the dialog open.
                    if (enteredPin.length() == 4) {
                        // If a request is already running, the dialog still closes but no second
                        // request starts.
                        if (!requestInProgress) {
                            requestInProgress = true;
                            new BillpayCard(appId, termId, amount, billPayCode, last4, opt1, enteredPin,card_type).execute();
                        }
                        getPinDialog.dismiss();
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } else {
                        showNegativeToast("Please Insert Valid Pin Number");
                    }
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPinDialog.dismiss();
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });

        getPinDialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getPinDialog.getWindow().getAttributes());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 320 by 340 dp scaled by density, the same sizing scheme as the other dialogs.
        lp.width = (int) (320 * dm.density);
        lp.height = (int) (340 * dm.density);
        lp.gravity = Gravity.CENTER;
        getPinDialog.getWindow().setAttributes(lp);
    }

    /**
     * Sends a card payment. A status 00 reply only means it was accepted, and the outcome is then
     * fetched by BillPayWithCardStatus.
     */
    public class BillpayCard extends AsyncTask<String, String, String> {
        /**
         * cardToken holds the card type that onItemClick looked up.
         */
        String appId, termId, amount, billPayCode, last4,cardToken, pin, opt1;

        public BillpayCard(String appId, String termId, String amount, String billPayCode, String last4, String opt1, String pin,String cardToken) {
            this.appId = appId;
            this.termId = termId;
            this.amount = amount;
            this.billPayCode = billPayCode;
            this.last4 = last4;
            this.opt1 = opt1;
            this.pin = pin;
            this.cardToken=cardToken;
        }

        @Override
        protected String doInBackground(String... strings) {
            JSONObject data = new JSONObject();
            HttpUrlConnectionJsonBillPay jsonparser = new HttpUrlConnectionJsonBillPay();
            String jsonString = null;
            try {
                data.put("app_id", appId);
                data.put("term_id", this.termId);
                // Uses the activity's bytCode; onItemClick passes that same value down as
                // billPayCode, so the two agree.
                data.put("billpaycode", bytCode);
                data.put("amount", amount);
                data.put("last_4", last4);
                data.put("card_token", cardToken);
                data.put("lat", ((MerchantApplication) getApplication()).getLat());
                data.put("lng", ((MerchantApplication) getApplication()).getLng());
                // dev_token is read from MerchantApplication at send time.
                data.put("dev_token", ((MerchantApplication) getApplication()).getDev_token());
                data.put("pin", pin);
                data.put("billpaycode", bytCode);
                data.put("opt1", opt1);
                data.put("opt2", userId);
                data.put("opt3",scNo);
                if(bytCode.equalsIgnoreCase("310")){

                    data.put("opt3", cashId);
                }else{
                    data.put("opt3", scNo);
                }
                if (bytCode.equals("401") || bytCode.equals("404")) {
                    data.put("addAmount1", addAmount);
                }
                // The card PIN is left out of the log
                JSONObject logData = new JSONObject(data.toString());
                logData.remove("pin");
                Log.d("billpay", logData.toString());
                jsonString = jsonparser.sendHTTPData("https://api.merchant.example/Service.svc/billpaywithcardmerchant", data);
                Log.d("billpay", jsonString);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Null when any step above threw; onPostExecute then fails to parse it and shows the
            // generic failure.
            return jsonString;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(BillpayList.this);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String completeStringResult) {
            super.onPostExecute(completeStringResult);
            // Cleared before parsing, as in Paybill, so any reply frees the guard even while
            // status polls are still running.
            requestInProgress = false;
            try {
                JSONObject completejsonObject = new JSONObject(completeStringResult);
                JSONObject jsonObject = completejsonObject.getJSONObject("BillPayWithCardMerchantResult");
                // auth_code and msg must be present for getString even though only crrn, stan and
                // status are used; if either is missing, the reply goes to the catch.
                String auth = jsonObject.getString("auth_code");
                String crrnStr = jsonObject.getString("crrn");
                String msgStr = jsonObject.getString("msg");
                String stanStr = jsonObject.getString("stan");
                String statusStr = jsonObject.getString("status");
                // On 00 the progress dialog stays up, and polling begins with this reply's crrn
                // and stan. CN deletes the selected card locally before telling the user, and
                // anything else is a generic failure. No acknowledgement is sent from this task.
                if (statusStr.equals("00")) {
                    runtimerBill(appId, termId, billPayCode, crrnStr, stanStr);
                } else if (statusStr.equals("CN")) {
                    progressDialog.dismiss();
                    progressDialog.hide();
                    qpayDatabases.deletCard(selectedCardId);
                    custumdialogfailure("Card Not Found!", "Your card details could not be found on our system. Your card will be deleted from application. Please re-register your card. Thank You");
                } else {
                    progressDialog.dismiss();
                    progressDialog.hide();
                    custumdialogfailure("Bill Payment Failure!", "We are unable to process your transaction at this time. Please try again later.");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                try {
                    progressDialog.dismiss();
                    progressDialog.hide();
                    custumdialogfailure("Bill Payment Failure!", "We are unable to process your transaction at this time. Please try again later.");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Asks for the outcome of an accepted card payment, identified by crrn and stan, and either
     * finishes the flow or schedules another poll through runtimerBill.
     */
    public class BillPayWithCardStatus extends AsyncTask<String, String, String> {
        String appId, termId, billPayCode, crrn, stan;

        public BillPayWithCardStatus(String appId, String termId, String billPayCode, String crrn, String stan) {
            this.appId = appId;
            this.termId = termId;
            this.billPayCode = billPayCode;
            this.crrn = crrn;
            this.stan = stan;
        }

        @Override
        protected String doInBackground(String... strings) {
            HttpUrlConnectionJsonBillPay jsonparser = new HttpUrlConnectionJsonBillPay();
            JSONObject data = new JSONObject();
            String jsonString = null;
            try {
                data.put("app_id", appId);
                data.put("term_id", termId);
                data.put("billpaycode", billPayCode);
                data.put("crrn", crrn);
                data.put("stan", stan);
                Log.d("billpay", "post bill status : " + data.toString());
                jsonString = jsonparser.sendHTTPData("https://api.merchant.example/Service.svc/billpaywithcardstatusmerchant", data);
                Log.d("billpay", "response  bill status : " + jsonString);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return jsonString;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String completeStringResult) {
            super.onPostExecute(completeStringResult);

            try {
                // Every key read below, billAmount included, must be present. A missing key, or a
                // null reply, goes to the catch and the No Response warning, because the card may
                // already have been charged.
                JSONObject completejsonObject = new JSONObject(completeStringResult);
                JSONObject jsObject = completejsonObject.getJSONObject("BillPayWithCardStatusMerchantResult");
                String crrnStr = jsObject.getString("crrn");
                String msgStr = jsObject.getString("dsplyMsg");
                String respCode = jsObject.getString("resp_code");
                String stanStr = jsObject.getString("stan");
                String pin = jsObject.getString("pin");
                String serial_no = jsObject.getString("serial_no");
                String status = jsObject.getString("status");
                // The formatted billAmount from this reply is the amount the PIN record stores.
                String amount = new Decimalformate().decimalFormate(jsObject.getString("billAmount"));
                // Status 00 with resp_code 00 is success. LO means the result is not final and
                // re-polls while retryCount is below 10, 98 is pending, and other codes fail with
                // the server message. A non-00 status is a generic failure. LO and a non-00 status
                // send no acknowledgement.
                if (status.equals("00")) {
                    if (respCode.equals("00")) {
                        vibration();
                        progressDialog.dismiss();
                        progressDialog.hide();
                        new Ackclass(appId,termId,stanStr,crrnStr).execute();
                        String transactionDate = new SimpleDateFormat("E,MMM d, yyyy").format(Calendar.getInstance().getTime()).replace("+", "");

                        // Uses the activity's bytCode, the same value this task received as
                        // billPayCode.
                        if (bytCode.equals("403")) {
                            lastPayPrefs = getSharedPreferences("last_pay", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = lastPayPrefs.edit();
                            editor.putBoolean("traffic_success", true);
                            editor.apply();
                        }
                        if (quickExitFlag < 1) {
                            int quickCode = -1;
                            switch (bytCode) {
                                case "201":
                                    quickCode = 0;
                                    break;
                                case "203":
                                    quickCode = 1;
                                    break;
                                case "205":
                                    quickCode = 2;
                                    break;
                                case "204":
                                    quickCode = 3;
                                    break;
                                case "206":
                                    quickCode = 4;
                                    break;
                            }

                            if ((quickCode == 0) || (quickCode == 1) || (quickCode == 2) || (quickCode == 3) || (quickCode == 4)) {
                                // Saves cellNumber, whereas the wallet path saves opt1; for the
                                // five codes that reach this insert customerId is empty, so both
                                // paths save cellNumber.
                                qpayDatabases.insertQuickInfo(cellNumber, bytCode, transactionDate, userId);
                            }
                        }
                        if ((pin != null && serial_no != null)) {
                            int BroodLinkCode = -1;
                            int DishHomeCode = -1;
                            int UTLCode = -1;
                            int NTCCode = -1;
                            int SmartCellCode = -1;
                            int NetTvCode = -1;
                            switch (bytCode) {
                                case "612":
                                case "606":
                                case "607":
                                case "608":
                                    NTCCode = 0;
                                    break;
                                case "604":
                                case "605":
                                    SmartCellCode = 0;
                                    break;
                                case "609":
                                case "610":
                                case "611":
                                    UTLCode = 0;
                                    break;
                                case "616":
                                case "617":
                                    NetTvCode = 0;
                                    break;
                                case "613":
                                case "614":
                                case "615":
                                case "629":
                                case "630":
                                    BroodLinkCode = 0;
                                    break;
                                case "618":
                                case "619":
                                case "620":
                                case "621":
                                case "622":
                                case "623":
                                case "624":
                                case "625":
                                case "626":
                                case "632":
                                case "633":
                                    DishHomeCode = 0;
                                    break;
                            }

                            if (NTCCode == 0) {
                                qpayDatabases.insertPinInfo("NTC", transactionDate, amount, pin, serial_no);
                            } else if (SmartCellCode == 0) {
                                qpayDatabases.insertPinInfo("Smart Cell", transactionDate, amount, pin, serial_no);
                            } else if (UTLCode == 0) {
                                qpayDatabases.insertPinInfo("UTL", transactionDate, amount, pin, serial_no);
                            } else if (NetTvCode == 0) {
                                qpayDatabases.insertPinInfo("Net Tv", transactionDate, amount, pin, serial_no);
                            } else if (BroodLinkCode == 0) {
                                qpayDatabases.insertPinInfo("Broodlink", transactionDate, amount, pin, serial_no);
                            } else if (DishHomeCode == 0) {
                                qpayDatabases.insertPinInfo("Dishome", transactionDate, amount, pin, serial_no);
                            }
                        }
                        dialogSuccess("Bill Payment Success!", msgStr);
                    } else if (respCode.equals("LO")) {
                        // The progress dialog stays up between polls; only the timeout branch
                        // dismisses it.
                        if (retryCount < 10) {
                            runtimerBill(appId, termId, billPayCode, crrnStr, stanStr);
                        } else {
                            progressDialog.dismiss();
                            progressDialog.hide();
                            custumdialogfailure("Bill Payment Failure!", "Transaction time out due to internal network problem.");
                        }
                    } else if (respCode.equals("98")) {
                        progressDialog.dismiss();
                        progressDialog.hide();
                        new Ackclass(appId, termId, stanStr, crrnStr).execute();
                        dialogWarning("Bill Payment in Progress!", msgStr);
                    } else {
                        progressDialog.hide();
                        new Ackclass(appId, termId, stanStr, crrnStr).execute();
                        custumdialogfailure("Bill Payment Failure!", msgStr);
                    }
                } else {
                    progressDialog.dismiss();
                    progressDialog.hide();
                    custumdialogfailure("Bill Payment Failure!", "We are unable to process your transaction at this time. Please try again later.");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                try {
                    progressDialog.dismiss();
                    progressDialog.hide();
                    dialogWarning("No Response!", "You lost your internet connection while processing your transaction. This transaction may have been completed successfully. Please look for sms and notification for transaction details.");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The toolbar arrow and every menu item route here, so each of them leaves this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Tells the server the app received a result, identified by stan and crrn; the reply is only
     * logged, and nothing waits for it.
     */
    public class Ackclass extends AsyncTask<String, String, String> {
        String appId, termId, stan,crrn;

        /**
         * Arguments run appId, termId, stan, crrn, and every caller passes stan before crrn.
         */
        public Ackclass(String appId, String termId, String stan,String crrn) {
            this.appId = appId;
            this.termId = termId;
            this.stan = stan;
            this.crrn=crrn;
        }

        @Override
        protected String doInBackground(String... strings) {
            JSONObject data = new JSONObject();
            HttpUrlConnectionJsonBillPay jsonparser = new HttpUrlConnectionJsonBillPay();
            String jsonString=null;
            try {
                data.put("app_id", appId);
                data.put("term_id", termId);
                data.put("stan",stan);
                data.put("crrn",crrn);
                jsonString = jsonparser.sendHTTPData("https://api.merchant.example/Service.svc/appackmerchant", data);
                Log.d("billpay", "app ack bill pay : post = " + data + " response : " + jsonString);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
           return jsonString;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Shows a long, top-aligned, full-width toast built from the negative toast layout;
     * getPinBillpay uses it for a PIN of the wrong length.
     */
    public void showNegativeToast(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View customToastroot = inflater.inflate(R.layout.custum_toast_negative, (ViewGroup) findViewById(R.id.custom_toast_layout));
        TextView text = (TextView) customToastroot.findViewById(R.id.textToShow);
        text.setText(msg);
        Toast customtoast = new Toast(getApplicationContext());
        customtoast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        customtoast.setDuration(Toast.LENGTH_LONG);
        customtoast.setView(customToastroot);
        customtoast.show();
    }

    /**
     * Every menu item, including the home arrow, goes back, which finishes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Vibrates for one second when a payment succeeds on either path.
     */
    public void vibration() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(1000);
    }
}
