/*
 * Hosts the main merchant screen after login. It holds a drawer menu and one fragment container,
 * and shows either the full or the partial dashboard depending on a stored flag. Drawer picks and
 * the "Check" launch extra either swap fragments or open BillPayActivity, with an "id" extra
 * naming the screen. On create it saves the push token, fetches mobile content from the backend
 * into the MerchantApplication object, reads the last known location and reverse-geocodes it in
 * the background. The location is kept in three places: LatLngPref, the application object and the
 * "location" preferences file. A connectivity receiver, registered in onResume and removed in
 * onPause or on back press, hides the no-internet banner.
 */
package net.calleza.QPayMerchant.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.calleza.QPayMerchant.Billpayment.BillPayActivity;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.code.PasscodeFragment;
import net.calleza.QPayMerchant.dashboard.DuoMenuAdapter;
import net.calleza.QPayMerchant.deal.DealFragment;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.duonavigation.views.DuoDrawerLayout;
import net.calleza.QPayMerchant.duonavigation.views.DuoMenuView;
import net.calleza.QPayMerchant.duonavigation.widgets.DuoDrawerToggle;
import net.calleza.QPayMerchant.expandableListView.ExpandedMenuModel;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.nearbyatms.NearByAtmFragment;
import net.calleza.QPayMerchant.nearbyshop.NetworkInformation;
import net.calleza.QPayMerchant.saleshistory.GenerateMyQRCode;
import net.calleza.QPayMerchant.saleshistory.SalesHistoryActivityNew;
import net.calleza.QPayMerchant.saleshistory.SalesService;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own drawer-menu listener through onOptionClicked, and it serves the
 * drawer-lock callback through setDrawaerEnable. Views, the database handle and mViewHolder are
 * first set in onCreate, and later methods read them from these fields.
 */
public class MainActivityNew extends AppCompatActivity implements View.OnClickListener, DuoMenuView.OnMenuClickListener, Drawerlockinterface {
    TextView userNameView;
    TextView userCellView;
    TextView userAddressView;
    SalesHistoryActivityNew salesHistoryActivity;
    GenerateMyQRCode qrCodeActivity;
    private Toolbar toolbar;
    private FusedLocationProviderClient mFusedLocationClient;
    private QpayMerchantDatabase qpayDatabases;
    private SharedPreferences sharedPreferences;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private List<ExpandedMenuModel> listDataHeader;
    private HashMap<ExpandedMenuModel, List<String>> listDataChild;
    private DuoMenuAdapter mMenuAdapter;
    private ViewHolder mViewHolder;
    //navigation menu
    private ArrayList<String> mTitles = new ArrayList<>();
    private FragmentManager fm;
    private TextView title;
    private ImageView image_toolbar, scan_toolbar, add_headr;
    /**
     * Both are read from the local database in onCreate and sent as "id" and "appId" in the
     * GetContactUs request.
     */
    private String term_id;
    private String TAG = "appdev";
    /**
     * Holds the "Check" intent extra, or 0 when it is absent. onCreate's switch uses it to pick
     * the first screen and resets it to 0 in cases 1, 3 and 7.
     */
    private int counter = 0;
    private SharedPreferences sharePreference;


    private String app_id = "";
    private NetworkChangeReceiver networkChangeReceiver;
    private QpayMerchantDatabase qpayMerchantDatabase;
    /**
     * True from the registerReceiver call in onResume until the matching unregister in onPause or
     * onBackPressed. Both places check it, because unregistering a receiver that is not registered
     * throws IllegalArgumentException.
     */
    private boolean mIsReceiverRegistered = false;
    private LinearLayout noInternetConnection;
    /**
     * Names the preferences file where setLocation stores "lat" and "lng" as strings.
     */
    private String File = "location";
    private String flag_pin;
    /**
     * Names the preferences file holding the push token under "fcm_token". onCreate writes it and
     * setDeviceToken reads it back.
     */
    public static final String MY_PREFS_NAME = "token";
    /**
     * Names the preferences file read by hasMycard, isDeposit and isPrimary; each of their flags
     * defaults to false when missing.
     */
    static String balancePrefsName = "Mybalance";
    private int lastExpandedPosition = -1;
    /**
     * The first back press sets this and a handler clears it 2000 ms later. A second press while
     * it is still true closes the app.
     */
    boolean backPressedOnce = false;
    private NavigationView nDrawer;

