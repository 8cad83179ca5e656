/*
 * Lists the merchant's voidable transactions page by page from a remote service and lets the user
 * void one of them. onCreate starts a VoidTransactionAsy for page 1 and attaches a scroll listener
 * that requests later pages into the shared upipojos list, which init() binds to a
 * VoidAdapter. Tapping a row opens showDialog, whose confirm button runs VoidTransactionCancelAsy;
 * on its reply the row is removed and a result dialog sends the user back to MainActivityNew. The
 * initialLoad flag, the count page counter and the qPayProgressDialog field are shared between the
 * activity and both tasks, so their values depend on which request ran last.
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_custum_classes.Qprogressdialogwhite;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.notification.EndlessRecyclerOnScrollListener;
import net.calleza.QPayMerchant.pinView.NormalNumberCodeViewExampleActivity;
import net.calleza.QPayMerchant.upi.adapter.VoidAdapter;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields because the background tasks are inner classes that read and write
 * them directly on the main thread in onPreExecute and onPostExecute.
 */
public class VoidTransactionActivity extends AppCompatActivity {

    /**
     * Static field that onCreate assigns to the running instance; onDestroy clears it when it
     * still points at the instance being destroyed.
     */
    public  static Activity mActivity;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    /**
     * Backing list for the adapter: each page is appended in arrival order, and a voided row is
     * removed from it after a successful reply.
     */
    private List<UPIPOJO> upipojos = new ArrayList<>();
    /**
     * Number of the next page to request, starting at 1; onLoadMore increments it before deciding
     * whether to fetch.
     */
    private int count = 1;
    LinearLayout loadingLayout;
    private LinearLayout no_void;
    QpayMerchantDatabase database;
    String merchantId, appId;
    /**
     * True only while the first page is loading; it decides whether the progress dialog is shown
     * and dismissed, and whether the list is cleared when the reply holds no rows.
     */
    Boolean initialLoad = false;
    private Qprogressdialogwhite qPayProgressDialog;
    /**
     * Confirmation dialog from showDialog, kept so VoidTransactionCancelAsy can dismiss it once
     * the reply arrives.
     */
    AlertDialog dialog;
    private TextView voidAmountTextView;
    private VoidAdapter adapter;
    /**
     * Row chosen in the confirmation dialog, kept so the cancel task can remove it from upipojos
     * on success.
     */
    UPIPOJO selectedTransaction;



