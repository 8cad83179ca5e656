/*
 * Shows a merchant's transaction history in five tabs, along with the wallet balance and the total
 * commission. On creation it reads the terminal and app ids from the local database, asks the
 * application for the balance, reads the stored balance from preferences, and starts
 * HistoryDetails. That task posts the ids to the history service and sorts each returned entry
 * into one of five Group lists by transaction type. It then builds the ViewPager, and each tab
 * fragment pulls its list back through HistryInterface. A shared progress dialog is created when
 * the task starts and covers the request; fragments can show or hide it through DialogInterface.
 */
package net.calleza.QPayMerchant.historyFinal;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

public class HisstoryMain extends AppCompatActivity implements View.OnClickListener,HistryInterface,DialogInterface{

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView wallet,commission;
    private LinearLayout send;
    private LinearLayout receive;

    /**
     * Opened in onCreate only to read the terminal id and app id that HistoryDetails sends with
     * its request.
     */
    private QpayMerchantDatabase sctDatabaseHelper;
    /**
     * cust_id holds the value of getTermId and is sent under the key "id"; App_Id is sent under
     * "AppId".
     */
    private String cust_id,App_Id;
    SharedPreferences preferences;
    Toolbar toolbar;
    String balance;
/**
 * Name of the private preferences file that onCreate reads the "balance" string from.
 */
static String preferencesName="Mybalance";

/**
 * Created in HistoryDetails.onPreExecute, so it stays null until the task has started; showDialog
 * and hideDialog depend on that.
 */
private QPayProgressDialog progressDialog;
    private String TAG;

    public ArrayList<Group> list = new ArrayList<Group>();
    /**
     * One list per tab, filled by HistoryDetails.onPostExecute and handed to the fragments through
     * the set* methods. This class only appends to them and never clears them.
     */
    ArrayList<Group> sales = new ArrayList<Group>();
    ArrayList<Group> topUp = new ArrayList<Group>();
    ArrayList<Group> billPayment = new ArrayList<Group>();
    ArrayList<Group> withdrawal = new ArrayList<Group>();
    ArrayList<Group> miscellaneous = new ArrayList<Group>();

    /**
     * Parses a string shaped like a full English month name, the day, a comma and a four-digit
     * year. Calendar.MONTH counts from zero, so adding one gives 1 for January through 12 for
     * December. Text that does not match the pattern throws ParseException.
     */
    public static int getMonth(String date) throws ParseException {
        Date date1=new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH).parse(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        int month = cal.get(Calendar.MONTH)+1;
        return month;
    }

    @Override
    public void onBackPressed() {
        // The superclass call already finishes this activity by default; the explicit finish makes
        // sure it closes even if that default changes.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {

        // Only the view with id sent_deatails is handled, and it just shows a toast. Clicks from
        // any other view fall through with no effect.
        switch (view.getId()){

            case R.id.sent_deatails:

                 Toast.makeText(getApplicationContext(), "not clicked", Toast.LENGTH_LONG).show();

                break;


        }


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history_main_activity_sliding);
        sctDatabaseHelper = new QpayMerchantDatabase(this);
        // Opening the readable database first ensures it exists before the two id lookups below
        // run.
        sctDatabaseHelper.getReadableDatabase();
        cust_id = sctDatabaseHelper.getTermId();
        App_Id = sctDatabaseHelper.getAppId();


        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // The up arrow is wired through the navigation click listener below, so tapping it behaves
        // exactly like the back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("History");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

