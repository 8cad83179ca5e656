/*
 * Runs the merchant dashboard screen. onCreate loads the terminal and app ids and the taxi flags
 * from the local SQLite database, and onViewCreated then binds the tiles, shows the cached balance
 * and starts three background requests: contact content, device registration and a merchant status
 * check. The status check decides the screen: it may replace this fragment with an unauthorized or
 * suspended screen. It also sets the drawer options in MainActivity and writes the feature flags
 * to the "Mybalance" preferences, which the tile click handler reads later. State is shared
 * through fragment fields, MerchantApplication and preferences, so onCreate must fill appId and
 * term_id before onViewCreated starts the requests.
 */
package net.calleza.QPayMerchant.main;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.squareup.picasso.Picasso;

import net.calleza.QPayMerchant.Billpayment.BillPaymentActivity;
import net.calleza.QPayMerchant.Billpayment.LoadFundActivity;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.nearbyatms.NearByAtmFragment;
import net.calleza.QPayMerchant.nearbyshop.NearbyshopActivity;
import net.calleza.QPayMerchant.nearbytaxi.NearTaxiActivity;
import net.calleza.QPayMerchant.register.Suspendeduser;
import net.calleza.QPayMerchant.register.Unauthorizeuser;
import net.calleza.QPayMerchant.saleshistory.SalesHistoryActivity;
import net.calleza.QPayMerchant.topoff.TopoffActivity;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Utils;
import net.calleza.QPayMerchant.withdrawterminal.CashWithdrawActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own listener for the tile clicks and the taxi switch, so both are attached
 * with this and routed to onClick and onCheckedChanged.
 */
public class MainFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener

{
    /**
     * Used by every log call here, including those inside the inner tasks.
     */
    private static final String TAG = "merchant_main";
    /**
     * Set in CheckMerchantStatus.onPostExecute to the trimmed status string before the branches
     * compare it.
     */
    String merchStatus;


    private TextView merch_amount, sales;
    private ImageView image_ball;
    private FrameLayout isTaxi;
    private ToggleButton toggle_taxi;
    private LinearLayout process, widraw, merchant_topoff, nearby, ll_progress, loadBalance;
    AHBottomNavigation bottomNavigation;
    private ImageView add_headr;
    SharedPreferences tokenPrefs, balancePrefs,locationPrefs;
    /**
     * Preference file holding fcm_token, read once in onViewCreated into dev_token.
     */
    public static final String MY_PREFS_NAME = "token";
    /**
     * Preference file that CheckMerchantStatus writes on status "A"; onClick reads the has_* flags
     * from it and onViewCreated reads the cached "balance".
     */
    static String balancePrefsName = "Mybalance";
    String locationPrefName = "location";
    private TextView tv_badage;
    /**
     * Filled on the worker thread by CheckMerchantStatus and read in its onPostExecute; with
     * several data entries the last one's values remain.
     */
    boolean allowBankDeposit, hasMerchantCard, hasPendingAccount, hasSales, hasBillpay, hasTopup, hasWithdrawal, allowBonus, isPrimary;
    private Switch taxi_set;
    private TextView taxi_status;
    /**
     * "1" shows the taxi switch, its status text and the taxi frame; any other value hides them.
     * Read from the database in onCreate.
     */
    private String taxi_flag;
    /**
     * "1" starts the taxi switch checked with the text "Available"; updated in the database after
     * the server accepts a change.
     */
    private String taxi_available_flag;
    /**
     * walletAmount and availableBalance are replaced by their Decimalformate output, so both the
     * display and the saved preferences hold the formatted strings.
     */
    String maxDepositAmount, balance, walletAmount,availableBalance,appId;

    /**
     * dev_token is sent only by RegisterDevice; setTaxiAvailability sends the token held by
     * MerchantApplication instead.
     */
    private String dev_token, term_id;
    /**
     * Kept as strings from the "location" preferences, with fixed fallbacks when unset; posted by
     * the status check and the device registration.
     */
    private String lat, lng;
    private String m_type = "";
    String imageUrl, merchName, cellPhone;
    private QpayMerchantDatabase qpayMerchantDatabase;
    SQLiteDatabase database;
    Cursor pendingAccountCursor;
    /**
     * Re-read from balancePrefs on every click, so a tile follows the latest saved flag rather
     * than a value captured earlier.
     */
    boolean withdrawalEnabled, billpayEnabled, topupEnabled, salesEnabled;


