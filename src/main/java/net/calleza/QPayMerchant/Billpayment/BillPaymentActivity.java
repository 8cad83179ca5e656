/*
 * Shows the merchant's balance and four bill categories, and passes the user's location and
 * balances to whichever category screen is tapped. onCreate reads the saved location and the app
 * and terminal ids from the local database. It then builds the layout and bottom navigation, shows
 * a cached balance and starts Getbalance. Getbalance posts the ids and location on a background
 * thread, then on the UI thread stores the returned wallet amount and updates the balance text.
 * The location, id and walletAmount fields are shared between onCreate, Getbalance and onClick.
 */
package net.calleza.QPayMerchant.Billpayment;

import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetPayActivity;
import net.calleza.QPayMerchant.Billpayment.utility.UtilitybillPay;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.nearbyshop.NearbyshopActivity;
import net.calleza.QPayMerchant.nearbytaxi.NearTaxiActivity;
import net.calleza.QPayMerchant.phonepay.PhonePayActivity;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.MerchantApplication;

import org.json.JSONObject;

public class BillPaymentActivity extends AppCompatActivity implements View.OnClickListener {

    SharedPreferences balancePrefs;
    SharedPreferences locationPrefs;
    /**
     * Balance string from the launch intent, forwarded unchanged as the "balance" extra; it may be
     * null.
     */
    String intentBalance;
    /**
     * Assigned only from the balance response, so it is null until Getbalance finishes; it is
     * passed to category screens as balance_amount.
     */
    String walletAmount;
    /**
     * Preference file that onCreate reads a cached "balance" string from.
     */
    static String balancePrefName = "Mybalance";
    Toolbar toolbar;
    private LinearLayout internate_bill;
    private LinearLayout phone_bill;
    private LinearLayout Utils_bill;
    private LinearLayout entertaint_bill;
    /**
     * Preference file holding "lat" and "lng" as strings.
     */
    String locationPrefName="location";
    private String lat;
    private String lng;
    private QpayMerchantDatabase qpayDatabases;
    String appId;
    String termId;
    TextView balanceText;

