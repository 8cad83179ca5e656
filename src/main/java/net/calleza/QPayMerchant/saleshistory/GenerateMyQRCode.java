/*
 * Shows a payment QR code for a sale amount, with the merchant name and a brand thumbnail.
 * onCreate reads the amount, type and qr extras: for "WXP" and "ALP" the QR string arrives ready
 * in the qr extra, while any other type builds one from the stored tag map and the amount through
 * UtilsQRCode. While the screen is open it listens for local "Updates" broadcasts, and each one
 * raises a non-cancelable validating dialog and starts a one-minute timer that hides it. The
 * lifecycle methods keep isActivityOpen and the dialog in step, so a broadcast that arrives while
 * the screen is paused builds the dialog without showing it.
 */
package net.calleza.QPayMerchant.saleshistory;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.socket.client.Socket;

import java.util.Locale;
import java.util.Map;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.Qprogressdialogwhite;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.Utils;
import net.calleza.QPayMerchant.util.UtilsQRCode;

public class GenerateMyQRCode extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static handle to the latest instance, assigned in onCreate.
     */
    public static Activity mActivity;
    ImageView qrImageView;
    /**
     * Amount text from the "amount" extra, shown on screen and used for the locally built QR;
     * showDialog does not change it.
     */
    private String amount;
    private QpayMerchantDatabase db;
    private QpayMerchantDatabase qpayMerchantDatabase;
    /**
     * Cleared in onPause, onStop and onDestroy and set back to true in onResume, so the validating
     * dialog is built but not shown while the screen is away.
     */
    private boolean isActivityOpen = true;
    private BroadcastReceiver br;
    Dialog dialog;
    /**
     * Stored UPQRC tag values from preferences, loaded in onCreate and reused by showDialog each
     * time the amount is changed.
     */
    private Map<String, String> map;
    private Qprogressdialogwhite qPayProgressDialog;
    private QpayMerchantDatabase qpayDatabases;
    private Socket socket;
    FontTextViewbold merchantNameView;
    FontTextViewbold amountView;
    private ImageView imge_toolbar;

    private Toolbar toolbar;

    /**
     * Builds a fresh non-cancelable validating dialog, dismissing any earlier one first so
     * repeated broadcasts leave only one on screen. The size is applied whether or not the dialog
     * was shown: 320 by 420 density-independent units scaled by display density, for example 640
     * by 840 pixels at density 2.0.
     */
    private void showDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(getLayoutInflater().inflate(R.layout.dailog_validating, null));
        builder.setCancelable(false);
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (isActivityOpen) {
            dialog.show();
        }
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        layoutParams.width = (int) (320.0f * density);
        layoutParams.height = (int) (density * 420.0f);
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Reads from qpayMerchantDatabase, so it must run after onCreate has created that object;
     * onCreate calls it only afterwards.
     */
    public String merchantName() {
        String merchantName = qpayMerchantDatabase.getMerchantName();
        Log.d("devlog", "merchant name : " + merchantName);
        return merchantName;
    }

    public void setInterface(IsDailogShown isDailogShown) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The dialog is null until the first "Updates" broadcast builds it.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void onClick(View view) {
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Every step sits in one try block, so an exception is printed and the steps after it are
        // skipped, leaving the screen partly filled.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_generate_qrcode);
            // Registers for "Updates" broadcasts; onDestroy unregisters this receiver.
            LocalBroadcastManager.getInstance(this).registerReceiver(this.mMessageReceiver, new IntentFilter("Updates"));
            mActivity = this;
            toolbar = (Toolbar) findViewById(R.id.toolbar_custum);

            merchantNameView = (FontTextViewbold) findViewById(R.id.merch_name);
            amountView = (FontTextViewbold) findViewById(R.id.edt_amount);


            setSupportActionBar(toolbar);
            imge_toolbar=(ImageView)  toolbar.findViewById(R.id.imge_toolbar);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            imge_toolbar.setVisibility(View.GONE);


            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("Scan To Pay");

            // Loaded before the branch below, whose else case needs the map to build the local QR.
            map = UtilsQRCode.getUPQRCPreference(this);
            qpayMerchantDatabase = new QpayMerchantDatabase(GenerateMyQRCode.this);
            qpayMerchantDatabase.getReadableDatabase();

            qrImageView = findViewById(R.id.iv_qr_code);
            db = new QpayMerchantDatabase(GenerateMyQRCode.this);
            amount = getIntent().getStringExtra("amount");


            amountView.setText(amount);

            merchantNameView.setText(merchantName());


            ImageView thumb = findViewById(R.id.thumb);

            // WXP and ALP codes come from the server through the qr extra; every other type,
            // including the "UPI" sent by SalesFragment, builds the code locally from the amount
            // and the stored map and never reads qr.
            if (getIntent().getStringExtra("type").equals("WXP")) {
                String qrString = getIntent().getStringExtra("qr");
                thumb.setImageResource(R.drawable.wechat);
                UtilsQRCode.generateQR(qrImageView, qrString);
            } else if (getIntent().getStringExtra("type").equals("ALP")) {
                thumb.setImageResource(R.drawable.ali_pay);
                String qrString1 = getIntent().getStringExtra("qr");
                UtilsQRCode.generateQR(qrImageView, qrString1);
            } else {
                thumb.setImageResource(R.drawable.thumb_upi);
                UtilsQRCode.generateQR(qrImageView, UtilsQRCode.updateTagLenghtValue(amount, map));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.mMessageReceiver);
        isActivityOpen = false;
        Log.d("onDestroy", "");
        // Dismissed so the dialog window does not outlive the activity.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void onPause() {
        super.onPause();
        isActivityOpen = false;
        Log.d("onPause", "");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void onResume() {
        super.onResume();
        // Re-enables showing for the next broadcast; a dialog dismissed on pause is not brought
        // back.
        isActivityOpen = true;
    }

    public void onStop() {
        super.onStop();
        isActivityOpen = false;
        Log.d("onStop", "");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // Shows the validating dialog for one minute whenever an "Updates" broadcast arrives.
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                try {
                    // Records in shared preferences that the validating dialog is up; the flag is
                    // set before the dialog is built.
                    GeneralPref.setIsDailogShown(true);
                    showDailog();
                    // Runs 60000 ms in 1000 ms ticks, but onTick does nothing, so only the end
                    // matters. Each broadcast starts its own timer.
                    new CountDownTimer(60000, 1000) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            // Hides whatever dialog the field holds when the minute ends, which
                            // after a later broadcast is the newer one.
                            dialog.hide();
                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Opens an amount-entry dialog prefilled with the given text; a valid entry rebuilds the local
     * QR from the stored map and updates both the amount label and the entry field. The activity
     * passed in supplies only the inflater and the dialog context, while the QR view and the label
     * belong to this screen.
     */
    public void showDialog(final Activity activity, String amount) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_enter_amount, null);
        final android.app.AlertDialog amountDialog = new android.app.AlertDialog.Builder(activity).create();
        amountDialog.setView(dialogView);
        final EditText editText = (EditText) dialogView.findViewById(R.id.amountEditText);
        editText.setText(amount);
        Button button = (Button) dialogView.findViewById(R.id.generateBttn);
        ((Button) dialogView.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                amountDialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Double amt;
                // Empty or non-numeric text counts as zero, so it gets the error below.
                Double aDouble;
                try {
                    aDouble = Double.valueOf(editText.getText().toString());
                } catch (NumberFormatException e) {
                    aDouble = 0.0d;
                }
                Log.d("Devlog", aDouble + "");
                // True for any value above zero, such as 0.5; zero, negatives and unparseable text
                // fall through to the setError line.
                if (aDouble > 0.0d || aDouble >= 1.0d) {
                    Log.d("Devlog11", aDouble + "");
                    if (!(editText.getText().toString().trim() == null || TextUtils.isEmpty(editText.getText().toString().trim()))) {

                        String formattedAmount = null;
                        try {
                            amt = Double.parseDouble(editText.getText().toString());
                            // Formats with Locale.US, so the decimal separator is a point
                            // whatever the device settings.
                            formattedAmount = String.format(Locale.US, "%.2f", amt);
                        } catch (Exception e) {
                            e.getMessage();
                        }

                        // For input 12.5 the code is rebuilt with "12.50" as its amount value.
                        UtilsQRCode.generateQR(qrImageView, UtilsQRCode.updateTagLenghtValue(formattedAmount, map));
                        Log.d("Devlog", formattedAmount + "");
                        final String shownAmount = formattedAmount;
                        // The click handler already runs on the UI thread, so this Runnable runs
                        // at once.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                amountView.setText("");
                                amountView.setText(shownAmount);
                                editText.setText(shownAmount);
                            }
                        });

                        amountDialog.dismiss();
                        return;
                    }
                    new Utils().showSnackbar(v, "Enter the amount.");
                    return;
                }
                editText.setError("Enter amount above NPR 1");
            }
        });
        amountDialog.show();
    }
}
