/*
 * Lets a merchant pay a remittance withdrawal amount either from the wallet balance or with a
 * stored card confirmed by a 4-digit PIN. onCreate reads the amount from the launching intent,
 * lists local Profile rows flagged 'V' and loads appId and termId. The wallet button goes through
 * a confirmation dialog and a card row goes through a PIN dialog; both start RemitwithdrawalAPI,
 * which posts to REMIT_WITHDRAWAL. For a card, a "00" reply carries Crrn and Stan, which
 * fireThread and CheckStatusRemitWithdrawalAPI poll every 3 seconds, up to ten checks. Every
 * outcome ends in a success or failure dialog that returns to MainActivityNew.
 */
package net.calleza.QPayMerchant.parbhumoneytransfer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Tags;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class PrabhuMoneyTransferPaymentActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Loaded from the local database at the end of onCreate and sent by RemitwithdrawalAPI; the
     * status check does not use them and reads GeneralPref instead.
     */
    String appId, termId;
    private QpayMerchantDatabase qpayMerchantDatabase;
    private QpayMerchantDatabase profileDatabase;
    private Cursor profileCursor;
    /**
     * Raw string from the intent extra "amount"; it is shown with ".00" appended but sent to the
     * server unchanged.
     */
    private String amount;
    /**
     * Poll count shared by every status check in this activity instance; it is only incremented,
     * in fireThread's runnable, and compared against 10 in CheckStatusRemitWithdrawalAPI.
     */
    private int counter =0;

    /**
     * Schedules a single status check 3 seconds later on a Handler bound to the calling thread. It
     * is called from onPostExecute, so that is the main thread. Each "LO" reply calls it again, so
     * checks are spaced by 3 seconds plus the request time.
     */
    private void fireThread(final String crrn, final String stan) {
        final Handler handler = new Handler();
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                // Incremented before the request, so the first check runs with counter 1. With the
                // limit counter < 10, an "LO" reply reschedules at counts 1 to 9 and fails at
                // count 10, giving at most ten checks, about 30 seconds of delay.
                counter++;
                new CheckStatusRemitWithdrawalAPI(crrn, stan).execute();
            }
        };
        handler.postDelayed(r, Tags.TPAUSED);
    }

    /**
     * Fills the card list from Profile rows whose act_flag is 'V'; the cursor is handed to
     * PaymentProfileAdapter and stays open for it. This local database object shadows the field of
     * the same name. The activity is set as the click listener, so a tapped row's id reaches
     * onItemClick.
     */
    private void initiateSqlite() {
        QpayMerchantDatabase qpayMerchantDatabase = new QpayMerchantDatabase(this);
        qpayMerchantDatabase.getReadableDatabase();
        SQLiteDatabase qPay = qpayMerchantDatabase.getWritableDatabase();
        ListView listView = (ListView) findViewById(R.id.paymentPrabhuRemittance);
        Cursor res = qPay.rawQuery(" select * from Profile where act_flag ='V' ", null);
        profileDatabase = qpayMerchantDatabase;
        profileCursor = res;
        PaymentProfileAdapter paymentProfileAdapter = new PaymentProfileAdapter(this, res);
        listView.setAdapter(paymentProfileAdapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * Non-cancelable PIN dialog for a stored card. cardToken receives the value onItemClick reads
     * with getCardType, and last4 is passed through to the request unchanged.
     */
    public void cardBillPay(final String cardToken, final String last4) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View alertLayout = getLayoutInflater().inflate(R.layout.custum_dialog_entrcardpin, null);

        builder1.setView(alertLayout);
        builder1.setCancelable(false);
        final Dialog dialog = builder1.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final EditText pinEdit = (EditText) alertLayout.findViewById(R.id.enter_pin);
        final TextView proceedView = (TextView) alertLayout.findViewById(R.id.proceed_pin_enter);
        final TextView cancelView = (TextView) alertLayout.findViewById(R.id.cancel_pin_enter);

        proceedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String pin = pinEdit.getText().toString();
                    new Utility().hideSoftkey(PrabhuMoneyTransferPaymentActivity.this);
                    // Only the length is checked: "123" shows the snackbar and keeps the dialog
                    // open, while "1234" starts the request and then dismisses the dialog.
                    if (pin.length() == 4) {
                        new RemitwithdrawalAPI(amount, true, cardToken, pin, last4).execute();
                        dialog.dismiss();
                    } else {
                        new Utility().showSnackbar(proceedView, "Please Insert Valid Pin Number");
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Besides closing the dialog, asks for the soft keyboard to stay hidden on the
                // activity window, since the PIN field may have raised it.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });

        // Size and gravity are applied after show() so they replace the layout the dialog set
        // while showing. 280 by 340 dp is multiplied by density, e.g. density 2.0 gives 560 by 680
        // px.
        dialog.show();
        WindowManager.LayoutParams layoutp = new WindowManager.LayoutParams();
        layoutp.copyFrom(dialog.getWindow().getAttributes());
        float density = PrabhuMoneyTransferPaymentActivity.this.getResources().getDisplayMetrics().density;
        layoutp.width = (int) (280 * density);
        layoutp.height = (int) (340 * density);
        layoutp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutp);
    }

    /**
     * Wallet path: proceed starts RemitwithdrawalAPI with isCard false and null card fields, so
     * the request body carries no cardToken, pin or last4.
     */
    public void confirmPayThroughQpay(final String payAmount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View alertLayout = getLayoutInflater().inflate(R.layout.custum_dialog_payingthrough_qpay, null);
        TextView msgTV = (TextView) alertLayout.findViewById(R.id.dialog_msg);
        msgTV.setText("Do you want to Pay NPR " + payAmount + " from your Prabhu Pay Account?");
        builder.setView(alertLayout);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertLayout.findViewById(R.id.cancel_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        alertLayout.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request starts before the dialog closes; its own progress dialog from
                // onPreExecute then covers the screen.
                new RemitwithdrawalAPI(payAmount, false, null, null,null).execute();
                dialog.dismiss();
            }
        });
        dialog.show();
        WindowManager.LayoutParams layoutp = new WindowManager.LayoutParams();
        layoutp.copyFrom(dialog.getWindow().getAttributes());
        float density = PrabhuMoneyTransferPaymentActivity.this.getResources().getDisplayMetrics().density;
        layoutp.width = (int) (280 * density);
        layoutp.height = (int) (340 * density);
        layoutp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutp);
    }

    /**
     * The only button starts MainActivityNew and finishes this activity, so any failure ends the
     * payment flow rather than returning to the card list.
     */
    public void dialogFailure(String title, String msg) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View alertLayout = getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends_fail, null);
        final TextView msgTV = (TextView) alertLayout.findViewById(R.id.dialog_msg);
        TextView titleTV = (TextView) alertLayout.findViewById(R.id.title);
        titleTV.setText(title);
        msgTV.setText(msg);
        builder1.setView(alertLayout);
        builder1.setCancelable(false);
        final Dialog dialog = builder1.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertLayout.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(PrabhuMoneyTransferPaymentActivity.this, MainActivityNew.class));
                finish();
            }
        });
        dialog.show();
        WindowManager.LayoutParams layoutp = new WindowManager.LayoutParams();
        layoutp.copyFrom(dialog.getWindow().getAttributes());
        float density = PrabhuMoneyTransferPaymentActivity.this.getResources().getDisplayMetrics().density;
        layoutp.width = (int) (300 * density);
        layoutp.height = (int) (320 * density);
        layoutp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutp);
    }

    /**
     * Same exit as dialogFailure, with a different layout and a 320 by 340 dp window.
     */
    public void dialogSuccess(String title, String msg) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View alertLayout = getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends, null);
        final TextView msgTV = (TextView) alertLayout.findViewById(R.id.dialog_msg);
        TextView titleTV = (TextView) alertLayout.findViewById(R.id.title);
        titleTV.setText(title);
        msgTV.setText(msg);
        builder1.setView(alertLayout);
        builder1.setCancelable(false);
        final Dialog dialog = builder1.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertLayout.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent i = new Intent(PrabhuMoneyTransferPaymentActivity.this, MainActivityNew.class);
                startActivity(i);
                finish();
            }
        });
        dialog.show();
        WindowManager.LayoutParams layoutp = new WindowManager.LayoutParams();
        layoutp.copyFrom(dialog.getWindow().getAttributes());
        float density = PrabhuMoneyTransferPaymentActivity.this.getResources().getDisplayMetrics().density;
        layoutp.width = (int) (320 * density);
        layoutp.height = (int) (340 * density);
        layoutp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutp);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The amount and the balance text are set before any click listener can fire, and appId and
     * termId are read last but still before any user action can start a request.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setStatusColor(this);
        setContentView(R.layout.prabhu_transfer_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.title);
        title.setText("Prabhu Money Transfer Payment");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        amount = getIntent().getStringExtra("amount");
        initiateSqlite();

        TextView wallet_amount_text = (TextView) findViewById(R.id.wallet_amount_text);
        TextView amountPay = (TextView) findViewById(R.id.amountPay);
        // Plain concatenation: an extra of "500" displays as "500.00".
        amountPay.setText(amount + ".00");
        // The balance comes from the value MerchantApplication holds at creation time and is not
        // refreshed after a payment on this screen.
        wallet_amount_text.setText("NPR " + ((MerchantApplication) getApplication()).getAvailable_balance());

        findViewById(R.id.paythroughQpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPayThroughQpay(amount);
            }
        });

        qpayMerchantDatabase = new QpayMerchantDatabase(this);
        qpayMerchantDatabase.getReadableDatabase();
        appId = qpayMerchantDatabase.getAppId();
        termId = qpayMerchantDatabase.getTermId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (profileCursor != null) profileCursor.close();
        if (profileDatabase != null) profileDatabase.close();
        if (qpayMerchantDatabase != null) qpayMerchantDatabase.close();
    }

    /**
     * The row id drives two lookups: getLastFourForBill takes it as a long, and getCardType takes
     * it as a string. The result of the second is passed on as the card token.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        QpayMerchantDatabase qpayMerchantDatabase = new QpayMerchantDatabase(this);
        qpayMerchantDatabase.getReadableDatabase();
        String last4 = qpayMerchantDatabase.getLastFourForBill(id);
        cardBillPay(qpayMerchantDatabase.getCardType(String.valueOf(id)), last4);
    }

    /**
     * Every menu item, including the home-up arrow enabled in onCreate, routes to onBackPressed
     * and closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends one withdrawal request. onPreExecute shows a progress dialog, doInBackground builds
     * the JSON body and returns the raw response, or null on any exception, and onPostExecute
     * interprets the status.
     */
    class RemitwithdrawalAPI extends AsyncTask<String, String, String> {
        String amount;
        boolean isCard;
        QPayProgressDialog progressDialog;
        String cardToken;
        String pin;
        String last4;

        public RemitwithdrawalAPI(String amount, boolean isCard, String cardToken, String pin, String last4) {
            this.amount = amount;
            this.isCard = isCard;
            this.cardToken = cardToken;
            this.pin = pin;
            this.last4 = last4;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId", appId);
                jsonObject.put("id", termId);
                jsonObject.put("lat", LatLngPref.getLat());
                jsonObject.put("lng", LatLngPref.getLng());
                jsonObject.put("amount", amount);
                jsonObject.put("isCard", isCard);
                // Card fields are added only for the card path; the wallet request has just the
                // base fields plus isCard false.
                if (isCard) {
                    jsonObject.put("cardToken", cardToken);
                    jsonObject.put("pin", pin);
                    jsonObject.put("last4", last4);

                }
                return NetworkAPI.sendHTTPData(Utils.REMIT_WITHDRAWAL, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The dialog is dismissed before parsing, so it closes in every case. A parse
            // exception, including one raised on a null response, is caught, logged and shown as
            // a failure dialog.
            progressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(s);
                String status = jsonObject.getString("status");
                // On "00", the card path takes Crrn and Stan from the first element of the "data"
                // array and starts polling, while the wallet path finishes immediately with a
                // vibration and the server's message. Any other status shows the server's message
                // as a failure.
                if (status.equals("00")) {
                    if (isCard) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        JSONObject object = dataArray.getJSONObject(0);
                        String crrn = object.getString("Crrn");
                        String stan = object.getString("Stan");
                        //when Endpoint give OK messege
                        fireThread(crrn, stan);
                    } else {
                        vibration();
                        dialogSuccess("Success!", jsonObject.getString("message"));
                    }
                } else {
                    dialogFailure("Fail!", jsonObject.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialogFailure("Fail!", "Transaction time out due to internal network problem.");
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(PrabhuMoneyTransferPaymentActivity.this);
            progressDialog.show();
        }
    }

    /**
     * Polls the result of a card withdrawal identified by crrn and stan. Its appId and id come
     * from GeneralPref rather than the database values the withdrawal used.
     */
    class CheckStatusRemitWithdrawalAPI extends AsyncTask<String, String, String> {
        String crrn, stan;
        private QPayProgressDialog progressDialog;

        CheckStatusRemitWithdrawalAPI(String crrn, String stan) {
            this.crrn = crrn;
            this.stan = stan;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId", GeneralPref.getAppId());
                jsonObject.put("id", GeneralPref.getCustId());
                jsonObject.put("lat", LatLngPref.getLat());
                jsonObject.put("lng", LatLngPref.getLng());
                jsonObject.put("crrn", crrn);
                jsonObject.put("stan", stan);
                return NetworkAPI.sendHTTPData(Utils.REMIT_WITHDRAWAL_CHECKSTATUS, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                JSONObject jsonObject = new JSONObject(s);
                String status = jsonObject.getString("status");
                // "LO" means retry while under the poll limit, "00" means success and any other
                // status is a failure carrying the server's message. Each branch dismisses this
                // check's progress dialog first.
                switch (status) {
                    case "LO":
                        //one time again requst for again report Status
                        if (counter < 10) {
                            progressDialog.dismiss();
                            // Reschedules with the same crrn and stan; the next check creates a
                            // new task and a new progress dialog, so no spinner shows during the
                            // 3-second wait.
                            fireThread(crrn, stan);
                        } else {
                            progressDialog.dismiss();
                            dialogFailure("Failure!", "Transaction time out due to internal network problem.");
                        }
                        break;
                    case "00":
                        //it shows Successful
                        progressDialog.dismiss();
                        dialogSuccess("Success!", jsonObject.getString("message"));
                        break;
                    default:
                        //Showing failure Dialog and request failed
                        progressDialog.dismiss();
                        dialogFailure("Failure!", jsonObject.getString("message"));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();

                dialogFailure("Failure!", "Transaction time out due to internal network problem.");
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(PrabhuMoneyTransferPaymentActivity.this);
            progressDialog.show();
        }
    }

    /**
     * Called only on wallet success; a card success reached through the status check shows its
     * dialog without vibrating.
     */
    public void vibration() {
        // Get instance of Vibrator from current Context
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 1000 milliseconds
        v.vibrate(1000);
    }
}