    /**
     * noInternetConnection is found in onCreate, so this only works once onCreate has passed that
     * lookup.
     */
    private void checkInternetConnection() {
        if (NetworkInformation.getInstance(MainActivityNew.this).isOnline()) {
            noInternetConnection.setVisibility(View.GONE);
        } else {
            noInternetConnection.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Ties a DuoDrawerToggle to the drawer layout and toolbar held in mViewHolder. syncState sets
     * the toggle icon to match the drawer's current open or closed state.
     */
    private void handleDrawer() {
        DuoDrawerToggle duoDrawerToggle = new DuoDrawerToggle(this, mViewHolder.mDuoDrawerLayout, mViewHolder.mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mViewHolder.mDuoDrawerLayout.setDrawerListener(duoDrawerToggle);
        duoDrawerToggle.syncState();
        Utils.hideKeyword(this);
        Utils.hideKeyword(this);
    }

    /**
     * The adapter is built over mTitles, so mTitles must be filled first, as onCreate does just
     * before calling this. Item clicks come back to onOptionClicked.
     */
    private void handleMenu() {
        mMenuAdapter = new DuoMenuAdapter(mTitles);
        mViewHolder.mDuoMenuView.setOnMenuClickListener(this);
        mViewHolder.mDuoMenuView.setAdapter(mMenuAdapter);
        Utils.hideKeyword(this);
    }


    private void handleToolbar() {
        setSupportActionBar(mViewHolder.mToolbar);
        Utils.hideKeyword(this);
    }

    /**
     * Asks for the last known fix only when Google Play services reports SUCCESS and either fine
     * or coarse location is granted; otherwise it returns without doing anything. The lint
     * suppression covers this hand-written permission check.
     */
    @SuppressLint("MissingPermission")
    private void setLocation() {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(MainActivityNew.this) == ConnectionResult.SUCCESS) {
            if (ContextCompat.checkSelfPermission(MainActivityNew.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(MainActivityNew.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // A failed lookup opens the system location settings screen. Both listeners are
                // scoped to this activity, so they are dropped when it stops.
                mFusedLocationClient.getLastLocation().addOnFailureListener(MainActivityNew.this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                }).addOnSuccessListener(MainActivityNew.this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(final Location location) {
                        final Handler handler = new Handler();
                        // After a 500 ms delay, a non-null fix is stored. getLastLocation yields
                        // null when there is no recent fix, and then nothing is stored and no
                        // address lookup starts.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (location != null) {
                                    // Stored as text, for example 27.7 becomes "27.7".
                                    // GetAddressBackground parses these strings back with
                                    // Double.valueOf.
                                    LatLngPref.setLat(String.valueOf(location.getLatitude()));
                                    LatLngPref.setLng(String.valueOf(location.getLongitude()));
                                    ((MerchantApplication) getApplication()).setLat(location.getLatitude());
                                    ((MerchantApplication) getApplication()).setLng(location.getLongitude());

                                    SharedPreferences.Editor editor = getSharedPreferences(File, Context.MODE_PRIVATE).edit();
                                    editor.putString("lat", String.valueOf(location.getLatitude()));
                                    editor.putString("lng", String.valueOf(location.getLongitude()));
                                    editor.apply();

                                    // Started only after LatLngPref is written, because the task
                                    // reads its coordinates from LatLngPref, not from this
                                    // Location.
                                    new GetAddressBackground().execute();


                                }

                            }
                        }, 500);

                    }
                });
            }
        }
    }

    /**
     * Shows a full-screen dialog with the message and an OK button. OK dismisses it and finishes
     * the sales-history and QR-code screens when GeneralPref reports them visible.
     */
    private void showDailogFailure(String message) {
        final Dialog dialog = new Dialog(this, -1);
        dialog.setContentView(R.layout.dialog_full_screen_failure);
        Button ok = (Button) dialog.findViewById(R.id.ok);
        FontTextViewbold view1 = (FontTextViewbold) dialog.findViewById(R.id.balance);
        view1.setText(message);
        dialog.show();
        // The window background is set after show() so the layout draws over a transparent window.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (GeneralPref.getIsSalesVisible()) {
                    salesHistoryActivity.finish();
                }
                if (GeneralPref.getIsGQRCodeVisible()) {
                    qrCodeActivity.finish();
                }


            }
        });
    }

    /**
     * Works the same way as showDailogFailure, but inflates the success layout.
     */
    private void showDailogSucess(String message) {
        final Dialog dialog = new Dialog(this, -1);
        dialog.setContentView(R.layout.dialog_full_screen_sucess);
        Button ok = (Button) dialog.findViewById(R.id.ok);
        FontTextViewbold view1 = (FontTextViewbold) dialog.findViewById(R.id.balance);
        view1.setText(message);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (GeneralPref.getIsSalesVisible()) {
                    salesHistoryActivity.finish();
                }


                if (GeneralPref.getIsGQRCodeVisible()) {
                    qrCodeActivity.finish();
                }
            }
        });


    }


    /**
     * Reverse-geocodes with the default locale into "<first address line>,<locality>"; for
     * example, line "A" and locality "B" give "A,B". Any error, including a null or empty result
     * list, is caught and returns null. The Geocoder call blocks, which is why
     * GetAddressBackground runs it on a worker thread.
     */
    public String getAddress(double lat, double lng) {


        try {
            Geocoder geo = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geo.getFromLocation(lat, lng, 1);
            String subAdmin = addresses.get(0).getAddressLine(0) + "," + addresses.get(0).getLocality();
            return (subAdmin);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Posts app_id, term_id and the application's coordinates to the mobile-content endpoint. It
     * copies the returned web, terms, privacy and about URLs, phone and email into
     * MerchantApplication. onCreate starts it once.
     */
    public class GetContactUs extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            // Stays "" if building the JSON or the HTTP call throws. onPostExecute then fails to
            // parse it and only prints the stack trace.
            String line = "";

            HttpUrlConnectionJson service = new HttpUrlConnectionJson();
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("appId", app_id);
                jsonObj.put("id", term_id);
                // The coordinates are read from the application object. onCreate starts this task
                // before calling setLocation, which fills them asynchronously after its 500 ms
                // delay, so the request carries whatever the application held at that moment.
                jsonObj.put("lat", ((MerchantApplication) getApplication()).getLat());
                jsonObj.put("lng", ((MerchantApplication) getApplication()).getLng());

                line = service.sendHTTPData("https://api.merchant-backend.example/Service.svc/getmobilecontent", jsonObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return line;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                String webUrl;
                String termOfUseUrl;
                String privacyUrl;
                String about;

                // Expects {"GetMobileContentResult":{"Success":bool,"Data":{...}}}. "Data" is read
                // before Success is checked, so a response without it throws and is caught even
                // when Success is false.
                JSONObject jsonObject1 = new JSONObject(s).getJSONObject("GetMobileContentResult");
                boolean success = jsonObject1.getBoolean("Success");

                JSONObject data = jsonObject1.getJSONObject("Data");

                if (success) {
                    webUrl = data.getString("WebUrl");
                    termOfUseUrl = data.getString("TermOfUseUrl");
                    privacyUrl = data.getString("PrivacyUrl");
                    about = data.getString("About");
                    JSONArray mArrayPhone = data.getJSONArray("Phone");
                    JSONArray mArrayMail = data.getJSONArray("Email");


                    for (int i = 0; i < mArrayPhone.length(); i++) {
                        // Each pass reads element 0, so the stored phone is the array's first
                        // entry. An empty "Phone" array skips the loop and leaves phone, terms,
                        // privacy and about unset.
                        String phone = mArrayPhone.getString(0);
                        ((MerchantApplication) getApplication()).setPhone(phone);
                        ((MerchantApplication) getApplication()).setTermOfUseUrl(termOfUseUrl);
                        ((MerchantApplication) getApplication()).setPrivacyUrl(privacyUrl);
                        ((MerchantApplication) getApplication()).setAbout(about);
                        Log.d("appdev", "phone : " + phone);
                    }
                    for (int j = 0; j < mArrayMail.length(); j++) {
                        // In the same way, the stored email is the first entry of "Email".
                        String mail = mArrayMail.getString(0);
                        Log.d("appdev", "mail : " + mail);
                        ((MerchantApplication) getApplication()).setEmail(mail);
                    }

                    ((MerchantApplication) getApplication()).setUrl(webUrl);

                    Log.d("appdev", "termurl : " + termOfUseUrl + " privacy : " + privacyUrl + "..." + webUrl);


                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //background task for getting address

    public class GetAddressBackground extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            // Runs on a worker thread and parses the strings setLocation stored just before
            // starting this task. A null from getAddress is passed through as the result.
            String add = getAddress(Double.valueOf(LatLngPref.getLat()), Double.valueOf(LatLngPref.getLng()));
            return add;

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the main thread and stores the result as is, including null.
            Tags.setAddress(result);
        }
    }

    /**
     * Each of these three getters reopens the "Mybalance" file and points the shared
     * sharedPreferences field at it.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public boolean hasMycard() {
        boolean mycar;
        sharedPreferences = getSharedPreferences(balancePrefsName, Context.MODE_PRIVATE);
        mycar = sharedPreferences.getBoolean("has_merchant_card", false);
        Log.d(TAG, "hasMyCard: " + mycar);
        return mycar;
    }

    public boolean isDeposit() {
        boolean is_deposit;
        sharedPreferences = getSharedPreferences(balancePrefsName, Context.MODE_PRIVATE);
        is_deposit = sharedPreferences.getBoolean("allow_bank_deposit", false);
        Log.d(TAG, "isDeposit: " + is_deposit);
        return is_deposit;
    }

    public boolean isPrimary() {
        boolean primary;
        sharedPreferences = getSharedPreferences(balancePrefsName, Context.MODE_PRIVATE);
        primary = sharedPreferences.getBoolean("is_primary", false);
        Log.d(TAG, "isPrimary: " + primary);
        return primary;
    }

    /**
     * Merchant name and cell come from the local database, so qpayMerchantDatabase must be set, as
     * onCreate does, before either is called.
     */
    public String merchantName() {
        String name;
        name = qpayMerchantDatabase.getMerchantName();
        Log.d("appdev", "merchant name : " + name);
        return name;
    }

    public String merchCell() {
        String cell;
        cell = qpayMerchantDatabase.getMerchantCell();
        Log.d("appdev", "merchant name : " + cell);
        return cell;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // Runs on every press, so even a single press leaves the receiver unregistered until the
        // next onResume registers a new one.
        if (mIsReceiverRegistered) {
            this.unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
            mIsReceiverRegistered = false;
        }

        if (backPressedOnce) {
            // finishAffinity closes this activity and the ones below it in the same task.
            finishAffinity();
            return;
        }

        this.backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Disarms the exit after 2000 ms. Presses 1.5 s apart exit the app; presses 3 s apart just
        // show the toast twice.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Everything sits in one try block, so an exception at any step is logged and every later
        // step is skipped, such as menu setup or committing the first fragment.
        try {
            setContentView(R.layout.activity_main_new);
            //shared preference
            sharePreference = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
            SharedPreferences.Editor editorDeviceToken = sharePreference.edit();
            // Firebase's getToken can return null when no token exists yet. The null is stored,
            // and setDeviceToken then sets nothing.
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            editorDeviceToken.putString("fcm_token", refreshedToken);
            editorDeviceToken.apply();
            setSupportActionBar(toolbar);
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            // This field starts on the "location" file. Later
            // code reassigns it to the "Mybalance" file (later in onCreate and in the has/is
            // getters), and after that it points there.
            sharedPreferences = getSharedPreferences(File, Context.MODE_PRIVATE);
            // Opens the merchant database. term_id, app_id, name, cell, image id and pin all come
            // from it.
            qpayMerchantDatabase = new QpayMerchantDatabase(MainActivityNew.this);
            qpayMerchantDatabase.getReadableDatabase();
            fm = getSupportFragmentManager();
            term_id = qpayMerchantDatabase.getTermId();
            app_id = qpayMerchantDatabase.getAppId();
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            noInternetConnection = (LinearLayout) findViewById(R.id.no_internet_connection_id);
            toolbar.setTitleTextColor(Color.WHITE);
            title = (TextView) toolbar.findViewById(R.id.title);
            title.setText("");
            new GetContactUs().execute();
            // Reads the "Check" extra that chooses the first screen, defaulting to 0.
            counter = getIntent().getIntExtra("Check", 0);

            Log.d("appdev", "count : " + counter);

            // Created here but registered only in onResume.
            networkChangeReceiver = new NetworkChangeReceiver();

            // From Android 6.0 (M), location needs a runtime grant. Request code 11 comes back
            // through onRequestPermissionsResult, which calls setLocation on grant. Below M the
            // permission is granted at install, so setLocation runs directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                if (!Tags.hasPermission(MainActivityNew.this, perms)) {
                    ActivityCompat.requestPermissions(MainActivityNew.this, perms, 11);
                } else {
                    setLocation();
                }
            } else {
                setLocation();
            }
            // Must run after the token is saved above, because it reads it back from the same
            // preferences file.
            setDeviceToken();
            add_headr = (ImageView) findViewById(R.id.custum_navigation_header);
            userNameView = (TextView) findViewById(R.id.userNameDrawer);
            userCellView = (TextView) findViewById(R.id.userCellDrawer);
            userAddressView = (TextView) findViewById(R.id.userAddressDrawer);
            userNameView.setText(merchantName());
            userCellView.setText(merchCell());
            userAddressView.setText(GetBalance.getMerchandAddress());
            setPicassoImage(add_headr);

            // The titles come from a string array resource, and onOptionClicked's position values
            // index items in this order.
            mTitles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.ld_activityScreenTitles)));

            // ViewHolder's constructor calls findViewById, so it must be built after
            // setContentView and before the three handle methods, which all read it.
            mViewHolder = new ViewHolder();
            handleToolbar();
            handleMenu();
            handleDrawer();

            // Dashboard "F" (any case) selects the full dashboard and applies counter routing. Any
            // other value shows PartialMerchantMainFragment and ignores counter.
            if (GetBalance.getDashboard().equalsIgnoreCase("F")) {
                // For example, Check=3 opens BillPayActivity on its "notif" screen above this
                // activity, and Check=7 shows the nearby-ATM fragment. Values other than 0, 1, 3
                // and 7 commit no fragment, so the container keeps whatever the layout defines.
                switch (counter) {
                    case 0:
                        MainFragmentNew mfn = new MainFragmentNew();
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.fragment, mfn);
                        transaction.commit();
                        break;
                    case 1:
                        counter = 0;
                        MainFragmentNew mfn1 = new MainFragmentNew();
                        FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
                        transaction1.replace(R.id.fragment, mfn1);
                        transaction1.commit();
                        break;
                    case 3:
                        counter = 0;
                        Intent intent3 = new Intent(MainActivityNew.this, BillPayActivity.class);
                        intent3.putExtra("id", "notif");
                        startActivity(intent3);
                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                        break;
                    case 7:
                        counter = 0;
                        NearByAtmFragment fragment = new NearByAtmFragment();
                        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.animation_one_activity, R.anim.animation_two_activity).replace(R.id.fragment, fragment).commit();
                        break;
                    default:
                        break;
                }

            } else {
                PartialMerchantMainFragment mfn = new PartialMerchantMainFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment, mfn);
                transaction.commit();
            }
            // Points the shared field at "Mybalance" from here on.
            sharedPreferences = getSharedPreferences(
                    balancePrefsName, Context.MODE_PRIVATE);
            String balance = sharedPreferences.getString("balance", null);
            String formatedAmount = new Decimalformate().decimalFormate(String.valueOf(GetBalance.getAvailableAmount()));
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("appdebug", " error for main activity  " + e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {


    }


    public void DisableMyCard(boolean flag) {

    }

    public void DisableCardQpay(boolean flag) {

    }

    public void DisableCardQpayDeposit(boolean flag) {

    }

    public void HideShowImage(boolean flag) {

    }

    /**
     * Highlights the clicked item, routes by position, then closes the drawer. Position 0 swaps
     * the dashboard fragment by the same "F" rule as onCreate. Positions 1 to 7 open
     * BillPayActivity with an "id" extra naming the screen, and 9 handles the lock. Position 8 and
     * any other value only highlight and close.
     */
    @Override
    public void onOptionClicked(int position, Object objectClicked) {
        mMenuAdapter.setViewSelected(position, true);
        switch (position) {
            case 0:

                if (GetBalance.getDashboard().equalsIgnoreCase("F")) {
                    MainFragmentNew mfn = new MainFragmentNew();
                    fm.beginTransaction().replace(R.id.fragment, mfn).commit();
                } else {
                    PartialMerchantMainFragment mfn = new PartialMerchantMainFragment();
                    fm.beginTransaction().replace(R.id.fragment, mfn).commit();
                }


                break;
            case 1:

                Intent intent1 = new Intent(MainActivityNew.this, BillPayActivity.class);
                intent1.putExtra("id", "QPayCard");
                startActivity(intent1);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                break;
            case 2:

                // Unlike the other BillPayActivity cases, no slide transition is set here.
                Intent intent2 = new Intent(MainActivityNew.this, BillPayActivity.class);
                intent2.putExtra("id", "rechargePin");
                startActivity(intent2);
                break;
            case 3:
                Intent intent3 = new Intent(MainActivityNew.this, BillPayActivity.class);
                intent3.putExtra("id", "code");
                intent3.putExtra("flag", "code");
                startActivity(intent3);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                break;
            case 4:
                Intent intent4 = new Intent(MainActivityNew.this, BillPayActivity.class);
                intent4.putExtra("id", "notif");
                startActivity(intent4);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                break;
            case 5:
                Intent intent5 = new Intent(MainActivityNew.this, BillPayActivity.class);
                intent5.putExtra("id", "faq");
                startActivity(intent5);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                break;
            case 6:
                Intent intent6 = new Intent(MainActivityNew.this, BillPayActivity.class);
                intent6.putExtra("id", "contact");
                startActivity(intent6);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                break;
            case 7:
                Intent intent7 = new Intent(MainActivityNew.this, BillPayActivity.class);
                intent7.putExtra("id", "settings");
                startActivity(intent7);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                break;

            // A flag_pin of "1" closes the app. Otherwise a stored pin longer than zero opens the
            // passcode screen, and an empty pin opens the set-password screen.
            case 9:
                try {
                    flag_pin = qpayMerchantDatabase.getFlagPin();
                    Log.d(TAG, "onClick: lock pin " + flag_pin);
                    if (flag_pin != null && flag_pin.equals("1")) {
                        finishAffinity();
                    } else {
                        try {
                            String pass_code = qpayMerchantDatabase.getPin();
                            if (pass_code.length() > 0) {
                                PasscodeFragment asf = new PasscodeFragment();
                                Intent intent8 = new Intent(MainActivityNew.this, BillPayActivity.class);
                                intent8.putExtra("id", "passcodeFragment");
                                startActivity(intent8);
                                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                            } else {
                                Intent intent8 = new Intent(MainActivityNew.this, BillPayActivity.class);
                                intent8.putExtra("id", "setPassword");
                                startActivity(intent8);
                                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                            }
                        } catch (Exception e) {
                            // A null pin makes length() throw, so this catch also opens
                            // set-password; no pin and an empty pin lead to the same screen.
                            e.printStackTrace();
                            Log.d(TAG, "onClick2: lock pin " + e);
                            Intent intent8 = new Intent(MainActivityNew.this, BillPayActivity.class);
                            intent8.putExtra("id", "setPassword");
                            startActivity(intent8);
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                        }

                    }
                } catch (Exception r) {
                    r.printStackTrace();
                    Log.d(TAG, "onClick1: lock pin " + r);
                }
        }

        // Runs after every case, including positions that take no action.
        mViewHolder.mDuoDrawerLayout.closeDrawer();


    }

    @Override
    public void onFooterClicked() {
    }

    @Override
    public void onHeaderClicked() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Unregisters while the activity leaves the foreground. Nulling the receiver makes
            // onResume create a fresh one.
            if (mIsReceiverRegistered) {
                this.unregisterReceiver(networkChangeReceiver);
                networkChangeReceiver = null;
                mIsReceiverRegistered = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 11 is the request made in onCreate. Only grantResults[0] is checked, and for that
        // request it is fine location, so granting only coarse takes the denial path. Denial opens
        // this app's details page in system settings, in a new task.
        switch (requestCode) {
            case 11: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setLocation();
                } else {


                    Intent myIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.getPackageName(), null));
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(myIntent);
                    Toast.makeText(getApplicationContext(), "Go to setting and give location permission.", Toast.LENGTH_LONG).show();
                }
                break;
            }

            case 118: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DealFragment dealFragment;
                    // On grant, the fragment currently in R.id.fragment is cast to DealFragment
                    // and its setLocation is called.
                    dealFragment = (DealFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);

                    dealFragment.setLocation();
                } else {


                    Intent myIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.getPackageName(), null));
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(myIntent);
                    Toast.makeText(getApplicationContext(), "Go to setting and give gallery permission.", Toast.LENGTH_LONG).show();


                }

            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {

            // Starts SalesService on every resume; calling startService on a running service just
            // delivers another start command.
            Intent i = new Intent(this, SalesService.class);
            startService(i);
            Log.w("appdev", "onResume");
            if (!mIsReceiverRegistered) {
                // Recreated when onPause or onBackPressed has nulled it.
                if (networkChangeReceiver == null)
                    networkChangeReceiver = new NetworkChangeReceiver();
                this.registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                mIsReceiverRegistered = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(networkChangeReceiver);
    }

    /**
     * Stores the first 16 characters of the saved push token as the dev token and the whole token
     * as the full token. A 152-character token yields its first 16; a 10-character token is kept
     * whole because of Math.min. A null token throws inside the try, and neither value is set.
     */
    public void setDeviceToken() {
        String token;
        sharePreference = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        token = sharePreference.getString("fcm_token", null);
        Log.d("appdev", "device token present : " + (token != null));
        try {
            String dev_id = token.substring(0, Math.min(token.length(), 16));
            ((MerchantApplication) getApplication()).setDev_token(dev_id);
            ((MerchantApplication) getApplication()).setToken_full(token);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Acts only when online, where it hides the banner through checkInternetConnection. Going
     * offline does not show the banner from here.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {


            if (NetworkInformation.getInstance(context).isOnline()) {
                checkInternetConnection();
            }


        }
    }

    /**
     * The flag is not read: every call hides the drawer menu view and the toolbar, and nothing
     * here shows them again.
     */
    @Override
    public void setDrawaerEnable(boolean flag) {
        mViewHolder.mDuoMenuView.setVisibility(View.GONE);
        mViewHolder.mToolbar.setVisibility(View.GONE);

    }

    /**
     * The image id from the database is loaded from the merchant image storage address. A null or
     * empty value leaves the ImageView unchanged. Load errors show the placeholder.
     */
    public void setPicassoImage(ImageView imageview) {
        String merch_imase_path;

            merch_imase_path = qpayMerchantDatabase.getImgId();
            Log.d("appdev", "image upload merchant : "+"https://storage.merchant-backend.example/merchantimage/" + qpayMerchantDatabase.getImgId());


        if (merch_imase_path != null && !merch_imase_path.isEmpty()) {
            Picasso.get().load("https://storage.merchant-backend.example/merchantimage/" + merch_imase_path).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).noFade().into(imageview);

        }
    }

    /**
     * title is the toolbar TextView looked up in onCreate.
     */
    public void setToolbar_text(String toolbar_text) {
        title.setText(toolbar_text);
    }

    /**
     * This signature fits a layout onClick handler; it re-checks connectivity and updates the
     * banner.
     */
    public void checkInternetConnection(View view) {

        checkInternetConnection();

    }


    /**
     * Caches the drawer layout, its menu view and the toolbar. Its constructor calls findViewById,
     * so the content view must already be set.
     */
    private class ViewHolder {
        private DuoDrawerLayout mDuoDrawerLayout;
        private DuoMenuView mDuoMenuView;
        private Toolbar mToolbar;

        ViewHolder() {
            mDuoDrawerLayout = (DuoDrawerLayout) findViewById(R.id.drawer);
            mDuoMenuView = (DuoMenuView) mDuoDrawerLayout.getMenuView();
            mToolbar = (Toolbar) findViewById(R.id.toolbar);
        }
    }

}