    /**
     * The tab listener below matches tabs by index, so the order of the addItem calls decides
     * which screen each tab opens.
     */
    public void buttonBar(){
        AHBottomNavigation bottomNavigation = (AHBottomNavigation) this.findViewById(R.id.bottom_navigation);
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.tab_0, R.drawable.ic_home_merchant, R.color.colorPrimary);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.shop, R.drawable.ic_nearby_shop_merchant, R.color.colorPrimary);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.tab_3, R.drawable.ic_withdrawl_location_merchant, R.color.colorPrimary);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(R.string.tab_2, R.drawable.ic_taxi_merchant, R.color.colorPrimary);
        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);
        bottomNavigation.addItem(item4);
        bottomNavigation.setDefaultBackgroundColor(Color.parseColor("#cfe1fa"));
        bottomNavigation.setBehaviorTranslationEnabled(false);
        bottomNavigation.setAccentColor(Color.parseColor("#F63D2B"));
        bottomNavigation.setInactiveColor(Color.parseColor("#cfe1fa"));
        bottomNavigation.setCurrentItem(0);
        bottomNavigation.setForceTint(false);
        bottomNavigation.setForceTitlesDisplay(true);
        bottomNavigation.setColored(true);

        // Badge counts for tabs 1 to 3 come from the application object; if it is not a
        // MerchantApplication, the first cast throws and no badges are set.
        try {

            int numberNearbyshop = ((MerchantApplication)BillPaymentActivity.this.getApplication()).getShop_count();
            bottomNavigation.setNotification(String.valueOf(numberNearbyshop),1);

            int number = ((MerchantApplication)BillPaymentActivity.this.getApplication()).getWithdrawal_count();
            bottomNavigation.setNotification(String.valueOf(number),2);

            int numberNearbyTaxi = ((MerchantApplication)BillPaymentActivity.this.getApplication()).getTaxi_count();
            bottomNavigation.setNotification(String.valueOf(numberNearbyTaxi),3);


        } catch (Exception e) {

            e.printStackTrace();
        }
        bottomNavigation.setNotificationBackgroundColor(Color.parseColor("#F63D2B"));

        // Set listeners
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public boolean onTabSelected(int position, boolean wasSelected) {
                Log.d("billpay", "tab selected"+position);
                // Position 0 starts MainActivityNew with no transition; 1 and 3 open their screens
                // with a custom transition; 2 opens MainActivityNew with extra Check=7 and the
                // same transition.
                if(position==0) {
                    Intent i = new Intent(BillPaymentActivity.this, MainActivityNew.class);
                    startActivity(i);

                }
                else if (position==1){

                    Intent i = new Intent(BillPaymentActivity.this, NearbyshopActivity.class);
                    Bundle b = ActivityOptions.makeCustomAnimation(BillPaymentActivity.this, R.anim.animation_one_activity, R.anim.animation_two_activity).toBundle();
                    startActivity(i,b);
                }
                else if (position==2){
                    Intent i = new Intent(BillPaymentActivity.this,MainActivityNew.class);
                    i.putExtra("Check",7);
                    Bundle b = ActivityOptions.makeCustomAnimation(BillPaymentActivity.this.getApplicationContext(), R.anim.animation_one_activity, R.anim.animation_two_activity).toBundle();
                    startActivity(i,b);
                }
                else if (position==3){
                    Intent i = new Intent(BillPaymentActivity.this,NearTaxiActivity.class);
                    Bundle b = ActivityOptions.makeCustomAnimation(BillPaymentActivity.this, R.anim.animation_one_activity, R.anim.animation_two_activity).toBundle();
                    startActivity(i,b);
                }

                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    /**
     * Each category tile opens its screen with the same four extras. lat goes under "lat" but lng
     * goes under "lon". balance_amount is the server wallet amount and is null if Getbalance has
     * not returned.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Utils_bill:
                Intent myIntent = new Intent(this, UtilitybillPay.class);
                myIntent.putExtra("lat",lat);
                myIntent.putExtra("lon",lng);
                myIntent.putExtra("balance_amount",walletAmount);
                myIntent.putExtra("balance",intentBalance);
                startActivity(myIntent);
                break;


            case R.id.enternt_bill:
                Intent myIntent1 = new Intent(this, EntertaintActivity.class);
                myIntent1.putExtra("lat",lat);
                myIntent1.putExtra("lon",lng);
                myIntent1.putExtra("balance_amount",walletAmount);
                myIntent1.putExtra("balance",intentBalance);
                startActivity(myIntent1);
                break;


            case R.id.internate_bill:
                Intent myIntent2 = new Intent(this, InternetPayActivity.class);
                myIntent2.putExtra("lat",lat);
                myIntent2.putExtra("lon",lng);
                myIntent2.putExtra("balance_amount",walletAmount);
                myIntent2.putExtra("balance",intentBalance);
                startActivity(myIntent2);
                break;

            case R.id.phone_bill:
                Intent myIntent3 = new Intent(this, PhonePayActivity.class);
                myIntent3.putExtra("lat",lat);
                myIntent3.putExtra("lon",lng);
                myIntent3.putExtra("balance_amount",walletAmount);
                myIntent3.putExtra("balance",intentBalance);
                startActivity(myIntent3);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Location is read first so lat and lng are ready for both the request and the tile
        // extras; absent keys give empty strings.
        locationPrefs = getSharedPreferences(locationPrefName,0);
        lat=locationPrefs.getString("lat","");
        lng=locationPrefs.getString("lng","");

        // The app and terminal ids must be loaded here, before Getbalance runs, because its
        // request body reads these fields.
        qpayDatabases=new QpayMerchantDatabase(this);
        qpayDatabases.getReadableDatabase();
        appId=qpayDatabases.getAppId();
        termId=qpayDatabases.getTermId();

        setContentView(R.layout.bill_payment_main);
        buttonBar();

        toolbar = (Toolbar) findViewById(R.id.toolbar_custum);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Bill Payment");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        balanceText=(TextView) findViewById(R.id.balance);
        phone_bill = (LinearLayout) findViewById(R.id.phone_bill);
        internate_bill = (LinearLayout) findViewById(R.id.internate_bill);
        entertaint_bill = (LinearLayout) findViewById(R.id.enternt_bill);
        Utils_bill = (LinearLayout) findViewById(R.id.Utils_bill);

        phone_bill.setOnClickListener(this);
        internate_bill.setOnClickListener(this);
        entertaint_bill.setOnClickListener(this);
        Utils_bill.setOnClickListener(this);

        // The intent balance is set first, but the preference value below always overwrites it;
        // the intent value is therefore only forwarded, never left on screen.
        intentBalance = getIntent().getStringExtra ("balance");
        if (intentBalance != null){
            balanceText.setText (intentBalance);
        }else {
            balanceText.setText ("0.00");
        }
        balancePrefs = getSharedPreferences(balancePrefName, 0);
        String balance = balancePrefs.getString("balance", null);
        if( balance == null)
        {
            balanceText.setText ("0.00");
        }else {
            balanceText.setText (balance);
        }
        String dealUrl = "https://prod.payments.example/Service.svc/getmerchbalance";
        String termId=qpayDatabases.getTermId();
        dealUrl=dealUrl+termId;
        // Runs the balance request off the UI thread; its result replaces the displayed value only
        // when the status is "00".
        new BillPaymentActivity.Getbalance().execute(dealUrl);

        // Hides the soft keyboard if a view already has focus; with no focused view nothing
        // happens.
        View focus = getCurrentFocus();
        if(focus!=null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item, including the toolbar's up arrow, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * As an inner class, it reads and writes the activity's fields directly, both in the
     * background step and on the UI thread.
     */
    class Getbalance extends AsyncTask<String, String, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected JSONObject doInBackground(String... args) {

            // The request body is built from the activity's termId, appId, lat and lng fields, so
            // they must be set before execute.
            JSONObject jsonData = new JSONObject();
            HttpUrlConnectionJson customHttpClient = new HttpUrlConnectionJson();
            String response = null;
            JSONObject json = null;
            try {
                jsonData.put("term_id",termId);
                jsonData.put("app_id",appId);
                jsonData.put("lat",lat);
                jsonData.put("lng",lng);
                response = customHttpClient.sendHTTPData ("https://prod.payments.example/Service.svc/getmerchbalance",jsonData);
                // The result is expected under a GetMerchBalanceResult key; any network, parse or
                // absent-key error is printed and null is returned.
                JSONObject reader = new JSONObject (response);
                json = reader.getJSONObject("GetMerchBalanceResult");

            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.d("billpay", "response result from call :" + response);
            return json;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            try {
                // A null result throws here and is caught, leaving the balance text and
                // walletAmount as they were.
                String status = json.getString ("status");
                // walletAmount is stored before the status is checked, so it is forwarded to
                // category screens whatever the status.
                walletAmount =json.getString ("wallet_amount");
                // Status "00" shows the amount through Decimalformate, and "99" falls to the last
                // branch and resets the text to 0.00. Any other status, including "null", leaves
                // the text unchanged.
                if(status != null && !status.isEmpty() && !status.equals("null") && status.equals("00") ){
                    balanceText.setText (new Decimalformate().decimalFormate(walletAmount));

                }else if(status != null && !status.equals("99") ){
                    if(status == null){
                        balanceText.setText ("0.00");
                    }
                }else {

                    balanceText.setText ("0.00");
                }




            } catch (Exception e) {

                e.printStackTrace();
            }
        }

    }
}
