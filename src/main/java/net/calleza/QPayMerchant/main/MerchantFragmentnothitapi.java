/*
 * Runs a merchant dashboard screen. It shows the wallet balance, four feature tiles, a
 * taxi-availability switch and a four-tab bottom bar, and each tile is gated by a flag cached in
 * shared preferences. When the view is created, the screen is filled without a network call, from
 * the local database, the "Mybalance" preferences and the counts held on the application object.
 * The refresh menu item runs Checkmerchantstatus, which posts to the status service, writes the
 * returned flags, balance and profile data to preferences, the database and the application
 * object, and redraws; for some status codes it instead swaps in a blocking screen. Flipping the
 * taxi switch runs setTaxiAvailability, which posts the new state and then either records it or
 * flips the switch back. Both tasks pass data between their background and UI-thread steps through
 * the fragment's fields, and both touch views bound in onViewCreated.
 */
package net.calleza.QPayMerchant.main;

import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.squareup.picasso.Picasso;

import net.calleza.QPayMerchant.Billpayment.BillPaymentActivity;
import net.calleza.QPayMerchant.R;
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
 * The fragment is itself the listener for the four dashboard tiles (onClick) and for the taxi
 * switch (onCheckedChanged), so `this` is what gets attached to and detached from those views.
 */
public class MerchantFragmentnothitapi extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * The taxi switch calls this on every change of its checked state, including programmatic
     * setChecked calls while the listener is attached. Each call starts a new request, sending "1"
     * for checked and "0" for unchecked.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (b) {
            new setTaxiAvailability("1").execute();
        } else {
            new setTaxiAvailability("0").execute();
        }

    }

    /**
     * Restores the state the switch had before the user flipped it: for sent "1" it becomes
     * unchecked, and for "0" it becomes checked. The listener is removed around setChecked so that
     * this programmatic change does not reach onCheckedChanged and start another request.
     */
    private void revertTaxiSwitch(String sent) {
        taxi_set.setOnCheckedChangeListener(null);
        taxi_set.setChecked(!sent.equals("1"));
        taxi_set.setOnCheckedChangeListener(this);
    }

    /**
     * Posts one requested taxi state and keeps the switch, its label and the stored flag in line
     * with what the server accepted. An AsyncTask instance can execute only once, which is why
     * onCheckedChanged builds a new one for every change.
     */
    public class setTaxiAvailability extends AsyncTask<String, String, String> {
        /**
         * Holds the requested state, "1" or "0". onPostExecute reads it as this.status because a
         * local variable of the same name holds the server's reply code.
         */
        String status;

        public setTaxiAvailability(String status) {
            this.status = status;
        }

        /**
         * Builds the request from the app id, the device token, the location held on the
         * application object, the terminal id and the requested state. It posts the request and
         * returns the raw reply string for onPostExecute to parse.
         */
        @Override
        protected String doInBackground(String... strings) {
            JSONObject params = new JSONObject();
            HttpUrlConnectionPost post = new HttpUrlConnectionPost();
            String jsonStr = null;
            try {
                params.put("app_id", appId);
                params.put("dev_token", ((MerchantApplication) getActivity().getApplication()).getDev_token());
                // The coordinates are sent as strings here through String.valueOf, while
                // Checkmerchantstatus puts them into its request as numbers.
                params.put("lat", String.valueOf(((MerchantApplication) getActivity().getApplication()).getLat()));
                params.put("lng", String.valueOf(((MerchantApplication) getActivity().getApplication()).getLng()));
                params.put("term_id", term_id);
                params.put("status", status);
                // Any exception is printed and swallowed, so a failed call returns null. In
                // onPostExecute, new JSONObject(null) then fails and is caught, which sets the
                // switch back.
                jsonStr = post.sendHTTPData("https://api.merchant-service.example/Service.svc/updatetaxistatus", params);
                Log.d("trace", "set taxi is receive : " + jsonStr);
                Log.d("trace", "set taxi data post : " + params.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException ae) {
                ae.printStackTrace();
            } catch (Exception ev) {
                ev.printStackTrace();
            }

            return jsonStr;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // ll_progress is bound in onViewCreated; if it is still null, the exception is ignored
            // and the request runs without the progress view.
            try {
                ll_progress.setVisibility(View.VISIBLE);
            } catch (NullPointerException ae) {

            }

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The progress view is hidden before parsing, so it disappears on success and on every
            // failure path below.
            ll_progress.setVisibility(View.GONE);
            try {
                JSONObject jsonObject = new JSONObject(result);
                // The reply is expected as an object holding "UpdateTaxiStatusResult", which in
                // turn holds "status". A code other than "00", a missing key, or a null result
                // from doInBackground all end in revertTaxiSwitch.
                JSONObject mercchnatResult = jsonObject.getJSONObject("UpdateTaxiStatusResult");
                String status = mercchnatResult.getString("status");
                if (status.equals("00")) {
                    // The flag is written to the database only when the server accepts the change,
                    // so a later onCreate reads it back as taxiAvailableFlag and starts the switch
                    // in the accepted state.
                    qpayMerchantDatabase.updateFlagTaxiFlag(this.status);

                    // The user has already moved the switch to the new position, so only the label
                    // needs updating here.
                    if (this.status.equals("1")) {
                        taxi_status.setText("Available");
                    } else if (this.status.equals("0")) {
                        taxi_status.setText("Unavailable");
                    }

                } else {
                    revertTaxiSwitch(this.status);
                }
            } catch (NullPointerException ac) {
                ac.printStackTrace();
                revertTaxiSwitch(this.status);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
                revertTaxiSwitch(this.status);
            }
        }
    }


    /**
     * Fetches the merchant's status code, feature flags, balances, profile data and counts, then
     * acts on the code. "A" refreshes the dashboard and its caches, while "UA" and "SS" replace
     * this fragment with a blocking screen. doInBackground stores the parsed values in fragment
     * fields, and onPostExecute reads them back from there.
     */
    public class Checkmerchantstatus extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            // This is returned to onPostExecute. It stays "" when the call fails before
            // merch_status is read or when "success" is false, and "" matches none of the branches
            // there, so the only visible effect is that the progress view is hidden.
            String merchantStatus = "";

            try {
                HttpUrlConnectionPost httpUrlConnectionPost = new HttpUrlConnectionPost();
                JSONObject params = new JSONObject();

                params.put("app_id", appId);
                params.put("term_id", term_id);
                // The coordinates go in as numbers here, not in the string form that
                // setTaxiAvailability uses.
                params.put("lat", ((MerchantApplication) getActivity().getApplication()).getLat());
                params.put("lng", ((MerchantApplication) getActivity().getApplication()).getLng());
                Log.d("trace", "check status post : " + params);

                String jsonStr = httpUrlConnectionPost.sendHTTPData("https://api.merchant-service.example/Service.svc/checkmerchstatus", params);
                // If sendHTTPData returns null or text that is not JSON, this line throws. The
                // catch below prints the error and merchantStatus stays "".
                JSONObject jsonObject = new JSONObject(jsonStr);
                JSONObject mercchnatResult = jsonObject.getJSONObject("CheckStatusMerchResult");
                boolean status = mercchnatResult.getBoolean("success");
                if (status) {
                    JSONArray jsonArray = mercchnatResult.getJSONArray("data");

                    // Every element writes the same fields, so when there are several elements the
                    // last one wins, and an empty array leaves merchantStatus "". A missing key
                    // throws out of the loop; if merch_status was already read for that element,
                    // its code is still returned, while the fields after the failing key keep
                    // their earlier values.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject data = jsonArray.getJSONObject(i);

                        int shopCount = data.getInt("shop_count");
                        int taxiCount = data.getInt("taxi_count");
                        int withdrawalCount = data.getInt("withdrawal_count");

                        merchantStatus = data.getString("merch_status");

                        // Trimming lets a padded code such as "A " still match the exact
                        // comparisons in onPostExecute.
                        merchantStatus = merchantStatus.trim();
                        allowBankDeposit = data.getBoolean("allow_bank_deposit");
                        hasMerchantCard = data.getBoolean("has_merchant_card");
                        hasPendingAccount = data.getBoolean("has_pending_account");
                        maxDepositAmount = data.getString("max_deposit_amount");
                        hasSales = data.getBoolean("has_sales");
                        hasBillpay = data.getBoolean("has_billpay");
                        hasTopup = data.getBoolean("has_topup");
                        hasWithdrawal = data.getBoolean("has_withdrawal");
                        allowBonus = data.getBoolean("allow_bonus");
                        isPrimary = data.getBoolean("is_primary");

                        imageUrl = data.getString("image_url");
                        cellPhone = data.getString("cell_phone");
                        merchName = data.getString("merch_name");

                        // The wallet and available balances are formatted with Decimalformate for
                        // display and caching, while GetBalance receives the raw avail_bal string.
                        walletAmount = new Decimalformate().decimalFormate(data.getString("wallet_amount"));
                        availableBalance = new Decimalformate().decimalFormate(data.getString("avail_bal"));
                        // The counts stored on the application object just below feed the
                        // bottom-bar badges, both in onPostExecute and in the next onViewCreated.
                        GetBalance.setAvailableAmount(data.getString("avail_bal"));

                        ((MerchantApplication) getActivity().getApplication()).setShop_count(shopCount);
                        ((MerchantApplication) getActivity().getApplication()).setTaxi_count(taxiCount);
                        ((MerchantApplication) getActivity().getApplication()).setWithdrawal_count(withdrawalCount);
                        ((MerchantApplication) getActivity().getApplication()).setBalance(walletAmount);

                        Log.d("trace", "result status : " + mercchnatResult.optBoolean("success"));
                    }

                }

            } catch (NullPointerException ae) {
                ae.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }


            return merchantStatus;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);

            try {
                // The code is kept in merchStatus, so the field holds the status from the last
                // refresh.
                merchStatus = result;
                // An unauthorized code disables the navigation drawer and replaces the content of
                // R.id.fragment with Unauthorizeuser, which removes this dashboard.
                if (result.equals("UA")) {
                    ((MainActivity) getActivity()).setDrawaerEnable(false);
                    Unauthorizeuser unauthorizeuser = new Unauthorizeuser();
                    getFragmentManager().beginTransaction().replace(R.id.fragment, unauthorizeuser).commit();
                } else if (merchStatus.equals("A")) {

                    // For code "A", three MainActivity entries are toggled from the fresh flags,
                    // in the same way onViewCreated does it from the cached ones.
                    if (hasMerchantCard) {
                        ((MainActivity) getActivity()).DisableCardQpay(true);
                    } else {
                        ((MainActivity) getActivity()).DisableCardQpay(false);
                    }

                    if (allowBankDeposit) {
                        ((MainActivity) getActivity()).DisableCardQpayDeposit(true);
                    } else {
                        ((MainActivity) getActivity()).DisableCardQpayDeposit(false);
                    }

                    if (isPrimary) {
                        ((MainActivity) getActivity()).DisableMyCard(true);
                    } else {
                        ((MainActivity) getActivity()).DisableMyCard(false);
                    }

                    merch_amount.setText(walletAmount);
                    balance = walletAmount;
                    ((MerchantApplication) getActivity().getApplication()).setBalance(walletAmount);

                    // The flags are cached under the keys that onViewCreated and onClick read, so
                    // the next tile click and the next view creation both use the new values.
                    // commit() writes synchronously, so the values are stored before execution
                    // continues.
                    prefs = getActivity().getSharedPreferences(balancePrefsName, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("max_deposit_amount", maxDepositAmount);
                    editor.putString("balance", walletAmount);
                    editor.putString("available_balance", availableBalance);
                    editor.putString("max_deposit_amount", maxDepositAmount);
                    editor.putString("balance", walletAmount);
                    editor.putString("available_balance", availableBalance);
                    editor.putBoolean("has_sales", hasSales);
                    editor.putBoolean("has_topup", hasTopup);
                    editor.putBoolean("has_billpay", hasBillpay);
                    editor.putBoolean("has_withdrawal", hasWithdrawal);
                    editor.putBoolean("allow_bank_deposit", allowBankDeposit);
                    editor.putBoolean("allow_bonus", allowBonus);
                    editor.putBoolean("has_merchant_card", hasMerchantCard);
                    editor.putBoolean("is_primary", isPrimary);
                    editor.commit();

                    // Profile data go to the database. setPicassoImage builds its URL from the
                    // stored image id, so a new image_url takes effect the next time it is called.
                    qpayMerchantDatabase.updateImgId(imageUrl);
                    qpayMerchantDatabase.updateMerch_name(merchName);
                    qpayMerchantDatabase.updateMerch_phone(cellPhone);

                    merch_amount.setText(walletAmount);
                    Log.d("trace", "onPostExecute: " + walletAmount);

                    try {
                        // The badge positions follow the tab order built in onViewCreated: 1 is
                        // shop, 2 is the withdrawal location and 3 is taxi. The counts were set on
                        // the application object in doInBackground.
                        bottomNavigation.setNotification(String.valueOf(((MerchantApplication) getActivity().getApplication()).getShop_count()), 1);
                        bottomNavigation.setNotification(String.valueOf(((MerchantApplication) getActivity().getApplication()).getWithdrawal_count()), 2);
                        bottomNavigation.setNotification(String.valueOf(((MerchantApplication) getActivity().getApplication()).getTaxi_count()), 3);
                        Log.d("trace", "count parameter : " + ((MerchantApplication) getActivity().getApplication()).getTaxi_count() + ((MerchantApplication) getActivity().getApplication()).getShop_count() + ((MerchantApplication) getActivity().getApplication()).getWithdrawal_count());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (merchStatus.equals("UA")) {
                    ((MainActivity) getActivity()).setDrawaerEnable(false);
                    Unauthorizeuser unauthorizeuser = new Unauthorizeuser();
                    getFragmentManager().beginTransaction().replace(R.id.fragment, unauthorizeuser).commit();
                } else if (merchStatus.equals("SS")) {
                    ((MainActivity) getActivity()).setDrawaerEnable(false);
                    // A suspended code likewise disables the drawer and replaces the dashboard,
                    // this time with Suspendeduser.
                    Suspendeduser suspendeduser = new Suspendeduser();
                    getFragmentManager().beginTransaction().replace(R.id.fragment, suspendeduser).commit();
                }

            } catch (NullPointerException ae) {
                // If the fragment has detached, getActivity() returns null; the exception is
                // printed and the rest of the update is skipped.
                ae.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private LinearLayout process, nearby, merchant_topoff;
    private LinearLayout widraw;
    /**
     * The listener is attached only for taxi merchants, and only after the initial checked state
     * has been set.
     */
    private Switch taxi_set;
    private TextView merch_amount, tv_badage;
    private String m_type = "";

    private ImageButton showButton;

    private FrameLayout isTaxi;
    private String lat, lng;

    private ImageView image_ball;
    private ToggleButton toggle_taxi;

    /**
     * term_id is loaded from the database in onCreate, sent with both requests and stored on the
     * application object in onViewCreated.
     */
    private String token, dev_token, taxiAvailableFlag, term_id;

    /**
     * Progress overlay shown while either task is running.
     */
    private LinearLayout ll_progress;
    private AlertDialog dialog;
    private QpayMerchantDatabase qpayMerchantDatabase;
    /**
     * "1" marks a taxi merchant. It shows the switch and the taxi frame and relabels the sales
     * tile.
     */
    private String taxi_flag;
    private TextView taxi_status;

    /**
     * prefs points at the "Mybalance" file. onViewCreated opens it and Checkmerchantstatus reopens
     * it; onClick reads the feature flags from it at the moment of each click.
     */
    SharedPreferences prefs, locationPrefs;
    String appId;
    static String balancePrefsName = "Mybalance";
    String balance;
    String merchStatus, walletAmount, availableBalance, maxDepositAmount, imageUrl, cellPhone, merchName;

    String locationPrefsName = "location";
    AHBottomNavigation bottomNavigation;
    private TextView sales;
    private String getMerchantName;
    /**
     * Flags from the last status reply. hasMerchantCardCached holds the preference copy read in
     * onViewCreated, apart from hasMerchantCard, which the network task sets.
     */
    boolean hasMerchantCard, hasPendingAccount, hasSales, hasBillpay, hasTopup, hasWithdrawal, allowBankDeposit, allowBonus, isPrimary, hasMerchantCardCached;
    /**
     * Shows the sales badge when a "sales_title" broadcast arrives. It is registered in onResume
     * and unregistered in onPause, so it only receives broadcasts while the fragment is resumed.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            tv_badage.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Each of these is reread from preferences on every tile click.
     */
    boolean billPayEnabled, salesEnabled, topupEnabled, withdrawalEnabled;

    /**
     * Loads the terminal, taxi, merchant and app identifiers from the local database before any
     * view exists. If one getter throws, the assignments after it are skipped and those fields
     * keep their defaults; the exception is printed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called at all, which is where the refresh item
        // comes from.
        setHasOptionsMenu(true);

        qpayMerchantDatabase = new QpayMerchantDatabase(getContext());
        qpayMerchantDatabase.getWritableDatabase();
        qpayMerchantDatabase.getReadableDatabase();
        try {
            term_id = qpayMerchantDatabase.getTermId();
            taxi_flag = qpayMerchantDatabase.getFlagTaxi();
            taxiAvailableFlag = qpayMerchantDatabase.getFlagTaxiFlag();
            getMerchantName = qpayMerchantDatabase.getMerchantName();
            m_type = qpayMerchantDatabase.getM_type();
            appId = qpayMerchantDatabase.getAppId();

            ((MerchantApplication) getActivity().getApplication()).setApp_id(appId);


            Log.d("trace", "taxi m_type : " + m_type);
        } catch (Exception ae) {
            ae.printStackTrace();
        }


    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The refresh item added here is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_refresh, menu);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mainactivity_dashbord, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each tap creates a fresh Checkmerchantstatus, because an AsyncTask can execute only
        // once.
        if (item.getItemId() == R.id.refresh) {
            Checkmerchantstatus checkmerchantstatus = new Checkmerchantstatus();
            checkmerchantstatus.execute();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the badge here means it stays hidden after the fragment returns, until a new
        // broadcast arrives.
        tv_badage.setVisibility(View.GONE);
        MerchantApplication.activitySalesPaused();
        // This must pair with the registration in onResume; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        MerchantApplication.activitySaleResumed();
        getActivity().registerReceiver(broadcastReceiver, new IntentFilter("sales_title"));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle("");

        ((MainActivity) getActivity()).HideShowImage(true);

        process = view.findViewById(R.id.pay_frame);
        widraw = view.findViewById(R.id.bank_widraw);
        merchant_topoff = view.findViewById(R.id.merchant_topoff);
        merch_amount = view.findViewById(R.id.merch_amount);
        sales = view.findViewById(R.id.sales);
        ll_progress = view.findViewById(R.id.ll_progress);
        tv_badage = view.findViewById(R.id.tv_badage);

        ll_progress.setVisibility(View.GONE);


        // taxi_flag is read again so that it matches the database at the time the view is created.
        taxi_flag = qpayMerchantDatabase.getFlagTaxi();

        taxi_set = view.findViewById(R.id.taxi_set);
        taxi_status = view.findViewById(R.id.taxi_status);


        isTaxi = view.findViewById(R.id.isTaxi);
        // For taxi merchants the switch starts from the stored availability. The listener is
        // attached only after setChecked, so setting the initial state does not send a request.
        if (taxi_flag.equals("1")) {
            taxi_set.setVisibility(View.VISIBLE);
            taxi_status.setVisibility(View.VISIBLE);


            if (taxiAvailableFlag.equals("1")) {
                taxi_set.setChecked(true);
                taxi_status.setText("Available");
            } else {
                taxi_set.setChecked(false);
                taxi_status.setText("Unavailable");
            }
            taxi_set.setOnCheckedChangeListener(this);
        } else {
            taxi_status.setVisibility(View.GONE);
            taxi_set.setVisibility(View.GONE);
        }

        // The taxi flag also relabels the first tile as "TAXI FARE" and shows the taxi frame. If
        // this check throws, the non-taxi layout is used instead.
        try {
            if (taxi_flag.equals("1")) {
                sales.setText("TAXI FARE");
                isTaxi.setVisibility(View.VISIBLE);
            } else {
                sales.setText("SALES History");
                isTaxi.setVisibility(View.GONE);
            }
        } catch (Exception ae) {
            sales.setText("SALES History");
            isTaxi.setVisibility(View.GONE);
            ae.printStackTrace();
        }

        // The application's balance is shown first; further down it is replaced by the cached
        // balance, or by "0.00" when none is cached.
        merch_amount.setText(((MerchantApplication) getActivity().getApplication()).getBalance());

        // Cached values from the last successful status check are used so that the screen reflects
        // that state without a network call. "is_primary" is cached by Checkmerchantstatus with
        // the other flags.
        prefs = getActivity().getSharedPreferences(balancePrefsName, Context.MODE_PRIVATE);
        balance = prefs.getString("balance", null);
        allowBankDeposit = prefs.getBoolean("allow_bank_deposit", false);
        hasMerchantCardCached = prefs.getBoolean("has_merchant_card", false);
        isPrimary = prefs.getBoolean("is_primary", false);


        locationPrefs = getActivity().getSharedPreferences(locationPrefsName, 0);
        lat = locationPrefs.getString("lat", "");
        lng = locationPrefs.getString("lng", "");

        // The cached flags are applied to the activity immediately, so its entries match the last
        // known state before any refresh.
        if (allowBankDeposit) {
            ((MainActivity) getActivity()).DisableCardQpayDeposit(true);
        } else {
            ((MainActivity) getActivity()).DisableCardQpayDeposit(false);
        }

        if (hasMerchantCardCached) {
            ((MainActivity) getActivity()).DisableCardQpay(true);
        } else {
            ((MainActivity) getActivity()).DisableCardQpay(false);
        }


        // "0.00" is shown when nothing has been cached yet, for example before the first
        // successful status check.
        if (balance == null) {
            merch_amount.setText("0.00");
        } else {
            merch_amount.setText(balance);
        }

        if (isPrimary) {
            ((MainActivity) getActivity()).DisableMyCard(true);
        } else {
            ((MainActivity) getActivity()).DisableMyCard(false);
        }


        nearby = view.findViewById(R.id.nearby);
        image_ball = view.findViewById(R.id.image_ball);
        toggle_taxi = view.findViewById(R.id.toggle_taxi);

        // All four tiles route to onClick, which tells them apart by view id.
        process.setOnClickListener(this);
        widraw.setOnClickListener(this);
        merchant_topoff.setOnClickListener(this);
        nearby.setOnClickListener(this);


        ((MerchantApplication) getActivity().getApplication()).setTerm_id(term_id);

        token = ((MerchantApplication) getActivity().getApplication()).getToken_full();
        dev_token = ((MerchantApplication) getActivity().getApplication()).getDev_token();


        bottomNavigation = view.findViewById(R.id.bottom_navigation);

        // The order in which tabs are added fixes the positions that setNotification and
        // onTabSelected use: 0 is home, 1 is shop, 2 is the withdrawal location and 3 is taxi.
        AHBottomNavigationItem item = new AHBottomNavigationItem(R.string.tab_0, R.drawable.ic_home_merchant, R.color.colorPrimary);
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.shop, R.drawable.ic_nearby_shop_merchant, R.color.colorPrimary);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.tab_3, R.drawable.ic_withdrawl_location_merchant, R.color.colorPrimary);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.tab_2, R.drawable.ic_taxi_merchant, R.color.colorPrimary);
        bottomNavigation.addItem(item);
        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);

        bottomNavigation.setDefaultBackgroundColor(Color.parseColor("#cfe1fa"));
        bottomNavigation.setBehaviorTranslationEnabled(false);

        bottomNavigation.setAccentColor(Color.parseColor("#F63D2B"));
        bottomNavigation.setInactiveColor(Color.parseColor("#cfe1fa"));
        // Tab 0 is this dashboard, so it is marked as current.
        bottomNavigation.setCurrentItem(0);

        bottomNavigation.setForceTint(false);
        bottomNavigation.setForceTitlesDisplay(true);
        bottomNavigation.setColored(true);

        try {
            // The badges come from the counts last stored by Checkmerchantstatus on the
            // application object, which may have been set by an earlier instance of this fragment.
            // Any error here is printed and the badges are skipped.
            bottomNavigation.setNotification(String.valueOf(((MerchantApplication) getActivity().getApplication()).getShop_count()), 1);
            bottomNavigation.setNotification(String.valueOf(((MerchantApplication) getActivity().getApplication()).getWithdrawal_count()), 2);
            bottomNavigation.setNotification(String.valueOf(((MerchantApplication) getActivity().getApplication()).getTaxi_count()), 3);
            Log.d("trace", "count parameter : " + ((MerchantApplication) getActivity().getApplication()).getTaxi_count() + ((MerchantApplication) getActivity().getApplication()).getShop_count() + ((MerchantApplication) getActivity().getApplication()).getWithdrawal_count());
        } catch (Exception e) {
            e.printStackTrace();
        }


        bottomNavigation.setNotificationBackgroundColor(Color.parseColor("#F63D2B"));

        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                Log.d("trace", "tab selected" + position);

                switch (position) {
                    // Tab 0 is this screen, so selecting it does nothing.
                    case 0:
                        break;

                    case 1:
                        // The shop and taxi tabs open activities with a custom animation, while
                        // the withdrawal-location tab replaces this fragment in R.id.fragment.
                        Intent i = new Intent(getActivity(), NearbyshopActivity.class);
                        Bundle options = ActivityOptions.makeCustomAnimation(getContext(), R.anim.animation_one_activity, R.anim.animation_two_activity).toBundle();
                        getActivity().startActivity(i, options);

                        break;
                    case 2:

                        NearByAtmFragment nearByAtmFragment = new NearByAtmFragment();
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.animation_one_activity, R.anim.animation_two_activity)
                                .replace(R.id.fragment, nearByAtmFragment).commit();

                        break;
                    case 3:

                        Intent intent = new Intent(getActivity(), NearTaxiActivity.class);
                        Bundle bundle = ActivityOptions.makeCustomAnimation(getContext(), R.anim.animation_one_activity, R.anim.animation_two_activity).toBundle();
                        getActivity().startActivity(intent, bundle);

                        break;

                }
                // Returning true tells the bar to accept the selection.
                return true;
            }
        });

    }


    /**
     * Each tile checks its feature flag in prefs at the moment of the click, so flags cached by a
     * refresh apply without recreating the view; a disabled feature shows a snackbar instead. By
     * id, pay_frame opens SalesHistoryActivity, bank_widraw opens CashWithdrawActivity, nearby
     * opens BillPaymentActivity and merchant_topoff opens TopoffActivity.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.pay_frame:
                // The default of false means a flag that was never cached counts as disabled.
                salesEnabled = prefs.getBoolean("has_sales", false);
                if (salesEnabled) {
                    Intent sales = new Intent(getActivity(), SalesHistoryActivity.class);
                    startActivity(sales);
                } else {
                    Utils utils = new Utils();
                    utils.showSnackbar(view, "This feature is currently DISABLED.");
                }
                break;
            case R.id.bank_widraw:
                withdrawalEnabled = prefs.getBoolean("has_withdrawal", false);
                if (withdrawalEnabled) {
                    Intent intent = new Intent(getActivity(), CashWithdrawActivity.class);
                    startActivity(intent);
                } else {
                    Utils utils = new Utils();
                    utils.showSnackbar(view, "This feature is currently DISABLED.");
                }
                break;
            case R.id.nearby:
                billPayEnabled = prefs.getBoolean("has_billpay", false);
                if (billPayEnabled) {
                    Intent intent = new Intent(getActivity(), BillPaymentActivity.class);
                    startActivity(intent);
                } else {
                    Utils utils = new Utils();
                    utils.showSnackbar(view, "This feature is currently DISABLED.");
                }
                break;
            case R.id.merchant_topoff:
                topupEnabled = prefs.getBoolean("has_topup", false);
                if (topupEnabled) {
                    Intent intent = new Intent(getActivity(), TopoffActivity.class);
                    // The balance field holds the cached balance loaded in onViewCreated, or the
                    // one from the last status refresh.
                    intent.putExtra("balance", balance);
                    startActivity(intent);
                } else {
                    Utils utils = new Utils();
                    utils.showSnackbar(view, "This feature is currently DISABLED.");
                }


                break;
        }
    }

    /**
     * Loads the merchant image into the given view from a fixed storage URL followed by the image
     * id in the database. The placeholder is shown while loading and when the load fails, and
     * noFade skips the fade-in.
     */
    public void setPicassoImage(ImageView picImg) {
        Picasso.get()
                .load("https://storage.example/merchantimage/" + qpayMerchantDatabase.getImgId())
                .placeholder(R.drawable.header_placeholder)
                .error(R.drawable.header_placeholder).noFade()
                .into(picImg);
        Log.d("trace", "picasso : " + "https://storage.example/merchantimage/" + qpayMerchantDatabase.getImgId());
    }
}
