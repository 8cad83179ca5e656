/*
 * Shows a merchant's refundable transactions as a paged list and lets the user refund part or all
 * of one. onCreate starts RefundTransactionAsy for page 1, and the scroll listener requests later
 * pages, each of 20 rows, all appended to the shared upipojos list that backs the RefundAdapter.
 * Tapping a row opens showDialog, which checks the entered amount against the amount still
 * refundable and then runs RefundTransactionCancelAsy. The server's status and message decide
 * whether a success or a failure dialog appears, and both dialogs return to MainActivityNew. The
 * activity field showProgress tells the list task whether to use the blocking progress dialog
 * (first load) or the inline loading row (later pages).
 */
package net.calleza.QPayMerchant.upi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_custum_classes.DecimalTextMasking;
import net.calleza.QPayMerchant.merchant_custum_classes.Qprogressdialogwhite;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.notification.EndlessRecyclerOnScrollListener;
import net.calleza.QPayMerchant.pinView.NormalNumberCodeViewExampleActivity;
import net.calleza.QPayMerchant.upi.adapter.RefundAdapter;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RefundTransactionActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    /**
     * Holds every page loaded so far, in arrival order. The adapter is built on this same list, so
     * adding or removing items here changes what is shown once the adapter is notified.
     */
    private List<UPIPOJO> upipojos = new ArrayList<>();
    private RefundAdapter adapter;
    private View listViewFooter;
    String merchantId;
     String appId ;
    private LinearLayout no_refund;
    QpayMerchantDatabase database;
    private EditText amount;
    /**
     * Shared by both network tasks. Each task creates a new one in onPreExecute, so this field
     * refers to whichever dialog was shown last, and the lifecycle methods dismiss that one.
     */
    private Qprogressdialogwhite qPayProgressDialog;
    /**
     * Holds the refund amount dialog so that RefundTransactionCancelAsy can close it after the
     * server replies.
     */
    AlertDialog refundDialog;
    /**
     * Static handle to the newest instance, assigned in onCreate, so other code can reach this
     * activity.
     */
    public static Activity mActivity;
    /**
     * Page number for the refund list. It starts at 1 and goes up on every load-more event, even
     * when no request is sent.
     */
    private int count = 1;
    UPIPOJO selectedTransaction;
    /**
     * Read by RefundTransactionAsy when it runs, not when it is constructed. True means the
     * full-screen progress dialog is used and an empty first page clears the list.
     */
    Boolean showProgress = false;
    LinearLayout loadingLayout;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_transaction);

        mActivity = this;

        initToolbar();
        // The PIN screen opens on top of this activity only when a password has been stored.
        if (GeneralPref.getPassword().length() > 0)
            setPinView();

        recyclerView = findViewById(R.id.refundRecyclerview);
        no_refund = findViewById(R.id.no_refund);
        loadingLayout = findViewById(R.id.loading);
        database = new QpayMerchantDatabase(this);
        database.getReadableDatabase();
        merchantId = GetBalance.getMerchandId();
        appId = database.getAppId();
        ((MerchantApplication) getApplication()).getDev_token();

        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                count++;
                // request the next page only while the loaded pages are full
                if (upipojos.size() % 20 == 0) {
                    // Later pages use the inline loading row rather than the blocking dialog, and
                    // an empty later page must not wipe the rows already loaded.
                    showProgress = false;
                    if (loadingLayout != null && loadingLayout.getVisibility() == View.GONE)
                        loadingLayout.setVisibility(View.VISIBLE);
                    try {
                        new RefundTransactionAsy(appId, merchantId, count, false).execute();
                    } catch (Exception e) {

                        e.printStackTrace();
                    }


                }
            }
        });
        // Set before the first request so that onPreExecute shows the blocking progress dialog.
        showProgress = true;
        try {

            new RefundTransactionAsy(appId, merchantId, count, true).execute();

        } catch (Exception e) {
            e.printStackTrace();


        }
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.title);
        mTitle.setText("Refund Transactions");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                // finish() runs after onBackPressed so the activity closes even if the back
                // handling leaves it open.
                finish();
            }
        });
    }

    /**
     * Loads one page of refundable transactions and appends it to upipojos. The page number and
     * IDs are fixed when the task is constructed, and the progress behaviour comes from the
     * activity's showProgress field at run time.
     */
    public class RefundTransactionAsy extends AsyncTask<String, String, String> {

        String appId;
        String termId;
        int page;


        public RefundTransactionAsy(String appId, String termId, int page, boolean shwoProgress) {
            this.appId = appId;
            this.termId = termId;
            this.page = page;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("appId", appId);
                jsonObject.put("termId", termId);
                jsonObject.put("lat", ((MerchantApplication) getApplication()).getLat());
                jsonObject.put("lng", ((MerchantApplication) getApplication()).getLng());
                jsonObject.put("page", page);
                // Must match the 20 used by the load-more check in onCreate, or paging will stop
                // early or keep sending requests.
                jsonObject.put("perPage", 20);

                Log.d("RefundTx", "doInBackground: " + jsonObject);

                String res = new HttpUrlConnectionJson().sendHTTPData("https://api.merchant.example/Service.svc/refundtransactions", jsonObject);
                Log.d("RefundTx", "doInBackground: " + res);
                return res;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String res) {

            super.onPostExecute(res);
            if (showProgress)
                qPayProgressDialog.dismiss();
            if (loadingLayout != null&&loadingLayout.getVisibility()==View.VISIBLE){loadingLayout.setVisibility(View.GONE);
            }else {
                loadingLayout.setVisibility(View.GONE);
            }
            if (res == null)
                return;
            try {
                // A response that is not valid JSON ends up in the JSONException handler below,
                // which clears the list on the first load.
                JSONObject jo = new JSONObject(res);


                if (jo.getString("status").equals("00")) {

                    JSONArray jsonArray = jo.getJSONArray("data");
                    if (jsonArray.length() > 0) {


                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Each JSON item becomes one UPIPOJO. The amount fields are read as
                            // doubles, so a missing or non-numeric field throws and discards the
                            // rest of the page through the catch block.
                            upipojos.add(new UPIPOJO().setCrrn(jsonObject.getString("Crrn"))
                                    .setCustomerName(jsonObject.getString("CustomerName"))
                                    .setMetrchantName(jsonObject.getString("MerchantName"))
                                    .setTransactionAmount(jsonObject.getDouble("TrxAmount"))
                                    .setStan(jsonObject.getString("Stan"))
                                    .setType(jsonObject.getString("Type"))
                                    .setDateTime(jsonObject.getString("TrxTime"))
                                    .setRefundAmount(jsonObject.getDouble("RefundedAmount")));
                        }

                        // The first page binds the adapter; later pages only refresh it, so all
                        // rows loaded so far are shown and the scroll position is kept.
                        init();
                    } else {
                        // Only the first load clears the list. On a later empty page the list
                        // stays as it is, and the empty view appears only when no rows are loaded.
                        if (showProgress)
                            upipojos.clear();
                        if (upipojos.isEmpty()) {
                            no_refund.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        return;
                    }
                } else {
                    if (showProgress)
                        upipojos.clear();
                    no_refund.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);

                }

            } catch (JSONException e) {

                if (showProgress)
                    upipojos.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                e.printStackTrace();

            }


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Relies on showProgress, so the blocking dialog appears only for the first load
            // started in onCreate.
            if (showProgress) {
                qPayProgressDialog = new Qprogressdialogwhite(RefundTransactionActivity.this);
                qPayProgressDialog.show();
            }
        }
    }

    /**
     * Rounds to at most three decimals by formatting and parsing back. For example, 12.3456
     * becomes "12.346", which becomes 12.346. DecimalFormat rounds half-even by default.
     */
    double roundAmount(double value){
        DecimalFormat decimalFormat = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
        String rounded = decimalFormat.format(value);//this is where rounding happens
        return Double.valueOf(rounded);
    }

    /**
     * Shows the list instead of the empty view. The first call attaches a RefundAdapter over
     * upipojos and its margin decoration; later calls only notify it of the new rows. The
     * adapter's row callback opens the refund dialog for the tapped transaction.
     */
    private void init() {
        no_refund.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            return;
        }
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addItemDecoration(new MarginItemDecoration((int) getResources().getDimension(R.dimen.dimen_4dp)));
        adapter = new RefundAdapter(upipojos, this, new CallBackRefund() {
            @Override
            public void onCallBackRefund(UPIPOJO upipojo) {
                showDialog(upipojo);
            }
        });
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }


    /**
     * Opens the refund dialog for one transaction. The amount field is prefilled with what is
     * still refundable, which is the transaction amount minus the amount already refunded. For
     * example, 500.0 minus 120.0 gives 380.0, formatted by Decimalformate.
     */
    private void showDialog(final UPIPOJO upipojo) {
        selectedTransaction = upipojo;
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_refund, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        refundDialog = builder.create();
        refundDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        refundDialog.setView(view);
        refundDialog.show();

        amount = (EditText) view.findViewById(R.id.amount);
        amount.setText(new Decimalformate().decimalFormate(String.valueOf((upipojo.getTransactionAmount() - upipojo.getRefundAmount()))));
        // The masking watcher may add comma grouping to the amount as it is typed, which is why
        // the click handler removes commas before parsing.
        amount.addTextChangedListener(new DecimalTextMasking(amount));

        view.findViewById(R.id.refundButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyword(RefundTransactionActivity.this);
                String amountText = amount.getText().toString();
                if (!TextUtils.isEmpty(amountText)) {
                    // Removes grouping commas so the text can be parsed. For example, "1,250.50"
                    // becomes "1250.50", which parses to 1250.5.
                    String replacedString = amountText.toString().replaceAll(",", "");
                    Log.d("RefundTx", "Void ::: " + Double.parseDouble(replacedString) + "...." + upipojo.getTransactionAmount() + "...." + (upipojo.getTransactionAmount() - upipojo.getRefundAmount()));
                    // Accepts amounts up to the remaining balance, rounded to three decimals. This
                    // lets a typed value like 380.33 pass when the stored difference is a long
                    // binary fraction such as 380.3299999.
                    if ((Double.parseDouble(replacedString) == roundAmount(upipojo.getTransactionAmount() - upipojo.getRefundAmount())) || (Double.parseDouble(replacedString) <= roundAmount(upipojo.getTransactionAmount() - upipojo.getRefundAmount()))) {
                        // A zero or negative amount is rejected here even though it passes the
                        // upper-bound check.
                        if (Double.parseDouble(replacedString) > 0) {
                            // Sends the amount as the cleaned text, so the server receives the
                            // value the user typed, not the rounded double.
                            new RefundTransactionCancelAsy(appId, merchantId, upipojo.getStan(), upipojo.getCrrn(), String.valueOf(replacedString)).execute();
                            Log.d("RefundTx", "Void ::: check");
                            refundDialog.dismiss();
                        } else {
                            amount.setError("Enter valid amount");
                            Log.d("RefundTx", "Void ::: check1");
                        }
                    } else {
                        amount.setError("Enter valid amount");
                        Log.d("RefundTx", "Void ::: check2");
                    }

                } else {
                    amount.setError("Amount field shouldn't be empty!!");
                }
            }
        });
    }

    /**
     * Refunds the full transaction amount through GenericAsyncTask. On status "00" it removes the
     * given transaction from the list, refreshes the adapter, closes the passed dialog and shows
     * the server's message as a success. Any other status shows the message as a failure.
     */
    private void asyncTask(final UPIPOJO upipojo, final AlertDialog dialog) {
        Utils.hideKeyword(RefundTransactionActivity.this);
        try {

            GenericAsyncTask asyncTask = new GenericAsyncTask(jsonParamsRefund(appId, merchantId, upipojo.getStan(), upipojo.getCrrn(), String.valueOf(upipojo.getTransactionAmount())),
                    this,
                    "https://api.merchant.example/Service.svc/consumerrefund",
                    new CallBack() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onProgress() {

                        }

                        @Override
                        public void onResult(JSONObject object) {

                            try {
                                // A reply with no "status" or "message" field throws
                                // JSONException, and the handler only closes the dialog if it is
                                // still showing.
                                if (object.getString("status").equals("00")) {

                                    JSONArray jsonArray = object.getJSONArray("data");
                                    upipojos.remove(upipojo);
                                    adapter.notifyDataSetChanged();
                                    dialog.dismiss();
                                    String msg = object.getString("message");
                                    dialogSuccess(msg);
                                } else {
                                    String exception = object.getString("message");
                                    custumdialogfailure(exception);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (dialog.isShowing())
                                    dialog.dismiss();
                            }
                        }

                    });
            asyncTask.execute();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Sends one refund request for the given stan and crrn with the amount the user entered. It
     * always shows the blocking progress dialog while the request runs.
     */
    public class RefundTransactionCancelAsy extends AsyncTask<String, String, String> {

        String appId;
        String termId;
        String stan;
        String crrn;
        String amount;


        public RefundTransactionCancelAsy(String appId, String termId, String stan, String crrn, String amount) {
            this.appId = appId;
            this.termId = termId;
            this.stan = stan;
            this.crrn = crrn;
            this.amount = amount;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("appId", appId);
                jsonObject.put("termId", termId);
                jsonObject.put("lat", ((MerchantApplication) getApplication()).getLat());
                jsonObject.put("lng", ((MerchantApplication) getApplication()).getLng());
                jsonObject.put("stan", stan);
                jsonObject.put("crrn", crrn);
                jsonObject.put("trxAmt", amount);

                Log.d("RefundTx", "doInBackground: " + jsonObject);

                String res = new HttpUrlConnectionJson().sendHTTPData("https://api.merchant.example/Service.svc/consumerrefund", jsonObject);
                Log.d("RefundTx", "doInBackground: " + res);
                return res;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String res) {
            qPayProgressDialog.dismiss();
            super.onPostExecute(res);
            if (res == null) {
                custumdialogfailure("Refund status could not be confirmed. Please check your transactions.");
                return;
            }

            try {

                JSONObject jo = new JSONObject(res);
                // The inner catch covers replies that are valid JSON but lack expected fields, and
                // closes the refund dialog if it is still open. The outer catch covers text that
                // cannot be parsed at all, and clears the loaded list.
                try {
                    if (jo.getString("status").equals("00")) {

                        JSONArray jsonArray = jo.getJSONArray("data");
                        upipojos.remove(selectedTransaction);
                        adapter.notifyDataSetChanged();
                        refundDialog.dismiss();
                        String message = jo.getString("message");
                        dialogSuccess(message);
                    } else {
                        String exception = jo.getString("message");
                        custumdialogfailure(exception);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (refundDialog.isShowing())
                        refundDialog.dismiss();
                }
            } catch (JSONException e) {
                upipojos.clear();
                adapter.notifyDataSetChanged();
                e.printStackTrace();
                qPayProgressDialog.dismiss();
                custumdialogfailure("Refund status could not be confirmed. Please check your transactions.");
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            qPayProgressDialog = new Qprogressdialogwhite(RefundTransactionActivity.this);
            qPayProgressDialog.show();
        }

    }

    /**
     * Builds the list request body with page and perPage as strings. The fields match those sent
     * by RefundTransactionAsy.
     */
    private JSONObject jsonParams(String appId, String merchantId, String page, String perPage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", appId);
            jsonObject.put("page", page);
            jsonObject.put("termId", merchantId);
            jsonObject.put("perPage", perPage);
            jsonObject.put("lat", ((MerchantApplication) getApplication()).getLat());
            jsonObject.put("lng", ((MerchantApplication) getApplication()).getLng());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("RefundTx", "Void transaction : " + jsonObject.toString());
        return jsonObject;
    }

    /**
     * Builds the refund request body: the app and terminal IDs, the device location, and the
     * transaction's stan, crrn and amount.
     */
    private JSONObject jsonParamsRefund(String appId, String merchantId, String stan, String crrn, String amount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", appId);
            jsonObject.put("termId", merchantId);
            jsonObject.put("lat", ((MerchantApplication) getApplication()).getLat());
            jsonObject.put("lng", ((MerchantApplication) getApplication()).getLng());
            jsonObject.put("stan", stan);
            jsonObject.put("crrn", crrn);
            jsonObject.put("trxAmt", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("RefundTx", "Void :: " + jsonObject.toString());
        return jsonObject;
    }

    /**
     * Vibrates once for one second (1000 ms).
     */
    public void vibration() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(1000L);
    }


    /**
     * Opens the PIN entry screen in password mode through the KeyDataIsPassword extra.
     */
    private void setPinView() {
        Intent intent = new Intent(RefundTransactionActivity.this, NormalNumberCodeViewExampleActivity.class);
        intent.putExtra("KeyDataIsPassword", true);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request code 1001 when the result is RESULT_OK. The returned KeyDataNumber
        // value is read but not stored.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            data.getStringExtra("KeyDataNumber");
        }
    }

    /**
     * Reports only whether an active network is present, without checking whether it is connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }


    @Override
    public void onBackPressed() {
        // Also closes any progress dialog still open, so it does not outlive the activity.
        super.onBackPressed();
        if (qPayProgressDialog != null)
            qPayProgressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("RefundTx", "onDestroy");
        // The progress dialog was created with this activity as its context, so it is closed here
        // as the activity is destroyed.
        if (qPayProgressDialog != null)
            qPayProgressDialog.dismiss();
        if (mActivity == this)
            mActivity = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("RefundTx", "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("RefundTx", "onStop");
    }

    /**
     * Shows the server's success message as the dialog title and hides the body text. The dialog
     * cannot be cancelled, so the proceed button is the only way out, and it opens MainActivityNew
     * and finishes this activity.
     */
    public void dialogSuccess(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(RefundTransactionActivity.this);
        LayoutInflater li = getLayoutInflater();
        final View convertView = li.inflate(R.layout.custum_dialog_invitefriends, null);

        final TextView failure_message = (TextView) convertView.findViewById(R.id.dialog_msg);
        TextView title = (TextView) convertView.findViewById(R.id.title);
        title.setText(msg);
        failure_message.setVisibility(View.GONE);
        builder.setView(convertView);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        convertView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                startActivity(new Intent(RefundTransactionActivity.this, MainActivityNew.class));
                finish();

            }
        });
        dialog.show();
        // The size is applied after show(): the window's current attributes are copied, then given
        // a fixed size in dp, centered. For example, at density 2.0 the dialog is 600 by 640
        // pixels.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());

        float density = getResources().getDisplayMetrics().density;
        lp.width = (int) (300 * density);
        lp.height = (int) (320 * density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Same layout and exit path as dialogSuccess, but uses the failure layout. The server's
     * message goes in the title and the body is hidden, and proceeding still returns to
     * MainActivityNew.
     */
    public void custumdialogfailure(String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(RefundTransactionActivity.this);
        LayoutInflater li = getLayoutInflater();
        View convertView = li.inflate(R.layout.custum_dialog_invitefriends_fail, null);

        TextView failure_message = (TextView) convertView.findViewById(R.id.dialog_msg);
        TextView title = (TextView) convertView.findViewById(R.id.title);

        title.setText(msg);
        failure_message.setVisibility(View.GONE);
        builder.setView(convertView);
        builder.setCancelable(false);
        final Dialog dialog;
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        convertView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                startActivity(new Intent(RefundTransactionActivity.this, MainActivityNew.class));
                finish();
            }
        });

        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());

        float density = getResources().getDisplayMetrics().density;
        lp.width = (int) (300 * density);
        lp.height = (int) (320 * density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Shows a separate title and message with a warning icon in the success layout. It cannot be
     * cancelled, and proceeding returns to MainActivityNew like the other dialogs.
     */
    public void dialogWarning(String title, String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(RefundTransactionActivity.this);
        LayoutInflater li = getLayoutInflater();
        View convertView = li.inflate(R.layout.custum_dialog_invitefriends, null);

        TextView message = (TextView) convertView.findViewById(R.id.dialog_msg);
        TextView title_dialog = (TextView) convertView.findViewById(R.id.title);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.dialog_icon);
        title_dialog.setText(title);
        message.setText(msg);
        imageView.setImageResource(R.drawable.ic_bill_payment_warning);

        builder.setView(convertView);
        builder.setCancelable(false);
        final Dialog dialog;
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        convertView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(RefundTransactionActivity.this, MainActivityNew.class));
                finish();

            }
        });
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());

        float density = getResources().getDisplayMetrics().density;
        // Uses the same 300 by 320 dp size, scaled by density, as the other two dialogs so all
        // three look the same.
        lp.width = (int) (300 * density);
        lp.height = (int) (320 * density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }
}
