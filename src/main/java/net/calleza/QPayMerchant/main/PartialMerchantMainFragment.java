/*
 * Drives the merchant home screen: it shows the cached wallet balance, wires four buttons to the
 * sale history, refund, void and utility screens, and keeps merchant state in step with the
 * server. onCreate opens the merchant database and reads the app and terminal ids. onViewCreated
 * then uses them to start three background requests: device registration, mobile contact content
 * and the merchant status check. The status check fills shared fields on a worker thread. Its
 * onPostExecute then either publishes them to preferences, the database, the application object
 * and the host activity's menu switches, or swaps in an unauthorized or suspended screen. The host
 * must be MainActivityNew and the application MerchantApplication, since both are cast.
 */
package net.calleza.QPayMerchant.main;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.historyFinal.HisstoryMain;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.register.Suspendeduser;
import net.calleza.QPayMerchant.register.Unauthorizeuser;
import net.calleza.QPayMerchant.saleshistory.SalesHistoryActivityNew;
import net.calleza.QPayMerchant.upi.RefundTransactionActivity;
import net.calleza.QPayMerchant.upi.VoidTransactionActivity;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class PartialMerchantMainFragment extends Fragment {

    private ImageButton sale_bttn, refund_bttn, void_bttn, utility_bttn;
    /**
     * Opened in onCreate and used by CheckMerchantStatus.onPostExecute to store the image url,
     * name and phone, so onCreate must have run before a status check finishes.
     */
    private QpayMerchantDatabase qpayMerchantDatabase;
    /**
     * Writable handle taken in onCreate; onViewCreated queries it for pending accounts, which
     * relies on onCreate running first.
     */
    SQLiteDatabase writableDb;
    /**
     * Read from the database in onCreate and sent as app_id by both the device registration and
     * the status check.
     */
    String appId;
    private TextView merch_amount;
    /**
     * term_id comes from GetBalance.getMerchandId() in onCreate; cust_id comes from the database's
     * getTermId() in onViewCreated.
     */
    private String term_id, cust_id;
    /**
     * A second helper on the same database, used only in onViewCreated to read cust_id and App_Id.
     */
    private QpayMerchantDatabase sctDatabaseHelper;
    private String App_Id;
    private LinearLayout ll_progress;
    SharedPreferences tokenPrefs;
    /**
     * Preferences file that holds the fcm_token sent with device registration.
     */
    public static final String MY_PREFS_NAME = "token";
    private String dev_token;
    SharedPreferences locationPrefs;
    String locationPrefsName = "location";
    /**
     * Read from the location preferences in onViewCreated and posted with the registration and
     * status requests.
     */
    private String lat, lng;
    private String m_type = "";
    private String taxi_flag, taxi_available_flag;
    SharedPreferences balancePrefs;
    /**
     * Written by CheckMerchantStatus.doInBackground on a worker thread and read back in
     * onPostExecute on the main thread; balance and availableBalance keep their previous values
     * when the server sends "IN".
     */
    String balance, merchStatus, availableBalance, maxDepositAmount;
    static String balancePrefsName = "Mybalance";
    /**
     * Feature flags from the last status response, saved to the balance preferences by
     * onPostExecute when the merchant status is "A".
     */
    boolean allowBankDeposit, hasMerchantCard, hasPendingAccount, isPrimary, allowBonus, hasSales, hasBillpay,
            hasTopup, hasWithdrawal;
    Cursor pendingAccountCursor;
    String imageUrl, cellPhone, merchName;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title is blanked here, and the text is set through the host activity's
        // setToolbar_text instead.
        this.getActivity().setTitle("");
        // Restore preferences

        tokenPrefs = this.getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // Falls back to an empty string when no token has been saved, and that empty value is then
        // posted as dev_token.
        dev_token = tokenPrefs.getString("fcm_token", "");

        // appId and term_id were assigned in onCreate, which runs before onViewCreated, so the
        // contact request gets them.
        GetContactUsAsynk getContactUsAsynk = new GetContactUsAsynk(appId, term_id, getActivity());
        getContactUsAsynk.execute();


        ((net.calleza.QPayMerchant.main.MainActivityNew) getActivity()).setToolbar_text("MerchantPay");

        sctDatabaseHelper = new QpayMerchantDatabase(this.getActivity());
        // Opens the database before the id lookups below.
        sctDatabaseHelper.getReadableDatabase();
        cust_id = sctDatabaseHelper.getTermId();
        App_Id = sctDatabaseHelper.getAppId();

        // initialization
        initComponents(view);
        new RegisterDevice().execute();
        balancePrefs = getActivity().getSharedPreferences(balancePrefsName, Context.MODE_PRIVATE);
        locationPrefs = getActivity().getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE);
        // Fallback coordinates used when no location has been stored.
        lat = locationPrefs.getString("lat", "27.7172");
        lng = locationPrefs.getString("lng", "85.3240");
        // Must follow initComponents, because onPreExecute shows ll_progress, which is found
        // there.
        new CheckMerchantStatus(view).execute();

        // This value is immediately overwritten below by the cached preference; the fresh server
        // balance replaces it later in onPostExecute.
        merch_amount.setText(((MerchantApplication) getActivity().getApplication()).getBalance());

        String balance = balancePrefs.getString("balance", null);
        // With no cached balance, for example on first launch, the label shows "0.00" until the
        // status check returns.
        if (balance == null) {
            merch_amount.setText("0.00");
        } else {
            merch_amount.setText(balance);
        }

        // Counts account rows whose act_flag_account is 0; one or more rows gives a single
        // snackbar, however many there are.
        pendingAccountCursor = writableDb.rawQuery(" select * from account where account.act_flag_account = 0 ", null);
        if (pendingAccountCursor.getCount() > 0) {
            new Utils().showSnackbar(view, "You have Pending account verification.");

        }
        // The cursor is closed right after counting, since only getCount is needed.
        pendingAccountCursor.close();
    }

    private void initComponents(View view) {

        sale_bttn = view.findViewById(R.id.sale_bttn);
        refund_bttn = view.findViewById(R.id.refund_bttn);
        void_bttn = view.findViewById(R.id.void_bttn);
        utility_bttn = view.findViewById(R.id.utility_bttn);
        merch_amount = view.findViewById(R.id.merch_amount);
        ll_progress = view.findViewById(R.id.ll_progress);
        // Hidden at start; CheckMerchantStatus shows it while a request runs and hides it when
        // done.
        ll_progress.setVisibility(View.GONE);


        // Sale history opens without a network check, unlike refund and void.
        sale_bttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SalesHistoryActivityNew.class);
                startActivity(intent);
            }
        });

        refund_bttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refund and void need a connection; without one, a snackbar is shown on the
                // pressed button and nothing is opened.
                if (Utility.isNetworkConnected(getActivity())) {
                    Intent intent = new Intent(getActivity(), RefundTransactionActivity.class);
                    startActivity(intent);
                    // The transition is applied after startActivity; the void button passes the
                    // same animations as an options bundle instead.
                    getActivity().overridePendingTransition(R.anim.animation_one_activity, R.anim.animation_two_activity);
                } else {
                    new Utils().showSnackbar(refund_bttn, "No internet connection !");

                }
            }
        });

        void_bttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.isNetworkConnected(getActivity())) {
                    Intent intent = new Intent(getActivity(), VoidTransactionActivity.class);
                    Bundle bundle = ActivityOptions.makeCustomAnimation(getContext(), R.anim.animation_one_activity, R.anim.animation_two_activity).toBundle();
                    getActivity().startActivity(intent, bundle);
                } else {
                    new Utils().showSnackbar(void_bttn, "No internet connection !");

                }

            }
        });

        utility_bttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UtilityPartialActivity.class);
                Bundle bundle = ActivityOptions.makeCustomAnimation(getContext(), R.anim.animation_one_activity, R.anim.animation_two_activity).toBundle();
                getActivity().startActivity(intent, bundle);
            }
        });

    }

    /**
     * Posts app id, terminal id and location to the status endpoint, then returns the trimmed
     * merch_status, or "" if anything fails. The response also fills the balance and flag fields
     * and writes some values straight to GeneralPref, GetBalance and the application.
     */
    public class CheckMerchantStatus extends AsyncTask<String, String, String> {

        public CheckMerchantStatus(View constraintLayout) {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the request, so the spinner shows for both the first
            // load and the refresh menu item.
            ll_progress.setVisibility(View.VISIBLE);
        }


        @Override
        protected String doInBackground(String... strings) {
            // Stays "" when the call or the parsing throws, or when success is false, and
            // onPostExecute then matches no branch.
            String status = "";

            try {
                HttpUrlConnectionPost httpUrlConnectionPost = new HttpUrlConnectionPost();

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("app_id", appId);
                jsonObject.put("term_id", term_id);
                jsonObject.put("lat", lat);
                jsonObject.put("lng", lng);
                Log.d("merchant_log", "check status post : " + jsonObject);
                String connection = HttpUrlConnectionPost.sendHTTPData("https://api.merchantpay.example/Pay.svc/checkmerchstatus", jsonObject);
                // The reply wraps everything in CheckStatusMerchResult; a missing key throws
                // JSONException, which the catch below absorbs.
                JSONObject jsonObject1 = new JSONObject(connection).getJSONObject("CheckStatusMerchResult");
                Log.d("merchant_log", "result status : " + jsonObject1.optBoolean("success"));

                boolean success = jsonObject1.getBoolean("success");

                if (!success) {
                } else {
                    JSONArray data = jsonObject1.getJSONArray("data");
                    // Each element overwrites the same fields, so with several entries the last
                    // one decides the status and the stored values.
                    for (int a = 0; a < data.length(); a++) {
                        JSONObject object = data.getJSONObject(a);
                        int shopCount = object.getInt("shop_count");

                        int taxi_count = object.getInt("taxi_count");
                        int withdrawal_count = object.getInt("withdrawal_count");

                        // Trimmed so that status codes padded with spaces still match "UA", "A" or
                        // "SS" in onPostExecute.
                        status = object.getString("merch_status").trim();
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
                        String password = object.getString("password");
                        GeneralPref.setPassword(password);


                        String dashBoard = object.getString("dashboard");
                        String version = object.getString("app_version");
                        GetBalance.setDashboard(dashBoard);
                        // Compares the server string with the local version code as text, so any
                        // difference prompts the dialog: with a local code of 11, both "12" and
                        // "10" trigger it.
                        if (!version.equals(String.valueOf(GeneralPref.getVersionCode()))) {
                            // The dialog touches views, so it is posted to the UI thread; the
                            // Thread wrapper is only used as a Runnable and is never started.
                            getActivity().runOnUiThread(new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    dialogWarning("Update Merchant App !", "Please update your app for more features.");

                                }
                            }));
                        }

                        // A dashboard value of "F", in any letter case, starts MainActivityNew
                        // again.
                        if (GetBalance.getDashboard().equalsIgnoreCase("F")) {
                            Intent intent = new Intent(getActivity(), MainActivityNew.class);
                            startActivity(intent);
                        }

                        // When wallet_amount is exactly "IN", the formatter is skipped and balance
                        // keeps whatever it held before.
                        if (!object.getString("wallet_amount").equals("IN")) {
                            Decimalformate decimalformate = new Decimalformate();
                            balance = decimalformate.decimalFormate(object.getString("wallet_amount"));

                        }

                        if (!object.getString("avail_bal").equals("IN")) {
                            Decimalformate decimalformate = new Decimalformate();
                            availableBalance = decimalformate.decimalFormate(object.getString("avail_bal"));

                        }

                        ((MerchantApplication) getActivity().getApplication()).setShop_count(shopCount);
                        Log.d("merchant_log", "shop_count" + ((MerchantApplication) getActivity().getApplication()).getShop_count() + ".." + shopCount);
                        ((MerchantApplication) getActivity().getApplication()).setTaxi_count(taxi_count);
                        ((MerchantApplication) getActivity().getApplication()).setWithdrawal_count(withdrawal_count);

                        ((MerchantApplication) getActivity().getApplication()).setBalance(balance);

                        ((MerchantApplication) getActivity().getApplication()).setAvailable_balance(availableBalance);

                        // Set again in onPostExecute from the allowBonus field, which holds the
                        // same response value.
                        GeneralPref.setAllowBonus(object.getBoolean("allow_bonus"));
                        Log.d("allowBonus1", allowBonus + "");
                        GeneralPref.setAllowBonusBankDeposit(allowBankDeposit);

                        //Pref
                        GeneralPref.setMerchantName(merchName);


                        GeneralPref.setMerchantPhone(cellPhone);

                    }
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns the status of the last data element processed, or "" as noted above.
            return status;
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Hidden before any branch, so the spinner also goes away when the status is "" or
            // unknown.
            ll_progress.setVisibility(View.GONE);

            try {
                // Only "UA", "A" and "SS" are acted on; any other value, including "", leaves the
                // screen as it is.
                merchStatus = s;
                // For "UA" the drawer is locked and the container R.id.fragment is replaced with
                // the unauthorized screen.
                if (merchStatus.equals("UA")) {
                    try {

                        ((MainActivityNew) getActivity()).setDrawaerEnable(false);

                        Unauthorizeuser fragment = new Unauthorizeuser();
                        getFragmentManager().beginTransaction().replace(R.id.fragment,
                                fragment).commit();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (merchStatus.equals("A")) {
                    // Each if/else pair below passes the same boolean the flag holds, so for
                    // example hasMerchantCard true calls DisableCardQpay(true).
                    if(hasMerchantCard) {
                        ((MainActivityNew) getActivity()).DisableCardQpay(true);
                    } else {
                        ((MainActivityNew) getActivity()).DisableCardQpay(false);
                    } if(allowBankDeposit){
                        ((MainActivityNew) getActivity()).DisableCardQpayDeposit(true);
                    } else {
                        ((MainActivityNew) getActivity()).DisableCardQpayDeposit(false);
                    }
                    if(hasPendingAccount){

                    } if(isPrimary){
                        ((MainActivityNew) getActivity()).DisableMyCard(true);
                    } else {
                        ((MainActivityNew) getActivity()).DisableMyCard(false);
                    }


                    merch_amount.setText(balance);
                    ((MerchantApplication)getActivity().getApplication()).setBalance(balance);
                    // commit() writes synchronously, so the balance and feature flags are on disk
                    // before other screens read these keys.
                    balancePrefs = getActivity().getSharedPreferences(balancePrefsName, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = balancePrefs.edit();
                    editor.putString("max_deposit_amount", maxDepositAmount);
                    editor.putString("balance", balance);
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
                    merch_amount.setText(balance);
                    Log.d("merchant_log", "onPostExecute: " + balance);
                    // Needs qpayMerchantDatabase from onCreate; the image url, name and phone come
                    // from the last data element.
                    qpayMerchantDatabase.updateImgId(imageUrl);
                    qpayMerchantDatabase.updateMerch_name(merchName);
                    qpayMerchantDatabase.updateMerch_phone(cellPhone);
                    GeneralPref.setAllowBonus(allowBonus);
                    GetBalance.setAvailableAmount(availableBalance);

                    ((MerchantApplication) getActivity().getApplication()).setBalance(balance);

                    ((MerchantApplication) getActivity().getApplication()).setAvailable_balance(availableBalance);
                    GeneralPref.setAllowBonusBankDeposit(allowBankDeposit);

                } else if (merchStatus.equals("UA")) {

                    ((MainActivityNew) getActivity()).setDrawaerEnable(false);

                    Unauthorizeuser fragment = new Unauthorizeuser();
                    getFragmentManager().beginTransaction().replace(R.id.fragment,
                            fragment).commit();

                } else if (merchStatus.equals("SS")) {
                    ((MainActivityNew) getActivity()).setDrawaerEnable(false);
                    //suspend
                    Suspendeduser fragment = new Suspendeduser();
                    getFragmentManager().beginTransaction().replace(R.id.fragment,
                            fragment).commit();

                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a fixed-size custom warning whose proceed button opens this app's store listing.
     */
    public void dialogWarning(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends, null);

        TextView dialog_msg = view.findViewById(R.id.dialog_msg);
        TextView tv_title = view.findViewById(R.id.title);
        ImageView dialog_icon = view.findViewById(R.id.dialog_icon);
        tv_title.setText(title);
        dialog_msg.setText(msg);
        dialog_icon.setImageResource(R.drawable.ic_bill_payment_warning);
        builder.setView(view);
        // Not cancelable, so back presses and outside touches leave it open.
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String appPackageName = GeneralPref.getPackageName();
                // Tries the store app's market scheme first, and falls back to the web listing
                // when no activity handles it.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        dialog.show();

        // Resize the dialog window
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Sizes are applied after show(), starting from the window's current attributes: 300 by
        // 320 dp, so a density of 2.0 gives 600 by 640 pixels.
        lp.copyFrom(dialog.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        lp.width = (int) (300.0f * density);
        lp.height = (int) (320.0f * density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Runs before onViewCreated and prepares the database handle and ids that the view setup and
     * requests depend on.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which adds the refresh and history items.
        setHasOptionsMenu(true);
        qpayMerchantDatabase = new QpayMerchantDatabase(getContext());
        qpayMerchantDatabase.getWritableDatabase();
        qpayMerchantDatabase.getReadableDatabase();
        writableDb = qpayMerchantDatabase.getWritableDatabase();
        // Taxi flags are read here but are not used by any code in this class.
        taxi_flag = qpayMerchantDatabase.getFlagTaxi();
        taxi_available_flag = qpayMerchantDatabase.getFlagTaxiFlag();


        // If any lookup here throws, later ids stay null; org.json's put with a null value removes
        // the key, so the requests then omit them.
        try {
            term_id = GetBalance.getMerchandId();
            m_type = qpayMerchantDatabase.getM_type();
            appId = qpayMerchantDatabase.getAppId();
            ((MerchantApplication) getActivity().getApplication()).setApp_id(appId);

            Log.d("merchant_log", "taxi m_type : " + m_type);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(net.calleza.QPayMerchant.R.menu.menu_refresh, menu);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(net.calleza.QPayMerchant.R.layout.fragmen_merchant_new, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Refresh reruns the full status check, spinner included; history opens the history screen
        // with a slide animation.
        switch (item.getItemId()) {
            case R.id.refresh:
                View actionView = item.getActionView();
                new CheckMerchantStatus(actionView).execute();
                break;

            case R.id.history:
                Intent intent = new Intent(getActivity(), HisstoryMain.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                break;

        }

        // Both handled items still fall through to the superclass result instead of returning
        // true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Registers this device's push token, location and the fixed type "AND" with the server; the
     * reply is only logged.
     */
    private class RegisterDevice extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Void... voids) {
            HttpUrlConnectionPost httpUrlConnectionPost = new HttpUrlConnectionPost();
            // Stays null when the request throws, and onPostExecute does nothing with it either
            // way.
            String s = null;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("app_id", appId);
                jsonObject.put("term_id", term_id);
                jsonObject.put("dev_token", dev_token);
                jsonObject.put("lat", lat);
                jsonObject.put("lng", lng);
                jsonObject.put("device_type", "AND");
                String url = "https://api.merchantpay.example/Pay.svc/registerdevicemerch";

                s = HttpUrlConnectionPost.sendHTTPData(url, jsonObject);
                Log.d("merchant_log", "post reg device :" + jsonObject.toString());
                Log.d("merchant_log", "result device update :" + s);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return s;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    /**
     * Fetches mobile contact content and keeps the first support phone number in GetBalance. The
     * ids are copied in through the constructor, so they are the values held when the task was
     * built.
     */
    public class GetContactUsAsynk extends AsyncTask<String, String, String> {
        String appId, termId;
        Activity activity;

        public GetContactUsAsynk(String appId, String termId, Activity activity) {
            this.appId = appId;
            this.termId = termId;
            this.activity = activity;
        }

        @Override
        protected String doInBackground(String... strings) {
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            JSONObject jsonObject = new JSONObject();
            String connection = "";
            try {
                jsonObject.put("appId", appId);
                jsonObject.put("id", termId);
                // Location comes from the application object here, not from the lat and lng fields
                // used by the other requests.
                jsonObject.put("lat", ((MerchantApplication) activity.getApplication()).getLat());
                jsonObject.put("lng", ((MerchantApplication) activity.getApplication()).getLng());
                connection = HttpUrlConnectionJson.sendHTTPData("https://api.merchantpay.example/Pay.svc/getmobilecontent", jsonObject);
                Log.d("merchant_log", "doInBackground: " + connection);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // On failure this is "", and parsing it in onPostExecute throws, which that method's
            // catch absorbs.
            return connection;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONObject jsonObject1 = jsonObject.getJSONObject("GetMobileContentResult");
                boolean successful = jsonObject1.getBoolean("Success");
                // Data is read before Success is checked, so a reply without Data throws even when
                // Success is false.
                JSONObject data = jsonObject1.getJSONObject("Data");

                if (successful) {
                    String WebUrl = data.getString("WebUrl");
                    String TermOfUseUrl = data.getString("TermOfUseUrl");
                    String PrivacyUrl = data.getString("PrivacyUrl");
                    String About = data.getString("About");

                    // phone
                    JSONArray phoneArray = data.getJSONArray("Phone");
                    JSONArray emailArray = data.getJSONArray("Email");

                    // Only the first Phone entry is stored; an empty array throws JSONException,
                    // which the catch below absorbs.
                    GetBalance.setPhone(phoneArray.getString(0));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