       wallet = findViewById(R.id.total_balance);
        commission = findViewById(R.id.total_commission);
        send = findViewById(R.id.sent_deatails);
        receive = findViewById(R.id.received_details);

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);

        tabLayout.setupWithViewPager(viewPager);

        MerchantApplication application= (MerchantApplication) getApplication();

        // The stored balance is read right after this call, and the preference can still be null
        // here; onPostExecute reads it again and shows 0.00 while it is still null.
        application.getBalance();

        preferences=getSharedPreferences(preferencesName, MODE_PRIVATE);
        balance = preferences.getString("balance", null);

        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Permissions are requested only when both read and write are missing. If either one is
        // already granted, no request is made.
        if (writePermission != PackageManager.PERMISSION_GRANTED && readPermission != PackageManager.PERMISSION_GRANTED) {

            requestStoragePermissions();

        }

        // Runs the history request off the main thread. All five lists stay empty until its
        // onPostExecute has run.
        new HistoryDetails().execute();

        // Keeps up to three pages on each side of the current tab alive, so with five tabs most
        // fragments are not recreated when the user swipes.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_statement, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if ( item.getItemId() == R.id.menu_statement) {

          // Opens the statement dialog for this activity. The method still returns the superclass
          // result, so the menu item is not reported as consumed here.
          new StatementDialog().statementDialog(HisstoryMain.this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Code 1 matches the request made in requestStoragePermissions. Only the first result,
        // which belongs to the write permission, is checked.
        if (requestCode == 1) {
            if (grantResults.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // On denial, opens this app's system settings page so the user can grant storage
                // access by hand, and a toast explains why.
                Intent i = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                Toast.makeText(getApplicationContext(), "Go to setting and give storage permission.", Toast.LENGTH_LONG).show();

            }
        }
    }

    protected void requestStoragePermissions() {
        // Runtime permission requests exist only from API 23 on; below that, the permissions in
        // the manifest are granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * These getters return the live lists rather than copies, so a fragment sees whatever
     * HistoryDetails has added by the time it reads.
     */
    @Override
    public ArrayList<Group> setBillPayment() {
        return billPayment;
    }

    @Override
    public ArrayList<Group> setMiscellaneous() {
        return miscellaneous;
    }

    @Override
    public ArrayList<Group> setSales() {
        return sales;
    }

    @Override
    public ArrayList<Group> setTopUp() {
        return topUp;
    }

    @Override
    public ArrayList<Group> setWithdrawal() {
        return withdrawal;
    }

    @Override
    public void showDialog() {
        // Throws if called before HistoryDetails.onPreExecute, because progressDialog is only
        // assigned there.
        progressDialog.show();
    }
    @Override
    public void hideDialog(){
        progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Fetches the first page of history, splits it by type into the activity's lists, and fills
     * the commission and balance labels.
     */
    public class HistoryDetails extends AsyncTask<String, String, String> {
        /**
         * Keeps its empty default if the request or parsing fails, so the display step below falls
         * back to 0.00.
         */
        String totalCommission="";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new non-cancelable dialog is created on every run and stored in the activity
            // field, so it can only be dismissed by code.
            progressDialog = new QPayProgressDialog(HisstoryMain.this);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }


        @Override
        protected String doInBackground(String... params) {
            JSONObject details = new JSONObject();
            String result = "";
            HttpUrlConnectionJson httpUrlConnection = new HttpUrlConnectionJson();
            Log.d(TAG, "result from history details : " + result);
            try {
                details.put("AppId",App_Id);
                details.put("id",cust_id);
                // Only page 1 is ever requested, so entries the service puts on later pages are
                // never shown.
                details.put("Page","1");

                result = httpUrlConnection.sendHTTPData("https://appportal.merchant.example/api/transaction/merchanthistory", details);
            } catch (Exception e) {
                // Any failure leaves result as the empty string, which makes the JSONObject
                // constructor in onPostExecute throw.
                e.printStackTrace();

            }

            return result;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            String Status;
            try {


                // A missing or malformed response throws here and jumps to the catch, which tells
                // the user and goes on to the balance and commission display.
                JSONObject histResult = new JSONObject(result);

                Status = histResult.getString("status");
                String message = histResult.getString("message");
                Boolean success = histResult.getBoolean("success");

                if (Status.isEmpty() || Status.equals("null") || Status == null) {
                    Toast.makeText(HisstoryMain.this, "Unable to load the history. Please try again.", Toast.LENGTH_LONG).show();
                } else if (Status.equals("200") && success==true) {
                    JSONObject data = histResult.getJSONObject("data");

                    // TotalCmm is formatted once for the commission label; each entry's own
                    // Commission value is formatted separately below.
                    totalCommission = new Decimalformate().decimalFormate(data.getString("TotalCmm"));
                    Log.d("merchant_dev", "history received : " + result);



                    JSONArray array = data.getJSONArray("History");
                    for(int i=0;i<array.length();i++){
                        // Each entry gets its own Group with exactly one Child. The Child list is
                        // attached to the Group before the Child is added, which still works
                        // because both hold the same list object.
                        ArrayList<Child> items = new ArrayList<Child>();
                        ArrayList<Group> month = new ArrayList<Group>();

                        Group group=new Group();
                        Child child=new Child();

                        JSONObject jsonObject = array.getJSONObject(i);
                        // Every amount field is passed through Decimalformate, and the date
                        // through Utility.dateFormatter, before it is stored.
                        String date = Utility.dateFormatter(jsonObject.getString("Date"));
                        String amount = new Decimalformate().decimalFormate(jsonObject.getString("TrnAmount"));
                        String Particular = jsonObject.getString("Particular");
                        String Crrn = jsonObject.getString("Crrn");
                        String type = jsonObject.getString("TrnType");
                        String PaymentMethod = jsonObject.getString("PaymentMethod");
                        String SurchargeRebate = new Decimalformate().decimalFormate(jsonObject.getString("SurchargeRebate"));
                        String Commission = new Decimalformate().decimalFormate(jsonObject.getString("Commission"));
                        String FileCode = jsonObject.getString("FileCode");
                        String Stan = jsonObject.getString("Stan");
                        String PaymentAccountDetail = jsonObject.getString("PaymentAccountDetail");

                        group.setParticular(Particular);
                        child.setParticular(Particular);
                        group.setCrrn(Crrn);
                        group.setCommision(Commission);
                        // The type code picks the tab: PU goes to sales, BP to billPayment, MT to
                        // topUp, WTC to withdrawal, and any other code to miscellaneous. All
                        // branches fill the same fields.
                        if( type.equals("PU")){


                            group.setTxn_amt(amount);
                            group.setTxn_date(date);
                            group.setTxn_Type(type);
                            group.setSurchargeRebate(SurchargeRebate);
                            group.setSurchargeRebate(SurchargeRebate);
                            group.setFileCode(FileCode);
                            group.setPaymentAccountDetails(PaymentAccountDetail);
                            group.setStan(Stan);
                            group.setCrrn(Crrn);

                            child.setPaymentAccountDetails(PaymentAccountDetail);
                            child.setTxn_Type(type);
                            // The Child stores Stan through setCity and Crrn through setPhone; the
                            // tab fragments read the values back under those names.
                            child.setCity(Stan);
                            child.setPhone(Crrn);

                            child.setTxn_amt(amount);
                            child.setPaymentMethod(PaymentMethod);

                            group.setItems(items);
                            items.add(child);
                            sales.add(group);


                        }else  if( type.equals("BP")){
                            group.setTxn_amt(amount);
                            group.setTxn_date(date);
                            group.setTxn_Type(type);
                            group.setSurchargeRebate(SurchargeRebate);
                            group.setSurchargeRebate(SurchargeRebate);
                            group.setFileCode(FileCode);
                            group.setPaymentAccountDetails(PaymentAccountDetail);
                            group.setStan(Stan);
                            group.setCrrn(Crrn);


                           child.setPaymentAccountDetails(PaymentAccountDetail);
                            child.setTxn_Type(type);
                            child.setCity(Stan);
                            child.setPhone(Crrn);
                            child.setTxn_amt(amount);
                            child.setPaymentMethod(PaymentMethod);

                            group.setItems(items);
                            items.add(child);
                            billPayment.add(group);
                        }else  if( type.equals("MT")){
                            group.setTxn_amt(amount);
                            group.setTxn_date(date);
                            group.setTxn_Type(type);
                            group.setSurchargeRebate(SurchargeRebate);
                            group.setSurchargeRebate(SurchargeRebate);
                            group.setFileCode(FileCode);
                            group.setPaymentAccountDetails(PaymentAccountDetail);
                            group.setStan(Stan);
                            group.setCrrn(Crrn);


                            child.setPaymentAccountDetails(PaymentAccountDetail);
                            child.setTxn_Type(type);
                            child.setCity(Stan);
                            child.setPhone(Crrn);
                            child.setTxn_amt(amount);
                            child.setPaymentMethod(PaymentMethod);

                            group.setItems(items);
                            items.add(child);
                            topUp.add(group);
                        }else  if( type.equals("WTC")){
                            group.setTxn_amt(amount);
                            group.setTxn_date(date);
                            group.setTxn_Type(type);
                            group.setSurchargeRebate(SurchargeRebate);
                            group.setSurchargeRebate(SurchargeRebate);
                            group.setFileCode(FileCode);
                            group.setPaymentAccountDetails(PaymentAccountDetail);
                            group.setStan(Stan);
                            group.setCrrn(Crrn);


                            child.setPaymentAccountDetails(PaymentAccountDetail);
                            child.setTxn_Type(type);
                            child.setCity(Stan);
                            child.setPhone(Crrn);
                            child.setTxn_amt(amount);
                            child.setPaymentMethod(PaymentMethod);

                            group.setItems(items);
                            items.add(child);
                            withdrawal.add(group);
                        }else {
                            group.setTxn_amt(amount);
                            group.setTxn_date(date);
                            group.setTxn_Type(type);
                            group.setSurchargeRebate(SurchargeRebate);
                            group.setSurchargeRebate(SurchargeRebate);
                            group.setFileCode(FileCode);
                            group.setPaymentAccountDetails(PaymentAccountDetail);
                            group.setStan(Stan);
                            group.setCrrn(Crrn);


                            child.setPaymentAccountDetails(PaymentAccountDetail);
                            child.setTxn_Type(type);
                            child.setCity(Stan);
                            child.setPhone(Crrn);
                            child.setTxn_amt(amount);
                            child.setPaymentMethod(PaymentMethod);

                            group.setItems(items);
                            items.add(child);
                            miscellaneous.add(group);
                        }

                    }



                    // Rebuilds the tabs after the lists have been filled. The call at the end of
                    // the display step runs as well, so the tabs also appear when the status check
                    // fails.
                    setupViewPager(viewPager);

                } else if (!Status.equals("200")) {
                    Toast.makeText(HisstoryMain.this, message, Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {

                e.printStackTrace();
                Toast.makeText(HisstoryMain.this, "Unable to load the history. Please try again.", Toast.LENGTH_LONG).show();
            }


            try {
                Log.d(TAG, "onPostExecute: " + balance + " commission : " + totalCommission);
                // Guards against an empty value as well as the literal text "null", which the
                // formatter could produce from a null field in the JSON.
                if (totalCommission!=null && !totalCommission.equals("null") && !totalCommission.isEmpty())
                    commission.setText("NPR " + totalCommission);
                else
                    commission.setText("NPR 0.00");

                balance = preferences.getString("balance", balance);
                wallet.setText("NPR " + (balance != null ? balance : "0.00"));
                setupViewPager(viewPager);

            } catch (Exception e) {
                e.printStackTrace();

                // If setting the labels throws, both fall back to zero. The nested try keeps a
                // second failure from escaping onPostExecute.
                try {
                    wallet.setText("NPR 0.00");

                    commission.setText("NPR 0.00");
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }

            // Dismisses the dialog on every path, because both try blocks catch all exceptions.
            progressDialog.dismiss();
        }
    }



    /**
     * Creates fresh fragments and a fresh adapter on every call, so the pager replaces any earlier
     * set of tabs.
     */
    private void setupViewPager(final ViewPager viewPager) {
        Bundle bundle = new Bundle();

        // Each fragment gets this activity as its interface, so it can fetch its list and control
        // the shared dialog.
        Fragment sales=new SalesFragment();
        ((SalesFragment)sales).setInterface(this);
        Fragment topUp=new TopUpFragment();
        ((TopUpFragment)topUp).setInterface(this);
        Fragment billPayment=new BillPaymentFragment();
        ((BillPaymentFragment)billPayment).setInterface(this);
        Fragment withDraw=new WithdrawalFragment();
        ((WithdrawalFragment)withDraw).setInterface(this);
        Fragment miscellaneous=new MiscellaneousFragment();
        ((MiscellaneousFragment)miscellaneous).setInterface(this);






        // set Fragmentclass Arguments
        withDraw.setArguments(bundle);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of these calls sets the tab order and the pager positions, from 0 for Sales to
        // 4 for Miscellaneous.
        adapter.addFragment(sales, "Sales");
        adapter.addFragment(topUp, "Top-Up");
        adapter.addFragment(billPayment, "Bill payment");
        adapter.addFragment(withDraw, "Withdrawal");
        adapter.addFragment(miscellaneous, "Miscellaneous");
        viewPager.setAdapter(adapter);

    }

    /**
     * Two parallel lists are kept aligned by addFragment, so a position picks both the fragment
     * and its tab title.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();


        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager has no fragment for
            // that position yet.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(androidx.fragment.app.Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