    /**
     * Runs before onCreateView and onViewCreated, so the ids and taxi flags loaded here are ready
     * when the view is bound and the requests start.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        qpayMerchantDatabase = new QpayMerchantDatabase(getContext());
        qpayMerchantDatabase.getWritableDatabase();
        qpayMerchantDatabase.getReadableDatabase();
        // The writable handle is kept in a field for the pending-account query in onViewCreated.
        database = qpayMerchantDatabase.getWritableDatabase();


        // The taxi flags are read outside the try; the ids are read inside it, so a failure there
        // leaves them null and only prints the stack trace.
        taxi_flag = qpayMerchantDatabase.getFlagTaxi();
        taxi_available_flag = qpayMerchantDatabase.getFlagTaxiFlag();
        try {
            term_id = qpayMerchantDatabase.getTermId();
            m_type = qpayMerchantDatabase.getM_type();
            // appId is also copied into MerchantApplication, where other code can read it without
            // the database.
            appId = qpayMerchantDatabase.getAppId();
            ((MerchantApplication)getActivity().getApplication()).setApp_id(appId);
            Log.d(TAG, "taxi m_type : " + m_type);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Called only because onCreate set setHasOptionsMenu(true); adds the refresh item handled in
     * onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_refresh, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.mainactivity_dashbord, container, false);
    }


    /**
     * Shows the progress view, posts the app id, terminal id and location, and parses the reply on
     * the worker thread into fragment fields and MerchantApplication. onPostExecute then picks the
     * screen from the returned status. The result is the trimmed merch_status, or "" when the
     * request fails, success is false or the data array is empty.
     */
    public class CheckMerchantStatus extends AsyncTask<String, String, String> {


        public CheckMerchantStatus(View mainFragment) {
        }