    /**
     * Runs after every non-empty page; the first call binds an adapter over the upipojos list and
     * later calls refresh it, so the view always shows all rows loaded so far.
     */
    private void init() {
        no_void.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            return;
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addItemDecoration(new MarginItemDecoration((int) getResources()
                .getDimension(R.dimen.dimen_4dp)));

        // A row's refund callback opens the void confirmation dialog for that row.
        adapter = new VoidAdapter(upipojos, this, new CallBackRefund() {
            @Override
            public void onCallBackRefund(UPIPOJO item) {
                showDialog(item);
            }
        });
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.title);
        title.setText("Void Transactions");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow runs the normal back handling, which also dismisses any open progress
        // dialog, and then finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });
    }

    /**
     * Reports a connection whenever the system has active network info, without checking whether
     * that network can reach the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_void_transaction);

        mActivity = this;

        initToolbar();
        // With a stored password, the PIN screen is started on top of this one while the first
        // page keeps loading underneath it.
        String password = GeneralPref.getPassword();
        if (password.length() > 0)
            setPinView();

        recyclerView = findViewById(R.id.voidRecyclerView);
        no_void = findViewById(R.id.no_void);
        loadingLayout = findViewById(R.id.loading);

        // The database is opened for reading before getAppId is queried. The merchant id from
        // GetBalance is later sent as the termId of both requests.
        database = new QpayMerchantDatabase(this);
        database.getReadableDatabase();
        merchantId = GetBalance.getMerchandId();
        appId = database.getAppId();
        ((MerchantApplication) getApplication()).getDev_token();


        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The counter moves on every callback even if no request follows. After two full
                // pages (40 rows) count becomes 3 and page 3 is fetched; if page 2 had held 15
                // rows (35 in all), count still becomes 3 but no request is sent.
                count++;
                // a full page means more entries may follow
                if (upipojos.size() % 20 == 0) {
                    // Later pages must not show the full-screen progress dialog or clear the
                    // existing rows, so the flag is turned off before the request.
                    initialLoad = false;

                    // The footer loading view is shown only if it is hidden, and onPostExecute
                    // hides it again.
                    if (loadingLayout != null && loadingLayout.getVisibility() == View.GONE) {
                        loadingLayout.setVisibility(View.VISIBLE);
                    }

                    try {
                        new VoidTransactionAsy(appId, merchantId, count, false).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Set before execute so that onPreExecute of this first request creates and shows the
        // progress dialog.
        initialLoad = true;
        try {
            new VoidTransactionAsy(appId, merchantId, count, true).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same paging body that VoidTransactionAsy assembles inline, except that page and
     * perPage are placed here as strings rather than numbers.
     */
    private JSONObject jsonParams(String appId, String termId, String page, String perPage) {

        JSONObject request = new JSONObject();
        try {
            request.put("appId", appId);
            request.put("page", page);
            request.put("termId", termId);
            request.put("perPage", perPage);
            request.put("lat", ((MerchantApplication) getApplication()).getLat());
            request.put("lng", ((MerchantApplication) getApplication()).getLng());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("devlog", "Void transaction : " + request.toString());
        return request;
    }

    /**
     * Builds the same void body that VoidTransactionCancelAsy assembles inline: terminal,
     * location, stan, crrn and amount.
     */
    private JSONObject jsonParamsVoid(String appId, String termId, String stan, String crrn, String trxAmount) {

        JSONObject request = new JSONObject();
        try {
            request.put("appId", appId);
            request.put("termId", termId);
            request.put("lat", ((MerchantApplication) getApplication()).getLat());
            request.put("lng", ((MerchantApplication) getApplication()).getLng());
            request.put("stan", stan);
            request.put("crrn", crrn);
            request.put("trxAmt", trxAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("devlog", "Void :: " + request.toString());
        return request;
    }

    /**
     * Starts the PIN screen with flags telling it that it was opened from this void screen in
     * password mode; no result is requested.
     */
    private void setPinView() {
        Intent intent = new Intent(this, NormalNumberCodeViewExampleActivity.class);
        intent.putExtra("isFromVoid", true);
        intent.putExtra("KeyDataIsPassword", true);
        startActivity(intent);
    }

    /**
     * Opens the void confirmation dialog for one row. Confirming sends the void request, and the
     * dialog stays open until that request's onPostExecute dismisses it.
     */
    private void showDialog(final UPIPOJO transaction) {
        selectedTransaction = transaction;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_void, null);
        dialog = new AlertDialog.Builder(this).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so only the confirm and cancel buttons or the task's reply can close it.
        dialog.setCancelable(false);
        dialog.setView(view);
        dialog.show();

        voidAmountTextView = view.findViewById(R.id.voidAmountTextView);
        // The amount is shown with two decimal places, so 12.5 shows as "12.50" and 12.0
        // as "12.00".
        voidAmountTextView.setText(String.format(Locale.US, "%.2f", transaction.getTransactionAmount()));

        view.findViewById(R.id.confirmBttn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyword(VoidTransactionActivity.this);

                // The amount is sent in the double's string form, so a 12.5 row is sent as "12.5". The
                // stan and crrn identify the transaction to the service.
                new VoidTransactionCancelAsy(appId, merchantId, transaction.getStan(), transaction.getCrrn(), String.valueOf(transaction.getTransactionAmount())).execute();
            }
        });

        view.findViewById(R.id.cancelBttn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows a failure message as the dialog title with the body hidden. Its only button returns to
     * MainActivityNew and finishes this screen, so the list is not shown again.
     */
    public void custumdialogfailure(String titleText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(VoidTransactionActivity.this);
        View view1 = getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends_fail, null);
        final TextView msg = (TextView) view1.findViewById(R.id.dialog_msg);
        TextView title = (TextView) view1.findViewById(R.id.title);
        title.setText(titleText);
        msg.setVisibility(View.GONE);
        builder.setView(view1);
        builder.setCancelable(false);
        final Dialog resultDialog = builder.create();
        resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final View proceed_txt = view1.findViewById(R.id.proceed_txt);
        proceed_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultDialog.dismiss();
                startActivity(new Intent(VoidTransactionActivity.this, MainActivityNew.class));
                finish();
            }
        });
        resultDialog.show();
        // The window is resized after show() to a fixed 300 by 320 dp converted to pixels; at
        // density 2.0 that gives 600 by 640 px, centered on the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(resultDialog.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        float dpWidth = 300 * density;
        float dpHeight = 320 * density;
        lp.width = (int) dpWidth;
        lp.height = (int) dpHeight;
        lp.gravity = Gravity.CENTER;

        resultDialog.getWindow().setAttributes(lp);
    }

    /**
     * Same layout and sizing as the failure dialog but with the success layout. Proceeding also
     * returns to MainActivityNew, which discards the list.
     */
    public void dialogSuccess(String titleText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(VoidTransactionActivity.this);
        View view1 = getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends, null);
        final TextView msg = (TextView) view1.findViewById(R.id.dialog_msg);
        TextView title = (TextView) view1.findViewById(R.id.title);
        title.setText(titleText);
        msg.setVisibility(View.GONE);
        builder.setView(view1);
        builder.setCancelable(false);
        final Dialog resultDialog = builder.create();
        resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final View proceed_txt = view1.findViewById(R.id.proceed_txt);
        proceed_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultDialog.dismiss();
                startActivity(new Intent(VoidTransactionActivity.this, MainActivityNew.class));
                finish();
            }
        });
        resultDialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(resultDialog.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        float dpWidth = 300 * density;
        float dpHeight = 320 * density;
        lp.width = (int) dpWidth;
        lp.height = (int) dpHeight;
        lp.gravity = Gravity.CENTER;

        resultDialog.getWindow().setAttributes(lp);
    }

    /**
     * Shows both a title and a body message with the warning icon, and leaves the screen the same
     * way as the other two dialogs.
     */
    public void dialogWarning(String titleText, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(VoidTransactionActivity.this);
        View view1 = getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends, null);
        final TextView msg = (TextView) view1.findViewById(R.id.dialog_msg);
        final TextView title = (TextView) view1.findViewById(R.id.title);
        ImageView icon = (ImageView) view1.findViewById(R.id.dialog_icon);
        title.setText(titleText);
        msg.setText(message);
        icon.setImageResource(R.drawable.ic_bill_payment_warning);
        builder.setView(view1);
        builder.setCancelable(false);
        final Dialog resultDialog = builder.create();
        resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final View proceed_txt = view1.findViewById(R.id.proceed_txt);
        proceed_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultDialog.dismiss();
                startActivity(new Intent(VoidTransactionActivity.this, MainActivityNew.class));
                finish();
            }
        });
        resultDialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(resultDialog.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        float dpWidth = 300 * density;
        float dpHeight = 320 * density;
        lp.width = (int) dpWidth;
        lp.height = (int) dpHeight;
        lp.gravity = Gravity.CENTER;

        resultDialog.getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                data.getStringExtra("KeyDataNumber");
            }
        }
    }

    /**
     * The progress dialog is dismissed after the normal back handling so that a load in flight
     * does not leave it on screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (qPayProgressDialog != null) {
            qPayProgressDialog.dismiss();
        }
    }

    /**
     * Fetches one page of voidable transactions. The page number is fixed when the task is built,
     * so later changes to count do not affect a task that has already been created.
     */
    public class VoidTransactionAsy extends AsyncTask<String, String, String> {
        String appId;
        String termId;
        int page;

        public VoidTransactionAsy(String appId, String termId, int page, boolean b) {
            this.appId = appId;
            this.termId = termId;
            this.page = page;
        }

        @Override
        protected String doInBackground(String... args) {
            // Stays null if building the body or the HTTP call throws, and onPostExecute then
            // handles it as a reply that cannot be parsed.
            String result = null;
            try {
                JSONObject loginJson = new JSONObject();
                loginJson.put("appId", appId);
                loginJson.put("termId", termId);
                loginJson.put("lat", ((MerchantApplication) VoidTransactionActivity.this.getApplication()).getLat());
                loginJson.put("lng", ((MerchantApplication) VoidTransactionActivity.this.getApplication()).getLng());
                loginJson.put("page", page);
                // Page size 20 matches the size % 20 check in onLoadMore, which asks for another
                // page only while every page so far was full.
                loginJson.put("perPage", 20);

                Log.d("devlog", "doInBackground: " + loginJson);

                HttpUrlConnectionJson jParser = new HttpUrlConnectionJson();
                String api_url = "https://api.merchantpay.example/Pay.svc/voidtransactions";
                result = jParser.sendHTTPData(api_url, loginJson);
                Log.d("devlog", "doInBackground: " + result);
            } catch (Exception e) {
                e.printStackTrace();

            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);
            // The progress dialog exists only when onPreExecute ran with initialLoad true, so the
            // dismiss is guarded by the same flag.
            if (initialLoad)
                qPayProgressDialog.dismiss();

            if (loadingLayout != null && loadingLayout.getVisibility() == View.VISIBLE)
                loadingLayout.setVisibility(View.GONE);
            else
                loadingLayout.setVisibility(View.GONE);
            // No reply (network failure): nothing to parse, the loaded rows stay as they are.
            if (result == null)
                return;
            try {
                // A reply that is not JSON, or that lacks status or data, goes to the catch block
                // below.
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getString("status").equals("00")) {
                    JSONArray jArray = jsonObject.getJSONArray("data");
                    // A non-empty page is appended after the existing rows and the adapter is
                    // refreshed. If any row lacks one of the keys, the JSONException skips the
                    // refresh, although the rows parsed before it stay in the list.
                    if (jArray.length() > 0) {
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject pre_json_data = jArray.getJSONObject(i);
                            upipojos.add(
                                    new UPIPOJO()
                                            .setCrrn(pre_json_data.getString("Crrn"))
                                            .setCustomerName(pre_json_data.getString("CustomerName"))
                                            .setMetrchantName(pre_json_data.getString("MerchantName"))
                                            .setTransactionAmount(pre_json_data.getDouble("TrxAmount"))
                                            .setStan(pre_json_data.getString("Stan"))
                                            .setDateTime(pre_json_data.getString("TrxTime"))
                                            .setType(pre_json_data.getString("Type"))
                            );
                        }

                        init();
                    } else {
                        // An empty page clears the list only on the first load. When no rows are
                        // left, the list view is hidden and the no-transactions panel is shown.
                        if (initialLoad) upipojos.clear();
                        if (upipojos.isEmpty()) {
                            no_void.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A status other than "00" clears the list on the first load and shows the panel.
                    if (initialLoad) upipojos.clear();
                    no_void.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                // On a parse failure the first load drops its rows; later pages keep the rows
                // already loaded, and the adapter is told either way.
                if (initialLoad) upipojos.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The full-screen progress dialog appears only for the first page; later pages use the
            // footer loading layout.
            if (initialLoad) {
                qPayProgressDialog = new Qprogressdialogwhite(VoidTransactionActivity.this);
                qPayProgressDialog.show();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("devlog", "onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("devlog", "onDestroy");
        // Dismissing here stops the progress dialog from outliving the activity window if a task
        // is still running.
        if (qPayProgressDialog != null) {
            qPayProgressDialog.dismiss();
        }
        if (mActivity == this)
            mActivity = null;
    }

    @Override
    protected void onStop() {
        super.onStop();

        Log.d("devlog", "onStop");
    }

    /**
     * Sends the void request for the row chosen in showDialog, then updates the list and shows the
     * outcome.
     */
    public class VoidTransactionCancelAsy extends AsyncTask<String, String, String> {
        String appId;
        String termId;
        String stan, crrn, trxAmount;

        public VoidTransactionCancelAsy(String appId, String termId, String stan, String crrn, String trxAmount) {
            this.appId = appId;
            this.termId = termId;
            this.stan = stan;
            this.crrn = crrn;
            this.trxAmount = trxAmount;
        }

        @Override
        protected String doInBackground(String... args) {
            String result = null;
            try {
                JSONObject loginJson = new JSONObject();
                loginJson.put("appId", appId);
                loginJson.put("termId", termId);
                loginJson.put("lat", ((MerchantApplication) VoidTransactionActivity.this.getApplication()).getLat());
                loginJson.put("lng", ((MerchantApplication) VoidTransactionActivity.this.getApplication()).getLng());
                loginJson.put("stan", stan);
                loginJson.put("crrn", crrn);
                // trxAmt is sent as the text built in showDialog's confirm handler.
                loginJson.put("trxAmt", trxAmount);

                Log.d("devlog", "doInBackground: " + loginJson);

                HttpUrlConnectionJson jParser = new HttpUrlConnectionJson();
                String api_url = "https://api.merchantpay.example/Pay.svc/void";
                result = jParser.sendHTTPData(api_url, loginJson);
                Log.d("devlog", "doInBackground: " + result);
            } catch (Exception e) {
                e.printStackTrace();

            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismisses the progress dialog that this task's onPreExecute created, whichever
            // request happens to be running.
            qPayProgressDialog.dismiss();
            super.onPostExecute(result);
            JSONObject jsonObject;
            try {
                // A null or non-JSON reply returns early, which leaves the
                // confirmation dialog open.
                jsonObject = new JSONObject(result == null ? "" : result);
            } catch (JSONException e) {
                e.printStackTrace();
                qPayProgressDialog.dismiss();
                return;
            }
            try {
                // List.remove(Object) matches by equals, so the row removed is the one that equals
                // selectedTransaction. The adapter is then told about the change before the
                // dialogs are swapped.
                if (jsonObject.getString("status").equals("00")) {
                    // Reading the array requires a data key; if it is missing, the JSONException
                    // skips the removal and only closes the confirmation dialog.
                    jsonObject.getJSONArray("data");
                    upipojos.remove(selectedTransaction);
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                    // The server's message becomes the title of the success dialog.
                    String message = jsonObject.getString("message");
                    dialogSuccess(message);

                } else {
                    // On any other status the confirmation dialog is closed and the server's
                    // message is shown in the failure dialog.
                    dialog.dismiss();
                    String message = jsonObject.getString("message");
                    custumdialogfailure(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Guarded because the dialog may already be closed when the exception is thrown
                // while the message is read.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new progress dialog replaces the shared field, so later dismiss calls in this
            // class reach only this instance.
            qPayProgressDialog = new Qprogressdialogwhite(VoidTransactionActivity.this);
            qPayProgressDialog.show();
        }
    }
}
