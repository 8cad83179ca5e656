/*
 * Shows a result screen for a transaction: onCreate reads the "status" extra and opens a success
 * or failure dialog that shows the amount from GetBalance. The database supplies appId during
 * onCreate, which verifyTransaction needs before it runs. verifyTransaction posts appId, terminal
 * id, location, stan and crrn to the validation endpoint off the UI thread. It then picks the same
 * success or failure dialog from the reply, or a warning dialog when the reply cannot be read.
 * Every dialog's OK button opens MainActivityNew and finishes this activity.
 */
package net.calleza.QPayMerchant.activityDailog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Tags;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

/**
 * Hosts the result dialogs over a plain test_activity layout; each dialog is built from an
 * inflated custom view with a transparent window background.
 */
public class ActivityDailog extends Activity {

    /**
     * Raw "status" intent extra; "00" (any letter case) means success.
     */
    String status;

    /**
     * Read from QpayMerchantDatabase in onCreate and sent as "appId" by verifyTransaction, so it
     * is null until onCreate has run.
     */
    String appId;
    private QpayMerchantDatabase qpayDatabases;

    /**
     * Failure dialog sized to 320 x 420 dp by multiplying by display density; at density 2.0 the
     * window becomes 640 x 840 px.
     */
    public void custumdialogFailure(String balance) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();

        View viewLayout = inflater.inflate(R.layout.dialog_full_screen_failure_new, null);

        TextView balance_amount = (TextView) viewLayout.findViewById(R.id.balance);
        balance_amount.setText(balance);

        builder.setView(viewLayout);
        // Not cancelable, so back or outside taps cannot close the dialog; the OK button is the
        // only way out.
        builder.setCancelable(false);
        final Dialog dialog = builder.create();

        View btnSubmit = viewLayout.findViewById(R.id.ok);
        // A transparent window lets the layout's own background shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                // Finishing after starting MainActivityNew keeps this activity off the back stack.
                Intent intent1 = new Intent(ActivityDailog.this,MainActivityNew.class);
                startActivity(intent1);
                finish();
            }
        });


        // Attributes are copied and changed only after show(), once the dialog window holds its
        // real parameters; setting them earlier would be overwritten.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        lp.copyFrom(dialog.getWindow().getAttributes());

        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();

        float density = displaymetrics.density;
        lp.width = (int) (320 * density);
        lp.height = (int) (420 * density);
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);

    }


    /**
     * Success dialog: vibrates first, then keeps the height at 420 dp while letting the width wrap
     * its content.
     */
    public void custumdialogSucess(String balance) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();

        View viewLayout = inflater.inflate(R.layout.dialog_full_screen_sucess_new, null);

        vibration();

        TextView balance_amount = (TextView) viewLayout.findViewById(R.id.balance);
        balance_amount.setText(balance);

        builder.setView(viewLayout);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();

        View btnSubmit = viewLayout.findViewById(R.id.ok);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Clears the shared dialog-shown flag before leaving, so a later result can be
                // shown again.
                GeneralPref.setIsDailogShown(false);
                dialog.dismiss();
                Intent intentStartpage = new Intent(ActivityDailog.this, MainActivityNew.class);
                startActivity(intentStartpage);
                finish();
            }
        });

        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        lp.copyFrom(dialog.getWindow().getAttributes());

        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();

        float density = displaymetrics.density;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = (int) (420 * density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops a touch outside the activity window from finishing it.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.test_activity);

        status = getIntent().getStringExtra("status");

                qpayDatabases = new QpayMerchantDatabase(ActivityDailog.this);
                qpayDatabases.getReadableDatabase();

                appId = qpayDatabases.getAppId();
                qpayDatabases.getTermId();

                // Any status other than "00" goes to the failure dialog; both branches show
                // GetBalance's stored amount.
                if(status.equalsIgnoreCase("00")){

                    custumdialogSucess(GetBalance.getAmount());

                }else {
                    custumdialogFailure(GetBalance.getAmount());

                }


       }

    public void vibration() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
// Vibrate for 500 milliseconds
        v.vibrate(500);
    }

    /**
     * Warning dialog with a fixed 300 x 320 dp size; psg goes into the title view, and the message
     * view keeps whatever its layout holds.
     */
    public void dialogWarning(String psg) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();

        View viewLayout = inflater.inflate(R.layout.custum_dialog_invitefriends, null);

        TextView dialog_msg = (TextView) viewLayout.findViewById(R.id.dialog_msg);
        TextView dialog_title = (TextView) viewLayout.findViewById(R.id.title);
        ImageView dialog_icon = (ImageView) viewLayout.findViewById(R.id.dialog_icon);

        dialog_title.setText(psg);
        dialog_icon.setImageResource(R.drawable.ic_bill_payment_warning);

        builder.setView(viewLayout);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();

        View btnSubmit = viewLayout.findViewById(R.id.proceed_txt);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intentStartpage = new Intent(ActivityDailog.this, MainActivityNew.class);
                startActivity(intentStartpage);
                finish();
            }
        });

        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        lp.copyFrom(dialog.getWindow().getAttributes());

        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();

        float density = displaymetrics.density;
        lp.width = (int) (300 * density);
        lp.height = (int) (320 * density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

    }


    /**
     * Validates the current transaction with the server; doInBackground runs off the UI thread and
     * onPostExecute builds the dialog on it.
     */
    public class verifyTransaction extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... uri) {

            // Stays empty if building or sending the request throws; the empty string then fails
            // JSON parsing in onPostExecute and leads to the "Timeout" warning.
            String responseString = "";
            HttpUrlConnectionPost htpc = new HttpUrlConnectionPost();

            try {

                JSONObject postAmount = new JSONObject();
                postAmount.put("appId", appId);
                // The terminal id comes from GetBalance.getMerchandId(), not from the database.
                postAmount.put("termId", GetBalance.getMerchandId());
                postAmount.put("lat", LatLngPref.getLat());
                postAmount.put("lng", LatLngPref.getLng());
                postAmount.put("stan", GetBalance.getStan());
                postAmount.put("crrn", GetBalance.getCrrn());
                Log.d("dinesh", "post amount  : " + postAmount);

                // Sends the JSON body to Utils.VALIDATE_TRANSACTION and waits for the response on
                // the background thread.
                String response = htpc.sendHTTPData(Utils.VALIDATE_TRANSACTION, postAmount);

                Log.d("dinesh", "resp amount  : " + response);

                responseString = response;


            } catch (Exception e) {

                e.printStackTrace();

            }

            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                JSONObject jsonObject = new JSONObject(result);
                boolean sucess = jsonObject.getBoolean(Tags.SUCESS);
                // getString throws when "message" is missing, so a reply without it also ends in
                // the warning dialog.
                String message = jsonObject.getString("message");

                // When success is true, status "00" shows success and "99" shows failure; any
                // other status shows no dialog. When success is false, the failure dialog is
                // shown.
                if (sucess == Tags.TRUE) {
                    if (jsonObject.getString("status").equals("00")) {

                        custumdialogSucess(GetBalance.getAmount());

                    } else if (jsonObject.getString("status").equals("99")) {

                        custumdialogFailure(GetBalance.getAmount());

                    }
                } else {
                    custumdialogFailure(GetBalance.getAmount());
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Covers any parse or missing-key error, including the empty result from a failed
                // request.
                dialogWarning("Timeout");
            }

        }
    }


}