        @Override
        protected String doInBackground(String... strings) {
            HttpUrlConnectionPost httpUrlConnectionPost;
            String result = "";
            JSONObject jsonObject;
            try {

                httpUrlConnectionPost = new HttpUrlConnectionPost();
                jsonObject = new JSONObject();
                jsonObject.put("app_id", appId);
                jsonObject.put("term_id", term_id);
                jsonObject.put("lat", lat);
                jsonObject.put("lng", lng);

                Log.d(TAG, "check status post : " + jsonObject);
                // The reply is parsed directly; a non-JSON or null body throws and ends in the
                // catch blocks below.
                String checkMechStatusData = HttpUrlConnectionPost.sendHTTPData("https://api.merchant.example/Service.svc/checkmerchstatus", jsonObject);
                JSONObject response = new JSONObject(checkMechStatusData);

                // The payload sits under CheckStatusMerchResult; if that key is missing,
                // getJSONObject throws JSONException and result stays "".
                JSONObject statusResult = response.getJSONObject("CheckStatusMerchResult");

                // When success is false the loop is skipped, "" is returned, and onPostExecute
                // matches no status and only hides the progress view.
                boolean succssStatus = statusResult.getBoolean("success");
                if (succssStatus) {
                    JSONArray dataArray = statusResult.getJSONArray("data");

                    // Each entry overwrites the same fields, so the last entry decides the status
                    // and values; an empty array leaves result as "".
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject object = dataArray.getJSONObject(i);
                        int shop_count = object.getInt("shop_count");
                        int taxi_count = object.getInt("taxi_count");
                        int withdrawal_count = object.getInt("withdrawal_count");

                        // Trimmed so a value with surrounding spaces still matches "A", "UA" or
                        // "SS" in onPostExecute.
                        result = object.getString("merch_status").trim();
                        allowBankDeposit = object.getBoolean("allow_bank_deposit");
                        hasMerchantCard = object.getBoolean("has_merchant_card");
                        hasPendingAccount = object.getBoolean("has_pending_account");
                        maxDepositAmount = object.getString("max_deposit_amount");
                        hasSales = object.getBoolean("has_sales");
                        hasBillpay = object.getBoolean("has_billpay");
                        hasTopup = object.getBoolean("has_topup");
                        hasWithdrawal = object.getBoolean("has_withdrawal");
                        allowBonus = object.getBoolean("allow_bonus");
                        isPrimary = object.getBoolean("is_primary");
                        imageUrl = object.getString("image_url");
                        cellPhone = object.getString("cell_phone");
                        merchName = object.getString("merch_name");
                        walletAmount = object.getString("wallet_amount");
                        walletAmount = new Decimalformate().decimalFormate(walletAmount);
                        availableBalance=object.getString("avail_bal");
                        availableBalance=new Decimalformate().decimalFormate(availableBalance);
                        // GetBalance receives the raw avail_bal string, not the formatted
                        // availableBalance stored just above.
                        GetBalance.setAvailableAmount(object.getString("avail_bal"));
                        ((MerchantApplication) getActivity().getApplication()).setShop_count(shop_count);
                        ((MerchantApplication) getActivity().getApplication()).setTaxi_count(taxi_count);
                        ((MerchantApplication) getActivity().getApplication()).setWithdrawal_count(withdrawal_count);
                        ((MerchantApplication) getActivity().getApplication()).setBalance(walletAmount);
                        ((MerchantApplication) getActivity().getApplication()).setAvailable_balance(availableBalance);

                        Log.d(TAG, "result status : " + statusResult.optBoolean("success"));
                    }
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;

        }

        /**
         * Runs on the main thread after doInBackground, so the fields it wrote are visible here.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Hidden first so the spinner goes away on every outcome, including an empty result
            // that matches no branch.
            ll_progress.setVisibility(View.GONE);
            try {
                merchStatus = s;
                // "UA" shows the unauthorized screen, "SS" the suspended one
                if(s.equals("UA")){
                    try {

                        Unauthorizeuser unauthorizeuser=new Unauthorizeuser();
                        getFragmentManager().beginTransaction().replace(R.id.fragment,unauthorizeuser).commit();


                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    ((MainActivity) getActivity()).setDrawaerEnable(false);
                    return;
                }
                // Status "A" forwards the card, deposit and primary flags to MainActivity, shows
                // and saves the balance and feature flags, refreshes the tab badges and stores the
                // profile in the database; any status other than "A", "UA" or "SS" leaves the
                // screen as it is.
                if (merchStatus.equals("A")) {
                    // Each boolean is passed unchanged to the matching MainActivity method.
                    if (hasMerchantCard) {
                        ((MainActivity) getActivity()).DisableCardQpay(true);

                    } else
                        ((MainActivity) getActivity()).DisableCardQpay(false);
                    if (allowBankDeposit) {
                        ((MainActivity) getActivity()).DisableCardQpayDeposit(true);
                    } else
                        ((MainActivity) getActivity()).DisableCardQpayDeposit(false);
                    if (hasPendingAccount) {

                    }
                    if (isPrimary) {
                        ((MainActivity) getActivity()).DisableMyCard(true);
                    } else {
                        ((MainActivity) getActivity()).DisableMyCard(false);
                    }

                    merch_amount.setText(walletAmount);

                    ((MerchantApplication) getActivity().getApplication()).setBalance(walletAmount);

                    // Saved under "Mybalance" so the next onViewCreated shows this balance before
                    // the server replies, and onClick can gate the tiles.
                    balancePrefs = getActivity().getSharedPreferences(balancePrefsName, Context.MODE_PRIVATE);

                    SharedPreferences.Editor balanceEditor = balancePrefs.edit();

                    balanceEditor.putString("max_deposit_amount", maxDepositAmount);
                    balanceEditor.putString("balance", walletAmount);
                    balanceEditor.putString("available_balance",availableBalance);
                    balanceEditor.putBoolean("has_sales", hasSales);
                    balanceEditor.putBoolean("has_topup", hasTopup);
                    balanceEditor.putBoolean("has_billpay", hasBillpay);
                    balanceEditor.putBoolean("has_withdrawal", hasWithdrawal);
                    balanceEditor.putBoolean("allow_bank_deposit", allowBankDeposit);
                    balanceEditor.putBoolean("allow_bonus", allowBonus);
                    balanceEditor.putBoolean("has_merchant_card", hasMerchantCard);
                    balanceEditor.putBoolean("is_primary", isPrimary);


                    // commit writes synchronously and returns only after the values are stored,
                    // unlike apply.
                    balanceEditor.commit();

                    merch_amount.setText(walletAmount);
                    Log.d(TAG, "onPostExecute: "+walletAmount);

                    try {
                        // The task starts before onViewCreated assigns bottomNavigation, but this
                        // callback runs on the main thread only after onViewCreated has returned,
                        // so the field is set. Indices 1 to 3 are the shop, withdrawal-location
                        // and taxi tabs.
                        bottomNavigation.setNotification(String.valueOf(((MerchantApplication) getActivity().getApplication()).getShop_count()), 1);
                        bottomNavigation.setNotification(String.valueOf(((MerchantApplication) getActivity().getApplication()).getWithdrawal_count()), 2);
                        bottomNavigation.setNotification(String.valueOf(((MerchantApplication) getActivity().getApplication()).getTaxi_count()), 3);

                        Log.d(TAG, "count parameter : " + ((MerchantApplication) getActivity().getApplication()).getTaxi_count() + ((MerchantApplication) getActivity().getApplication()).getShop_count() + ((MerchantApplication) getActivity().getApplication()).getWithdrawal_count());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Stores the image id, name and phone in the database; setPicassoImage
                        // builds the header image address from the stored id.
                        qpayMerchantDatabase.updateImgId(imageUrl);
                        qpayMerchantDatabase.updateMerch_name(merchName);
                        qpayMerchantDatabase.updateMerch_phone(cellPhone);

                    } catch (NullPointerException n) {
                        n.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (merchStatus.equals("UA")) {
                    ((MainActivity) getActivity()).setDrawaerEnable(false);
                   try {

                       Unauthorizeuser unauthorizeuser=new Unauthorizeuser();
                       getFragmentManager().beginTransaction().replace(R.id.fragment,unauthorizeuser).commit();


                   }catch (Exception e){
                       e.printStackTrace();
                   }
                } else if (merchStatus.equals("SS")) {

                    // Same replacement as for "UA", with the drawer disabled first.
                    try {
                        ((MainActivity) getActivity()).setDrawaerEnable(false);
                        Suspendeduser suspendeduser = new Suspendeduser();
                        getFragmentManager().beginTransaction().replace(R.id.fragment, suspendeduser).commit();

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            } catch (NullPointerException n) {
                n.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Pairs with the hiding at the start of onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.refresh:
                // Each press starts a new status check; AsyncTask.execute runs them one after
                // another, and each updates the same fields.
                new CheckMerchantStatus(item.getActionView()).execute();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the badge, tells MerchantApplication the screen paused and removes the receiver. This
     * must pair with the registration in onResume, because unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    @Override
    public void onPause() {
        super.onPause();
        tv_badage.setVisibility(View.GONE);
        MerchantApplication.activitySalesPaused();
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        MerchantApplication.activitySaleResumed();
        // The badge receiver listens for the "sales_title" action only while the fragment is
        // resumed.
        getActivity().registerReceiver(broadcastReceiver, new IntentFilter("sales_title"));
    }

    /**
     * Sends the requested taxi availability, "1" or "0", to the server. If the server accepts it,
     * the database flag and status text are updated; otherwise the switch is moved back without
     * firing another request.
     */
    public class setTaxiAvailability extends AsyncTask<String, String, String> {
        String status;

        public setTaxiAvailability(String status) {
            this.status = status;
        }

        @Override
        protected String doInBackground(String... strings) {
            JSONObject jsonObject = new JSONObject();
            HttpUrlConnectionPost httpUrlConnectionPost = new HttpUrlConnectionPost();
            String taxi_status = null;


            try {
                jsonObject.put("app_id", appId);
                // Token and coordinates come from MerchantApplication, with the coordinates
                // converted to strings.
                jsonObject.put("dev_token", ((MerchantApplication) getActivity().getApplication()).getDev_token());
                jsonObject.put("lat", String.valueOf(((MerchantApplication) getActivity().getApplication()).getLat()));
                jsonObject.put("lng", String.valueOf(((MerchantApplication) getActivity().getApplication()).getLng()));
                jsonObject.put("term_id", term_id);
                jsonObject.put("status", status);
                taxi_status = HttpUrlConnectionPost.sendHTTPData("https://api.merchant.example/Service.svc/updatetaxistatus", jsonObject);
                Log.d(TAG, "set taxi is receive : " + taxi_status);
                Log.d(TAG, "set taxi data post : " + jsonObject.toString());


            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // null when any step failed before a response arrived.
            return taxi_status;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            ll_progress.setVisibility(View.GONE);

            // Here taxi_status is the fragment's TextView; the String of the same name exists only
            // inside doInBackground.
            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONObject result = jsonObject.getJSONObject("UpdateTaxiStatusResult");
                String status = result.getString("status");
                // Only status "00" counts as accepted; saving the flag makes the next onCreate
                // restore the switch in this state.
                if (status.equals("00")) {
                    qpayMerchantDatabase.updateFlagTaxiFlag(this.status);
                    if (this.status.equals("1")) {
                        taxi_status.setText("Available");
                    } else if (this.status.equals("0")) {
                        taxi_status.setText("Unavailable");
                    }
                } else {
                    // Any other status reverts the switch: if the user turned it on ("1") and the
                    // server answers with another code, the switch is set back to off.
                    revertTaxiSwitch(this.status);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                revertTaxiSwitch(this.status);
            } catch (JSONException e) {
                e.printStackTrace();
                revertTaxiSwitch(this.status);
            }


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A NullPointerException from the progress view is ignored, so the request still goes
            // out.
            try {
                ll_progress.setVisibility(View.VISIBLE);
            } catch (NullPointerException e) {

            }
        }
    }


    /**
     * Binds the views, sets up the taxi controls and tiles, then starts device registration and
     * the status check, runs the pending-account query and builds the bottom navigation.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle("");

        tokenPrefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // Empty string when no token has been saved.
        dev_token = tokenPrefs.getString("fcm_token", "");

        // Uses appId and term_id loaded in onCreate; those calls run before this method.
        new GetContactUsAsynk(appId,term_id,getActivity()).execute();
        process = (LinearLayout) view.findViewById(R.id.pay_frame);
        widraw = (LinearLayout) view.findViewById(R.id.bank_widraw);
        loadBalance = (LinearLayout) view.findViewById(R.id.loadBalance);
        loadBalance.setOnClickListener(this);
        merchant_topoff = (LinearLayout) view.findViewById(R.id.merchant_topoff);
        merch_amount = (TextView) view.findViewById(R.id.merch_amount);
        // Shows the MerchantApplication balance at first; below it is replaced by the saved
        // preference value or "0.00".
        merch_amount.setText(((MerchantApplication) getActivity().getApplication()).getBalance());
        nearby = (LinearLayout) view.findViewById(R.id.nearby);
        image_ball = (ImageView) view.findViewById(R.id.image_ball);
        toggle_taxi = (ToggleButton) view.findViewById(R.id.toggle_taxi);
        sales = (TextView) view.findViewById(R.id.sales);
        ll_progress = (LinearLayout) view.findViewById(R.id.ll_progress);
        tv_badage = (TextView) view.findViewById(R.id.tv_badage);
        isTaxi = (FrameLayout) view.findViewById(R.id.isTaxi);
        ll_progress.setVisibility(View.GONE);
        add_headr = (ImageView) view.findViewById(R.id.image);
        taxi_set = (Switch) view.findViewById(R.id.taxi_set);
        taxi_status = (TextView) view.findViewById(R.id.taxi_status);


        // The listener is attached only after setChecked, so setting the initial state sends no
        // request to the server.
        if (taxi_flag.equals("1")) {
            taxi_set.setVisibility(View.VISIBLE);
            taxi_status.setVisibility(View.VISIBLE);

            if (taxi_available_flag.equals("1")) {
                taxi_set.setChecked(true);
                taxi_status.setText("Available");
            } else {
                taxi_set.setChecked(false);
                taxi_status.setText("Unavailable");
            }

            taxi_set.setOnCheckedChangeListener(MainFragment.this);
        } else {
            taxi_status.setVisibility(View.GONE);
            taxi_set.setVisibility(View.GONE);
        }


        // The same flag picks the label of the sales tile and shows the taxi frame; if an
        // exception occurs, the non-taxi layout is used.
        try {
            if (taxi_flag.equals("1")) {
                sales.setText("TAXI FARE");
                isTaxi.setVisibility(View.VISIBLE);
            } else {
                sales.setText("SALES History");
                isTaxi.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            sales.setText("SALES History");
            isTaxi.setVisibility(View.GONE);
            e.printStackTrace();
        }

        process.setOnClickListener(this);
        widraw.setOnClickListener(this);
        merchant_topoff.setOnClickListener(this);
        nearby.setOnClickListener(this);

        ((MerchantApplication) getActivity().getApplication()).setTerm_id(term_id);

        new RegisterDevice().execute();

        balancePrefs = getActivity().getSharedPreferences(balancePrefsName, Context.MODE_PRIVATE);
        String balanceSaved = balancePrefs.getString("balance", null);

        locationPrefs = getActivity().getSharedPreferences(locationPrefName, Context.MODE_PRIVATE);
        // Fallback coordinates apply only when no location has been saved.
        lat = locationPrefs.getString("lat", "27.7172");
        lng = locationPrefs.getString("lng", "85.3240");
        if (balanceSaved == null) {
            merch_amount.setText("0.00");
        } else {
            merch_amount.setText(balanceSaved);
        }


        // Starts the status check; its onPostExecute later overwrites merch_amount with the server
        // balance when the status is "A".
        new CheckMerchantStatus(view).execute();
        // Rows with act_flag_account = 0 count as pending verification; any such row shows the
        // snackbar. The cursor is kept in a field and closed after the count is read.
        pendingAccountCursor=database.rawQuery(" select * from account where account.act_flag_account = 0 ",null);
        if(pendingAccountCursor.getCount()>0) {
         new Utils().showSnackbar(view,"You have Pending account verification.");
        }
        pendingAccountCursor.close();

        bottomNavigation = (AHBottomNavigation) view.findViewById(R.id.bottom_navigation);


        // The order of the tabs matters: the badge indices and the positions in onTabSelected both
        // refer to it.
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


        // Starts on tab 0, which is this dashboard.
        bottomNavigation.setCurrentItem(0);
        bottomNavigation.setForceTint(false);

        bottomNavigation.setForceTitlesDisplay(true);
        bottomNavigation.setColored(true);

        // Badge counts come from MerchantApplication, possibly set by an earlier status check;
        // CheckMerchantStatus refreshes them when it finishes.
        try {
            bottomNavigation.setNotification(String.valueOf(((MerchantApplication) getActivity().getApplication()).getShop_count()), 1);
            bottomNavigation.setNotification(String.valueOf(((MerchantApplication) getActivity().getApplication()).getWithdrawal_count()), 2);
            bottomNavigation.setNotification(String.valueOf(((MerchantApplication) getActivity().getApplication()).getTaxi_count()), 3);

            Log.d(TAG, "count parameter : " + ((MerchantApplication) getActivity().getApplication()).getTaxi_count() + ((MerchantApplication) getActivity().getApplication()).getShop_count() + ((MerchantApplication) getActivity().getApplication()).getWithdrawal_count());
        } catch (Exception e) {
            e.printStackTrace();
        }
        bottomNavigation.setNotificationBackgroundColor(Color.parseColor("#F63D2B"));

        // Position 0 does nothing, 1 and 3 open activities with custom animations, and 2 replaces
        // this fragment in R.id.fragment with the ATM fragment. Returning true keeps the tapped
        // tab selected.
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {

                Log.d(TAG, "tab selected" + position);
                // Already on the dashboard, so selecting tab 0 does nothing.
                if (position == 0) {

                } else if (position == 1) {
                    Intent intent = new Intent(getActivity(), NearbyshopActivity.class);
                    Bundle extra = ActivityOptions.makeCustomAnimation(
                            getContext(),
                            R.anim.animation_one_activity,
                            R.anim.animation_two_activity)
                            .toBundle();
                    getActivity().startActivity(intent, extra);
                } else if (position == 2) {
                    NearByAtmFragment nearByAtmFragment = new NearByAtmFragment();
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.animation_one_activity, R.anim.animation_two_activity).replace(R.id.fragment, nearByAtmFragment).commit();
                } else if (position == 3) {
                    Intent intent = new Intent(getActivity(), NearTaxiActivity.class);
                    Bundle extra = ActivityOptions.makeCustomAnimation(
                            getContext(),
                            R.anim.animation_one_activity,
                            R.anim.animation_two_activity)
                            .toBundle();
                    getActivity().startActivity(intent, extra);
                }
                return true;
            }
        });
    }

    /**
     * Four tiles open their screen only if the matching has_* flag saved by the status check is
     * true, and show a snackbar otherwise; the load-balance tile always opens.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.pay_frame:
                // The default false means that, before any status "A" has been saved, the tile
                // shows the disabled snackbar.
                salesEnabled = balancePrefs.getBoolean("has_sales", false);
                if (salesEnabled) {
                    Intent intent = new Intent(getActivity(), SalesHistoryActivity.class);
                    startActivity(intent);
                } else {
                    new Utils().showSnackbar(view,"This feature is currently DISABLED.");
                }
                break;
            case R.id.bank_widraw:
                withdrawalEnabled = balancePrefs.getBoolean("has_withdrawal", false);
                if (withdrawalEnabled) {
                    Intent intent = new Intent(getActivity(), CashWithdrawActivity.class);
                    startActivity(intent);
                } else {
                    new Utils().showSnackbar(view,"This feature is currently DISABLED.");
                }
                break;
            case R.id.merchant_topoff:
                topupEnabled = balancePrefs.getBoolean("has_topup", false);
                if (topupEnabled) {
                    Intent intent = new Intent(getActivity(), TopoffActivity.class);
                    // Passes the wallet amount from the latest status check.
                    intent.putExtra("balance", walletAmount);
                    startActivity(intent);
                } else {
                    new Utils().showSnackbar(view,"This feature is currently DISABLED.");
                }
                break;
            case R.id.nearby:
                billpayEnabled = balancePrefs.getBoolean("has_billpay", false);
                if (billpayEnabled) {
                    Intent intent = new Intent(getActivity(), BillPaymentActivity.class);
                    startActivity(intent);
                } else {
                    new Utils().showSnackbar(view,"This feature is currently DISABLED.");
                }
                break;
            case R.id.loadBalance:
                // No feature flag is checked for loading funds.
                Intent intent = new Intent(getActivity(), LoadFundActivity.class);
                startActivity(intent);
                break;


        }

    }



    /**
     * Builds the image address from the id stored by the status check; the placeholder shows while
     * loading and on error, and noFade shows the result without a fade.
     */
    public void setPicassoImage(ImageView add_headr) {
        Picasso.get().load("https://storage.merchant.example/merchantimage/" + qpayMerchantDatabase.getImgId()).placeholder(R.drawable.header_placeholder).
                error(R.drawable.header_placeholder).noFade().into(add_headr);
        Log.d(TAG, "picasso : https://storage.merchant.example/merchantimage/" + qpayMerchantDatabase.getImgId());
    }


    /**
     * Removes the listener while resetting the switch so that setChecked does not call
     * onCheckedChanged and send another request, then attaches it again.
     */
    private void revertTaxiSwitch(String status) {
        taxi_set.setOnCheckedChangeListener(null);
        // The switch is set to the opposite of the rejected request: a rejected "1" sets it
        // unchecked, a rejected "0" sets it checked.
        taxi_set.setChecked(!status.equals("1"));
        taxi_set.setOnCheckedChangeListener(this);
    }

    /**
     * Each user toggle sends one request: checked sends "1", unchecked sends "0".
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            new setTaxiAvailability("1").execute();
        } else new setTaxiAvailability("0").execute();
    }

    /**
     * Registers this device with the server by sending the app and terminal ids, the stored token,
     * the location and device type "AND". The reply is only logged, and neither onPreExecute nor
     * onPostExecute does anything.
     */
    private class RegisterDevice extends AsyncTask<Void,Void,String>{

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Void... voids) {

            HttpUrlConnectionPost httpUrlConnectionPost = new HttpUrlConnectionPost();
            String result=null;
            try {
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("app_id",appId);
                jsonObject.put("term_id",term_id);
                jsonObject.put("dev_token",dev_token);
                jsonObject.put("lat",lat);
                jsonObject.put("lng",lng);
                jsonObject.put("device_type","AND");
                result = HttpUrlConnectionPost.sendHTTPData("https://api.merchant.example/Service.svc/registerdevicemerch", jsonObject);
                Log.d(TAG, "post reg device :" +jsonObject.toString());
                Log.d(TAG, "result device update :" +result);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // null when the request or the JSON build failed.
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

        }
    }


    /**
     * Any "sales_title" broadcast received while resumed shows the badge; onPause hides it again.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            tv_badage.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Fetches the contact content using its own copies of the ids and activity passed in by
     * onViewCreated, and stores only the first phone number in GetBalance.
     */
    public class GetContactUsAsynk extends AsyncTask<String, String, String> {
        String appId, termId;
        Activity activity;
        public GetContactUsAsynk (String appId, String termId,Activity activity) {
            this.appId = appId;
            this.termId=termId;
            this.activity=activity;
        }
        @Override
        protected String doInBackground(String... strings) {
            JSONObject getContact;
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            String getUrl = "https://api.merchant.example/Service.svc/getmobilecontent";
            String resultContact = "";
            try {
                getContact = new JSONObject();
                // This request uses the keys "appId" and "id", unlike the other requests here.
                getContact.put("appId", appId);
                getContact.put("id", termId);
                // Coordinates are taken from MerchantApplication as they are, not from the
                // fragment's string fields.
                getContact.put("lat",((MerchantApplication)activity.getApplication()).getLat());
                getContact.put("lng",((MerchantApplication) activity.getApplication()).getLng());

                resultContact = HttpUrlConnectionJson.sendHTTPData(getUrl, getContact);
                Log.d(TAG, "doInBackground: "+resultContact);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // "" on failure; new JSONObject("") in onPostExecute then throws JSONException, which
            // is caught there.
            return resultContact;
        }

        @Override
        protected void onPostExecute(String data) {
            super.onPostExecute(data);
            try {
                JSONObject responceContact = new JSONObject(data);
                JSONObject getResult = responceContact.getJSONObject("GetMobileContentResult");
                boolean successcontactus = getResult.getBoolean("Success");
                // Data is read before Success is checked, so a reply without Data throws and is
                // caught below whatever the Success value.
                JSONObject dataObject = getResult.getJSONObject("Data");
                if (successcontactus) {
                    String webUrl =dataObject.getString("WebUrl");
                    String termOfUseUrl = dataObject.getString("TermOfUseUrl");
                    String privacyUrl = dataObject.getString("PrivacyUrl");
                    String about = dataObject.getString("About");
                    JSONArray phoneArray = dataObject.getJSONArray("Phone");
                    JSONArray emailArray = dataObject.getJSONArray("Email");
                    // Only the first phone number is kept; an empty Phone array throws
                    // JSONException here and nothing is stored.
                    String phone = phoneArray.getString(0);
                    GetBalance.setPhone(phone);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        }

    }
