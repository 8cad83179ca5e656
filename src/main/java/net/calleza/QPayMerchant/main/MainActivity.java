/*
 * Hosts the merchant app's main screen: a toolbar, a navigation drawer holding a seven-group
 * expandable menu, and one fragment container. Menu clicks, the drawer's lock row and the launch
 * intent's "Check" extra each fill that container by replacing its fragment. onCreate builds the
 * views, reads terminal id, app id and merchant details from the local database, starts a
 * background fetch of contact content, and asks for location permission before reading the last
 * known location. A location fix flows from the fused client into LatLngPref, the application
 * object and a preferences file, then into a background geocoding task. A connectivity receiver is
 * registered in onStart and removed in onStop or on the exiting back press; it toggles a
 * no-connection banner.
 */
package net.calleza.QPayMerchant.main;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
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
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.calleza.QPayMerchant.Billpayment.LoadFundActivity;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.about_merchant.AboutUsFragment;
import net.calleza.QPayMerchant.about_merchant.ContactUsFragment;
import net.calleza.QPayMerchant.bankdeposite.AccountListingFragment;
import net.calleza.QPayMerchant.bankdeposite.QpaycardFragment;
import net.calleza.QPayMerchant.code.Mycode;
import net.calleza.QPayMerchant.code.PasscodeFragment;
import net.calleza.QPayMerchant.code.Setpassword;
import net.calleza.QPayMerchant.deal.DealFragment;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.depositHistory.DepositHistoryFragment;
import net.calleza.QPayMerchant.expandableListView.ExpandableListAdapter;
import net.calleza.QPayMerchant.expandableListView.ExpandedMenuModel;
import net.calleza.QPayMerchant.faq.FaqFragment;
import net.calleza.QPayMerchant.historyFinal.HisstoryMain;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.nearbyatms.NearByAtmFragment;
import net.calleza.QPayMerchant.nearbyshop.NetworkInformation;
import net.calleza.QPayMerchant.notification.NotificationViewer;
import net.calleza.QPayMerchant.receiption.ReceptionFragment;
import net.calleza.QPayMerchant.rechargePin.RechargePin;
import net.calleza.QPayMerchant.requestfund.FundRequestFragment;
import net.calleza.QPayMerchant.sale.SaleamountActivity;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the drawer header's lock row and profile image.
 * setDrawaerEnable is its implementation of Drawerlockinterface.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener,Drawerlockinterface{
    /**
     * Points at the "location" preferences file after onCreate, but isPrimary, isDeposit and
     * hasMycard reassign it to the balance file. setLocation's delayed writer edits whichever file
     * the field holds at that moment.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Name of the preferences file that setDeviceToken reads the "fcm_token" entry from.
     */
    public static final String MY_PREFS_NAME = "token";
    private ExpandableListAdapter mMenuAdapter;
    private ImageView add_headr;
    private QpayMerchantDatabase qpayMerchantDatabase;
    private String TAG = "alex";
    private ImageView image_toolbar, scan_toolbar;
    private String flag_pin;
    /**
     * Preferences file holding the is_primary, allow_bank_deposit and has_merchant_card flags read
     * by the three boolean getters below. Each getter returns false when its key is absent.
     */
    static String balancePrefsName="Mybalance";
    /**
     * Copied from the launch intent's "Check" extra, or 0 when absent, and used once in onCreate
     * to pick the first fragment. The non-zero branches reset it to 0 after choosing.
     */
    private int counter = 0;
    /**
     * Read from the database in onCreate before GetContactUs runs, and sent as appId and id in
     * that request. Until then app_id is an empty string and term_id is null.
     */
    private String term_id,app_id="";
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private NavigationView nDrawer;
    private ExpandableListView expandableList;

    private ActionBarDrawerToggle actionBarDrawerToggle;
    private SharedPreferences sharePreference;
    /**
     * Created in onCreate and registered in onStart. Set to null after the exiting back press
     * unregisters it.
     */
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * True only between the registerReceiver call in onStart and the next unregister. Both onStop
     * and onBackPressed check it before unregistering.
     */
    private boolean mIsReceiverRegistered = false;
    /**
     * Name of the preferences file where setLocation stores "lat" and "lng" as strings.
     */
    private String File="location";
    private FusedLocationProviderClient mFusedLocationClient;



    /**
     * Menu groups in display order. The click handlers switch on positions 0 to 6, so this order
     * must match prepareListData.
     */
    private List<ExpandedMenuModel> listDataHeader;
    /**
     * Child labels per group, keyed by the header objects themselves; only the headers at
     * positions 3 to 6 get an entry.
     */
    private HashMap<ExpandedMenuModel, List<String>> listDataChild;




    /**
     * Shows the no-connection banner when NetworkInformation reports offline and hides it when
     * online. Called from onStart, from the receiver and from the View overload.
     */
    private void checkInternetConnection() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.no_internet_connection_id);
        if (NetworkInformation.getInstance(this).isOnline()) {
            linearLayout.setVisibility(LinearLayout.GONE);
        } else {
            linearLayout.setVisibility(LinearLayout.VISIBLE);
        }
    }
    /**
     * Reacts to CONNECTIVITY_ACTION broadcasts, but rechecks only when the context reports online.
     * So this path can hide the banner and never shows it; showing it is left to the checks in
     * onStart and the View overload.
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
     * Rebuilds both menu collections from scratch. Headers go in a fixed order: 0 home, 1 recharge
     * pin, 2 nearby deals, 3 request, 4 transaction, 5 personal, 6 about. Positions 3 to 6 are the
     * ones marked with setSet(true) and given child lists.
     */
    private void prepareListData() {

        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        ExpandedMenuModel item1 = new ExpandedMenuModel();
        item1.setIconName(getString(R.string.home));
        item1.setIconImg(R.drawable.ic_action_home);
        item1.setSet(false);

        // Adding data header
        listDataHeader.add(item1);


        ExpandedMenuModel qpayrecharge = new ExpandedMenuModel();
        qpayrecharge.setIconName(getString(R.string.recharge_pin));
        qpayrecharge.setIconImg(R.drawable.ic_action_recharge_pin);
        qpayrecharge.setSet(false);
        listDataHeader.add(qpayrecharge);



        ExpandedMenuModel item2 = new ExpandedMenuModel();
        item2.setIconName(getString(R.string.nearbydeal));
        item2.setIconImg(R.drawable.ic_nearby_deal_profile);
        item2.setSet(false);
        listDataHeader.add(item2);

            ExpandedMenuModel item5 = new ExpandedMenuModel();
            item5.setIconName(getString(R.string.request));
            item5.setIconImg(R.drawable.ic_action_deposit);
            item5.setSet(true);
            listDataHeader.add(item5);

        ExpandedMenuModel item6 = new ExpandedMenuModel();
        item6.setIconName(getString(R.string.transaction));
        item6.setIconImg(R.drawable.ic_action_history);
        item6.setSet(true);
        listDataHeader.add(item6);


        ExpandedMenuModel item7 = new ExpandedMenuModel();
        item7.setIconName(getString(R.string.personal));
        item7.setIconImg(R.drawable.ic_menu_personal);
        item7.setSet(true);
        listDataHeader.add(item7);

        ExpandedMenuModel item10 = new ExpandedMenuModel();
        item10.setIconName(getString(R.string.about));
        item10.setIconImg(R.drawable.ic_action_about_us);
        item10.setSet(true);
        listDataHeader.add(item10);



        // The order of children here fixes the childPosition values that onChildClick handles. For
        // group 3: 0 is Load Balance, 1 Fund Request, 2 Deposit.
        List<String> deposit = new ArrayList<>();
        deposit.add("Load Balance");
        deposit.add("Fund Request");
        deposit.add("Deposit");


        List<String> ledger = new ArrayList<>();
        ledger.add("My Code");
        ledger.add("Notification");

        List<String> transaction  = new ArrayList<>();
        transaction.add("Receipt");
        transaction.add("Transaction History");
        transaction.add("Deposit History");

        List<String> qpay = new ArrayList<>();
        qpay.add("About Acme");
        qpay.add("Help & supports");
        qpay.add("Contact Acme");

        // Children are attached by index into listDataHeader, so inserting or removing a header
        // above position 3 shifts which group gets which list. Group 4 receives the transaction
        // list and group 5 the ledger list.
        listDataChild.put(listDataHeader.get(3), deposit); // Header, Child data
        listDataChild.put(listDataHeader.get(4), transaction);
        listDataChild.put(listDataHeader.get(5), ledger);
        listDataChild.put(listDataHeader.get(6), qpay);

    }

    /**
     * Items of the NavigationView's own menu become checkable when picked and close the drawer;
     * returning true lets the view show the item as selected. The visible drawer entries come from
     * the expandable list, whose listeners are set in setAdapterItemListner.
     */
    private void setDrawerContent(NavigationView nDrawer) {
        nDrawer.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                menuItem.setCheckable(true);
                drawerLayout.closeDrawers();
                return true;
            }
        });
    }

    /**
     * Position of the most recently expanded group, or -1 before any group has been expanded.
     * onGroupExpand uses it to keep at most one group open.
     */
    private int lastExpandedPosition = -1;

    /**
     * Wires the expand, child-click and group-click listeners to expandableList, so it must run
     * after the list is found in onCreate. The group and child positions used here must match the
     * order built by prepareListData.
     */
    public void setAdapterItemListner() {

        //Listen  group expand event.
        expandableList.setOnGroupExpandListener(
                new ExpandableListView.OnGroupExpandListener() {

                    @Override
                    public void onGroupExpand(int groupPosition) {

                        // Collapse already expand group.
                        if (lastExpandedPosition != -1
                                && groupPosition != lastExpandedPosition) {
                            // Example: group 3 is open and group 4 is expanded, so group 3 is
                            // collapsed and lastExpandedPosition becomes 4. Expanding group 4
                            // again finds nothing to collapse.
                            expandableList.collapseGroup(lastExpandedPosition);
                        }

                        // Keep last expanded group.
                        lastExpandedPosition = groupPosition;
                    }
                });

        // Each handled child either starts an activity or replaces the fragment in R.id.fragment,
        // and then closes the drawer. Most fragment cases also set the toolbar title. Child
        // positions with no case do nothing.
        expandableList.setOnChildClickListener(
                new ExpandableListView.OnChildClickListener() {

                    @Override
                    public boolean onChildClick(ExpandableListView parent,
                                                View v, int groupPosition, int childPosition, long id) {
                        // Declared once and reused by every case that swaps a fragment; each click
                        // begins a fresh transaction.
                        FragmentTransaction fragmentTransaction;
                        switch (groupPosition) {

                            // Group 3 children. Load Balance opens LoadFundActivity instead of a
                            // fragment, so the current fragment stays behind it.
                            case 3:
                                switch (childPosition) {
                                    case 0:
                                        //Load Balance
                                        startActivity(new Intent(MainActivity.this, LoadFundActivity.class));
                                        drawerLayout.closeDrawers();
                                        drawerLayout.closeDrawers();
                                        break;

                                    case 1:

                                        fragmentTransaction = getSupportFragmentManager()
                                                .beginTransaction().setCustomAnimations(
                                                        R.anim.enter_from_left,
                                                        R.anim.exit_to_right);
                                        fragmentTransaction.replace(R.id.fragment, new FundRequestFragment());
                                        fragmentTransaction.commit();
                                        MainActivity.this.setTitle( "Request Balance");
                                        drawerLayout.closeDrawers();
                                        break;
                                    case 2:

                                        fragmentTransaction = getSupportFragmentManager()
                                                .beginTransaction().setCustomAnimations(
                                                        R.anim.enter_from_left,
                                                        R.anim.exit_to_right);
                                        fragmentTransaction.replace(R.id.fragment, new AccountListingFragment());
                                        fragmentTransaction.commit();
                                        MainActivity.this.setTitle( "Deposit");
                                        drawerLayout.closeDrawers();

                                        break;

                                    case 3:

                                        fragmentTransaction = getSupportFragmentManager()
                                                .beginTransaction().setCustomAnimations(
                                                        R.anim.enter_from_left,
                                                        R.anim.exit_to_right);
                                        fragmentTransaction.replace(R.id.fragment, new QpaycardFragment());
                                        fragmentTransaction.commit();
                                        MainActivity.this.setTitle( "Acme Card");
                                        drawerLayout.closeDrawers();
                                        break;

                                }
                                break;
                            // Group 4 children by position: 0 opens the Receipt fragment, 1 the
                            // transaction history activity, 2 the deposit history fragment.
                            case 4:
                                switch (childPosition) {
                                    case 1:
                                        startActivity(new Intent(MainActivity.this, HisstoryMain.class));
                                        drawerLayout.closeDrawers();
                                        break;

                                    case 0:

                                        fragmentTransaction = getSupportFragmentManager()
                                                .beginTransaction().setCustomAnimations(
                                                        R.anim.enter_from_left,
                                                        R.anim.exit_to_right);
                                        fragmentTransaction.replace(R.id.fragment, new ReceptionFragment());
                                        fragmentTransaction.commit();
                                        MainActivity.this.setTitle("Receipt");
                                        drawerLayout.closeDrawers();
                                        break;
                                    case 2:
                                        fragmentTransaction = getSupportFragmentManager()
                                                .beginTransaction().setCustomAnimations(
                                                        R.anim.enter_from_left,
                                                        R.anim.exit_to_right);
                                        fragmentTransaction.replace(R.id.fragment, new DepositHistoryFragment());
                                        fragmentTransaction.commit();
                                        MainActivity.this.setTitle( "Deposit History");
                                        drawerLayout.closeDrawers();
                                        break;

                                }

                                break;

                            case 5:
                                switch (childPosition) {

                                    case 0:

                                        fragmentTransaction = getSupportFragmentManager()
                                                .beginTransaction().setCustomAnimations(
                                                        R.anim.enter_from_left,
                                                        R.anim.exit_to_right);
                                        fragmentTransaction.replace(R.id.fragment, new Mycode());
                                        fragmentTransaction.commit();
                                        MainActivity.this.setTitle("My Code");
                                        drawerLayout.closeDrawers();
                                        break;
                                    case 1:
                                        // Uses the same animation pair as the About and Contact
                                        // entries, not enter_from_left and exit_to_right.
                                        NotificationViewer notificationViewer = new NotificationViewer();
                                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().setCustomAnimations(
                                                R.anim.animation_one_activity, R.anim.animation_two_activity);
                                        ft.replace(R.id.fragment, notificationViewer);
                                        ft.commit();
                                        MainActivity.this.setTitle("Notification");
                                        drawerLayout.closeDrawers();
                                        break;

                                    case 2:
                                        fragmentTransaction = getSupportFragmentManager()
                                                .beginTransaction().setCustomAnimations(
                                                        R.anim.enter_from_left,
                                                        R.anim.exit_to_right);
                                        fragmentTransaction.replace(R.id.fragment, new RechargePin());
                                        fragmentTransaction.commit();
                                        MainActivity.this.setTitle("Recharge Pin");
                                        drawerLayout.closeDrawers();
                                        break;


                                }
                                break;

                            // About (0) and Contact (2) replace the fragment without calling
                            // setTitle, so the toolbar keeps the previous title.
                            case 6:

                                switch (childPosition) {

                                    //about us
                                    case 0:
                                        AboutUsFragment aboutUsFragment = new AboutUsFragment();
                                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().setCustomAnimations(
                                                R.anim.animation_one_activity, R.anim.animation_two_activity);
                                        ft.replace(R.id.fragment, aboutUsFragment);
                                        ft.commit();
                                        drawerLayout.closeDrawers();

                                        break;
                                    case 1:
                                        fragmentTransaction = getSupportFragmentManager()
                                                .beginTransaction().setCustomAnimations(
                                                        R.anim.enter_from_left,
                                                        R.anim.exit_to_right);
                                        fragmentTransaction.replace(R.id.fragment, new FaqFragment());
                                        fragmentTransaction.commit();
                                        MainActivity.this.setTitle( "Help & Supports");
                                        drawerLayout.closeDrawers();


                                        break;
                                    case 2:
                                        //contact us
                                        ContactUsFragment fragment = new ContactUsFragment();
                                        FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction().setCustomAnimations(
                                                R.anim.animation_one_activity, R.anim.animation_two_activity);
                                        transaction1.replace(R.id.fragment, fragment);
                                        transaction1.commit();
                                        drawerLayout.closeDrawers();
                                        break;


                                }

                                break;

                        }
                        // Returning false leaves the list's own click handling in place after
                        // these actions.
                        return false;
                    }
                });

        // Groups 0 to 2 navigate directly on click. Other positions fall through the switch and
        // are only selected.
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                expandableList.setSelectedGroup(groupPosition);
                FragmentTransaction fragmentTransaction;
                switch (groupPosition) {

                    // Home uses no custom animation and is the only menu entry that makes the scan
                    // icon visible again.
                    case 0:

                        fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.fragment, new MainFragmentNew());
                        fragmentTransaction.commit();
                        MainActivity.this.setTitle("Merchant App");
                        drawerLayout.closeDrawers();
                        scan_toolbar.setVisibility(View.VISIBLE);
                        break;

                    case 1:

                        fragmentTransaction = getSupportFragmentManager()
                                .beginTransaction().setCustomAnimations(
                                        R.anim.enter_from_left,
                                        R.anim.exit_to_right);
                        fragmentTransaction.replace(R.id.fragment, new RechargePin());
                        fragmentTransaction.commit();
                        MainActivity.this.setTitle( getString(R.string.recharge_pin));
                        drawerLayout.closeDrawers();
                        break;

                    case 2:
                        fragmentTransaction = getSupportFragmentManager()
                                .beginTransaction().setCustomAnimations(
                                        R.anim.enter_from_left,
                                        R.anim.exit_to_right);
                        fragmentTransaction.replace(R.id.fragment, new DealFragment());
                        fragmentTransaction.commit();
                        MainActivity.this.setTitle("Nearby Deals");
                        drawerLayout.closeDrawers();
                        break;

                }

                // Returning false lets ExpandableListView run its default expand or collapse for
                // the clicked group; that default is what opens groups 3 to 6.
                return false;
            }



        });
    }

    /**
     * Builds the hamburger toggle tied to toolbar and drawerLayout, so both must be assigned
     * first. It also stores the toggle in actionBarDrawerToggle; onCreate then assigns the same
     * object to that field again.
     */
    private ActionBarDrawerToggle setupDrawerToggle() {
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                // Closing the drawer collapses groups 2 to 5; lastExpandedPosition keeps its old
                // value.
                expandableList.collapseGroup(2);
                expandableList.collapseGroup(3);
                expandableList.collapseGroup(4);
                expandableList.collapseGroup(5);

                Log.d("alex", "drawer close");

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // The focused view supplies the window token needed to hide the soft keyboard when
                // the drawer opens. With no focused view there is nothing to hide.
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }


                Log.d("alex", "drawer open");

            }
        };
        return actionBarDrawerToggle;
    }


        /**
         * Everything after super.onCreate runs inside one try, so an exception at any step is
         * printed and all remaining setup is skipped.
         */
        @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

            try{
                setContentView(R.layout.activity_main);

                // The location client and the preferences file must exist before setLocation,
                // which may run later in this method.
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                sharedPreferences = getSharedPreferences(File, 0);

                qpayMerchantDatabase = new QpayMerchantDatabase(this);
                // Opens the database before the getters read terminal id, app id, merchant name,
                // cell number and image id from it.
                qpayMerchantDatabase.getReadableDatabase();

                term_id=qpayMerchantDatabase.getTermId();

                app_id=qpayMerchantDatabase.getAppId();
                toolbar = (Toolbar) findViewById(R.id.toolbar_custum);
                toolbar.setTitleTextColor(Color.WHITE);
                setSupportActionBar(toolbar);
                image_toolbar = (ImageView) toolbar.findViewById(R.id.image_toolbar);
                scan_toolbar = (ImageView) toolbar.findViewById(R.id.scan_toolbar);
                drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

                nDrawer = (NavigationView) findViewById(R.id.nvView);

                expandableList = (ExpandableListView) findViewById(R.id.navigationmenu);

                // A null tint list keeps the drawer icons in their drawable colours.
                nDrawer.setItemIconTintList(null);
                actionBarDrawerToggle = setupDrawerToggle();

                drawerLayout.addDrawerListener(actionBarDrawerToggle);
                setDrawerContent(nDrawer);


                // The menu data must be ready before the adapter is built from it two lines below.
                prepareListData();

                mMenuAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild, expandableList);
                // The header is inflated into the NavigationView, so its views are looked up on
                // view rather than on the activity; the lock row is found through nDrawer.
                View view = nDrawer.inflateHeaderView(R.layout.drawable_header_layout);
                expandableList.setAdapter(mMenuAdapter);

                setAdapterItemListner();
                add_headr=(ImageView) view.findViewById(R.id.image);
                TextView textViewmerch=(TextView) view.findViewById(R.id.name);
                TextView textViewCell=(TextView) view.findViewById(R.id.cell_number);
                LinearLayout layout = (LinearLayout) nDrawer.findViewById(R.id.lock_now);
                textViewmerch.setText(merchantName());
                textViewCell.setText(merchCell());
                setPicassoImage(add_headr);
                layout.setOnClickListener(this);
                add_headr.setOnClickListener(this);
                // syncState runs after the toggle is added as a drawer listener, so the hamburger
                // icon matches the drawer's current state.
                actionBarDrawerToggle.syncState();
                // Started before setLocation, so the request carries whatever latitude and
                // longitude the application object already holds.
                new GetContactUs().execute();

                counter = getIntent().getIntExtra("Check", 0);
                Log.d("alex", "count : " + counter);

                networkChangeReceiver = new NetworkChangeReceiver();


                // From API 23, location needs a runtime grant. Request code 11 is handled in
                // onRequestPermissionsResult, which calls setLocation when permission is granted.
                // Below 23 the install-time grant lets setLocation run at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permission=new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
                    if (!Tags.hasPermission(MainActivity.this, permission)) {
                       ActivityCompat.requestPermissions(MainActivity.this, permission, 11);

                    } else {
                       setLocation();
                    }

                }else {
                  setLocation();
                }


               // Copies the stored FCM token into the application object; a missing token is
               // handled inside setDeviceToken.
               setDeviceToken();


                // Picks the first fragment from the "Check" extra: 0 shows home and makes the scan
                // icon visible, 1 shows home without touching the icon, 3 shows notifications, 7
                // shows nearby ATMs. Any other value leaves the container as the layout defines
                // it.
                switch (counter) {
                    case 0:
                        MainFragmentNew mainFragment = new MainFragmentNew();
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.fragment, mainFragment);
                        transaction.commit();
                        scan_toolbar.setVisibility(View.VISIBLE);


                        break;

                    case 1:

                        counter = 0;
                        MainFragmentNew mainFragment1 = new MainFragmentNew();
                        FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
                        transaction1.replace(R.id.fragment, mainFragment1);
                        transaction1.commit();
                        break;




                    case 3:
                        counter = 0;
                        NotificationViewer notificationViewer = new NotificationViewer();
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.fragment, notificationViewer);
                        ft.commit();
                        break;

  case 7:
                        counter = 0;
                        NearByAtmFragment nearByAtmFragment = new NearByAtmFragment();
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.animation_one_activity, R.anim.animation_two_activity)
                                .replace(R.id.fragment, nearByAtmFragment).commit();
                        break;



                }

                // Tapping the scan icon opens SaleamountActivity. Only the home paths change the
                // icon's visibility.
                scan_toolbar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(MainActivity.this, SaleamountActivity.class);
                        startActivity(intent);

                    }
                });



            }catch (Exception e){
                e.printStackTrace();
            }



    }


    /**
     * Disabling locks the drawer closed, so swipes do nothing, and hides the hamburger indicator.
     * Enabling reverses both.
     */
    @Override
    public void setDrawaerEnable(boolean enable) {
        if (enable) {

            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            actionBarDrawerToggle.setDrawerIndicatorEnabled(true);

        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            actionBarDrawerToggle.setDrawerIndicatorEnabled(false);

        }
    }

    /**
     * Only the lock row is handled here. The profile image is also routed to this method but
     * matches no branch.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.lock_now) {
            FragmentTransaction ft;
            try {


                // A flag value of "1" makes the lock row close every activity in the task with
                // finishAffinity. Any other value, null included, goes to the passcode screens.
                flag_pin = qpayMerchantDatabase.getFlagPin();
                Log.d(TAG, "onClick: lock pin " + flag_pin);

                if (flag_pin != null && flag_pin.equals("1")) {
                    finishAffinity();
                } else {
                    try {
                        // A stored pin of at least one character opens PasscodeFragment and hides
                        // the toolbar image; an empty pin opens Setpassword. A null pin makes
                        // length() throw, which lands in the catch below, and that also opens
                        // Setpassword.
                        if (qpayMerchantDatabase.getPin().length()>0){
                            HideShowImage(false);
                            PasscodeFragment lockpin = new PasscodeFragment();
                            ft = getSupportFragmentManager().beginTransaction().setCustomAnimations(
                                    R.anim.animation_one_activity, R.anim.animation_two_activity);
                            ft.replace(R.id.fragment, lockpin);
                            ft.commit();
                            setTitle("Enable Passcode");
                        }else {
                            Setpassword fragobj = new Setpassword();
                            ft = getSupportFragmentManager().beginTransaction().setCustomAnimations(
                                    R.anim.animation_one_activity, R.anim.animation_two_activity);
                            ft.replace(R.id.fragment, fragobj);
                            ft.commit();
                            setTitle("Set Passcode");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Setpassword fragobj = new Setpassword();
                        ft = getSupportFragmentManager().beginTransaction().setCustomAnimations(
                                R.anim.animation_one_activity, R.anim.animation_two_activity);
                        ft.replace(R.id.fragment, fragobj);
                        ft.commit();
                        setTitle("Set Passcode");
                    }
                }
            }catch (Exception e){
                e.printStackTrace();

            }
            // Runs after every branch, including those that threw and were caught.
            drawerLayout.closeDrawers();
        }
    }
 /**
  * True shows the toolbar image; false removes it from the layout with GONE.
  */
 public void HideShowImage(boolean imghideshow) {
        if (imghideshow) {
            image_toolbar.setVisibility(View.VISIBLE);
        } else {
            image_toolbar.setVisibility(View.GONE);
        }
    }
  /**
   * Set by the first back press and cleared by a delayed runnable 2000 ms later. A second press
   * while it is true exits.
   */
  boolean exitPending=false;
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

            // The receiver is dropped only on the press that exits; onStop then skips it.
            if (exitPending && mIsReceiverRegistered) {
                unregisterReceiver(networkChangeReceiver);
                networkChangeReceiver = null;
                mIsReceiverRegistered = false;

            }

         // Example: a press at t=0 shows the toast, and a press at t=1.5 s finishes the task. If
         // the second press comes at t=2.5 s the flag has already been reset, so it only shows the
         // toast again.
         if (exitPending) {
                    finishAffinity();
                } else {
                    exitPending = true;
                    Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                    // The Handler uses the calling thread's looper, which here is the main thread.
                    // So the reset runs on the UI thread, the same thread as onBackPressed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            exitPending = false;
                        }
                    }, 2000);
                }
            }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Forwarded so the toggle can refresh its state when the activity itself handles a
     * configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggls
        actionBarDrawerToggle.onConfigurationChanged(newConfig);
    }




    /**
     * The View parameter fits Android's signature for a click handler declared in a layout; v is
     * not used.
     */
    public void checkInternetConnection(View v) {
        checkInternetConnection();
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Registered on every start and balanced by onStop, so the receiver is active only while
        // the activity is started. The immediate check covers connectivity changes that happened
        // while the activity was stopped.
        registerReceiver(networkChangeReceiver, new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));
        mIsReceiverRegistered = true;
        checkInternetConnection();

    }

    @Override
    protected void onStop() {
        super.onStop();


        // Both checks matter: the flag prevents a second unregister, and the null check covers the
        // state left by the exiting back press.
        if (mIsReceiverRegistered && networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
            mIsReceiverRegistered = false;
        }
    }
    /**
     * Name shown in the drawer header, read directly from the database.
     */
    public String merchantName(){
        String name=qpayMerchantDatabase.getMerchantName();
        Log.d("alex","merchant name : "+name);
        return name;
    }
    public String merchCell(){
        String cell=qpayMerchantDatabase.getMerchantCell();
        Log.d("alex","merchant name : "+cell);
        return cell;
    }
    /**
     * Stores the first 16 characters of the saved token as the short device token, and the whole
     * token separately, on the application object. Example: a 20-character token yields its first
     * 16 characters, while Math.min keeps a 10-character token whole.
     */
    public void setDeviceToken(){
        sharePreference =getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        String token=sharePreference.getString("fcm_token", null);
        Log.d("alex", "device token : "+token);
         try {
            // A null token, as when the key is absent, throws here; the catch leaves both
            // application values unset.
            String dev_token=token.substring(0, Math.min(token.length(), 16));
            ((MerchantApplication) this.getApplication()).setDev_token(dev_token);
            ((MerchantApplication) this.getApplication()).setToken_full(token);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Loads the merchant image into the header only when the database holds a non-empty image id.
     * The placeholder shows while loading and also when loading fails, and noFade skips the
     * fade-in. With no id, the view keeps the drawable set in the layout.
     */
    public void setPicassoImage(ImageView add_headr) {

            String image_id = qpayMerchantDatabase.getImgId();
        Log.d("alex","image upload merchant : https://storage.example/merchantimage/"+qpayMerchantDatabase.getImgId());

        if (image_id != null && !image_id.isEmpty()) {
            Picasso.get().load("https://storage.example/merchantimage/"+image_id).placeholder(R.drawable.header_placeholder).error(R.drawable.header_placeholder).noFade().into(add_headr);
        }

    }
    /**
     * Needs at least one of fine or coarse location to be granted; it returns silently only when
     * both are denied.
     */
    private void setLocation(){

        if(ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
             // Asks the fused provider for the last known fix. If the task fails, the system
             // location settings screen opens.
             mFusedLocationClient.getLastLocation().addOnFailureListener(MainActivity.this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
               startActivity(intent);

            }
        }).addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(final Location location) {
                // Waits 500 ms on the main thread before using the fix.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // A fix is copied to LatLngPref, the application object and the "location"
                        // preferences file, and then geocoded. A null fix, as when no location is
                        // cached, opens the location settings screen.
                        if (location != null) {
                            LatLngPref.setLat(String.valueOf(location.getLatitude()));
                            LatLngPref.setLng(String.valueOf(location.getLongitude()));
                            ((MerchantApplication) MainActivity.this.getApplication()).setLat(location.getLatitude());
                            ((MerchantApplication) MainActivity.this.getApplication()).setLng(location.getLongitude());
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("lat", String.valueOf(location.getLatitude()));
                            editor.putString("lng", String.valueOf(location.getLongitude()));
                            editor.apply();
                            // GetAddressBackground reads its coordinates back from LatLngPref, so
                            // they must be set before it starts.
                            new GetAddressBackground().execute();
                        } else{
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }





                    }
                },500);

            }
        });

    }


    /**
     * Code 11 matches the location request made in onCreate. Code 118 resumes location on the
     * fragment currently in the container.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 11: {
                // Only the first result, fine location, decides the outcome. A denial opens this
                // app's settings page and shows a hint toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    setLocation();

                } else {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    Toast.makeText(getApplicationContext(), "Go to setting and give location permission.", Toast.LENGTH_LONG).show();

                }

            }
            break;
                case 118: {


                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Requires the fragment in R.id.fragment to be a DealFragment for this
                        // cast to succeed.
                        DealFragment dealFragment =(DealFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
                        dealFragment.setLocation();

                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        Toast.makeText(getApplicationContext(), "Go to setting and give gallery permission.", Toast.LENGTH_LONG).show();

                    }

                }

            break;

        }
    }
    /**
     * Turns the stored coordinates into an address off the UI thread, then hands the result to
     * Tags on the UI thread.
     */
    public class GetAddressBackground extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            // Parses the strings held in LatLngPref, which setLocation writes just before starting
            // this task.
            String currentAddress=getAddress(Double.valueOf(LatLngPref.getLat()),Double.valueOf(LatLngPref.getLng()));


            return currentAddress;
        }
        @Override
        protected void onPostExecute(String currentAddress) {
            super.onPostExecute(currentAddress);

            // The address may be null when geocoding finds nothing or fails.
            Tags.setAddress(currentAddress);
        }



    }
    /**
     * Asks Geocoder for at most one match in the default locale and joins its first address line
     * and its locality with a comma. Example: line "12 Main St" and locality "Springfield" give
     * "12 Main St,Springfield". A null locality is concatenated as the text null. No match, or any
     * exception, returns null.
     */
    public String getAddress(double LATITUDE,double LONGITUDE) {
        //Set Address
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null && addresses.size() > 0) {

                return addresses.get(0).getAddressLine(0)+","+addresses.get(0).getLocality();


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads is_primary from the balance file, false when absent; as a side effect it reassigns
     * sharedPreferences to that file.
     */
    public boolean isPrimary(){
        sharedPreferences =  getSharedPreferences(balancePrefsName, 0);
        boolean primary = sharedPreferences.getBoolean("is_primary", false);
        Log.d(TAG, "isPrimary: "+primary);
        return primary;
    }

    /**
     * Reads allow_bank_deposit from the balance file, false when absent, and reassigns
     * sharedPreferences the same way.
     */
    public boolean isDeposit(){
        sharedPreferences=getSharedPreferences(balancePrefsName,MODE_PRIVATE);
        boolean allowBankDespoit = sharedPreferences.getBoolean("allow_bank_deposit", false);
        Log.d(TAG, "isDeposit: "+allowBankDespoit);
        return allowBankDespoit;
    }

    /**
     * Reads has_merchant_card from the balance file, false when absent, and reassigns
     * sharedPreferences the same way.
     */
    public boolean hasMycard(){
        sharedPreferences =  getSharedPreferences(balancePrefsName, 0);
        boolean hasCard = sharedPreferences.getBoolean("has_merchant_card", false);
        Log.d(TAG, "hasMyCard: "+hasCard);
        return hasCard;

    }

    public void DisableCardQpay(boolean enabled) {}

    public void DisableCardQpayDeposit(boolean enabled) {}

    public void DisableMyCard(boolean enabled) {}

    /**
     * Posts appId, id, lat and lng as JSON to the mobile content service. On success it stores the
     * returned web, terms, privacy and about URLs, phone and email on the application object.
     */
    public class GetContactUs extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Stays empty if building or sending the request throws. The parse in onPostExecute
            // then throws and is caught, leaving the application values untouched.
            String
                    json="";
            HttpUrlConnectionJson register=new HttpUrlConnectionJson();
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("appId",app_id);
                jsonObject.put("id",term_id);
                jsonObject.put("lat",((MerchantApplication) MainActivity.this.getApplication()).getLat());
                jsonObject.put("lng",((MerchantApplication) MainActivity.this.getApplication()).getLng());
                json=register.sendHTTPData("https://api.example/Service.svc/getmobilecontent",jsonObject);
            }catch (Exception e){e.printStackTrace();}

            return json;
        }
        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);

            try{

                // Expects GetMobileContentResult to contain Success and a Data object. Data is
                // read before Success is checked, so a response without Data aborts the whole
                // parse even when Success is false.
                JSONObject jsonObject=new JSONObject(json);
                JSONObject output=jsonObject.getJSONObject("GetMobileContentResult");
                boolean Success=output.getBoolean("Success");
                JSONObject Data = output.getJSONObject("Data");

                if (Success==true) {

                    String Phone="";
                    String   Url= Data.getString("WebUrl");
                    String   term_url= Data.getString("TermOfUseUrl");
                    String   privacy= Data.getString("PrivacyUrl");
                    String   about_url= Data.getString("About");
                    JSONArray phone = Data.getJSONArray("Phone");
                    JSONArray email = Data.getJSONArray("Email");
                    for (int i=0;i<phone.length();i++){

                        Phone=phone.getString(0);
                        ((MerchantApplication) MainActivity.this.getApplication()).setPhone(Phone);
                        ((MerchantApplication) MainActivity.this.getApplication()).setTermOfUseUrl(term_url);
                        ((MerchantApplication) MainActivity.this.getApplication()).setPrivacyUrl(privacy);
                        ((MerchantApplication) MainActivity.this.getApplication()).setAbout(about_url);
                        Log.d("alex","phone : "+Phone);



                    }
                    for (int i=0;i<email.length();i++){

                       String mail=email.getString(0);

                        Log.d("alex","mail : "+mail);
                        ((MerchantApplication) MainActivity.this.getApplication()).setEmail(mail);



                    }


                    ((MerchantApplication) MainActivity.this.getApplication()).setUrl(Url);
                    Log.d("alex","termurl : "+term_url+" privacy : "+privacy);

                }
            }catch (Exception e){e.printStackTrace();}
        }



    }


}
