/*
 * Shows a ten-minute countdown while the user types a one-time code and compares it with the code
 * passed in the fragment arguments. On a match it posts a payment confirmation carrying the
 * entered code as Stan, together with the app id and terminal id loaded in onCreate, the customer
 * id and amount from the arguments, and the stored location. A successful result fires an
 * acknowledgement post, vibrates and shows a dialog leading to MainActivityNew. A failed result,
 * an unreadable response or a timeout shows a dialog only while MerchantApplication reports the
 * withdraw screen visible, a flag tracked through onResume and onPause. The timer is cancelled on
 * submit, on each confirmation outcome and in onDestroyView.
 */
package net.calleza.QPayMerchant.withdrawterminal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_custum_classes.CodeInput;
import net.calleza.QPayMerchant.merchant_custum_classes.PassCodeView;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;

import org.json.JSONObject;

public class EnterOtp extends Fragment implements View.OnClickListener, PassCodeView.TextChangeListener {
    Button sendOtpButton;
    QpayMerchantDatabase database;
    QPayProgressDialog progressDialog;
    TextView timeRemainingView;
    ProgressBar progressBar;
    MyCountDownTimer countDownTimer;
    String recipientName;
    PassCodeView passCodeView;
    SharedPreferences preferences;

    String expectedOtp = "";
    String retrievalRef = "";
    String appId = "";
    String customerId = "";
    String amount = "";
    String terminalId = "";
    String enteredOtp = "";
    private String lat;
    private String lng;
    /**
     * Name of the private preferences file holding the last known "lat" and "lng"; missing values
     * are read as empty strings.
     */
    String locationPrefsName = "location";

    /**
     * Runs at the end of onViewCreated, after the code input has been given focus.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);

        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    /**
     * Non-cancellable dialog, so the proceed text is the only way out; it opens MainActivityNew
     * and finishes the host activity. The transparent window background lets the inflated layout's
     * own shape show.
     */
    public void custumdialogSucess(String title, String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater li = getActivity().getLayoutInflater();
        View dialogView = li.inflate(R.layout.custum_dialog_invitefriends, null);

        TextView messageTxt = dialogView.findViewById(R.id.dialog_msg);
        TextView titleTxt = dialogView.findViewById(R.id.title);
        titleTxt.setText(title);
        messageTxt.setText(message);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);

        final AlertDialog b = dialogBuilder.create();
        b.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView procced = dialogView.findViewById(R.id.proceed_txt);
        procced.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                b.dismiss();
                startActivity(new Intent(getActivity(), MainActivityNew.class));
                getActivity().finish();
            }
        });

        b.show();
        // The size is applied after show(), once the dialog window exists. The 300 by 320 dp size
        // becomes pixels through density, so density 2.0 gives 600 by 640 px.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(b.getWindow().getAttributes());

        float density = getResources().getDisplayMetrics().density;
        lp.width = (int) (300 * density);
        lp.height = (int) (320 * density);
        lp.gravity = Gravity.CENTER;
        b.getWindow().setAttributes(lp);
    }

    /**
     * Same layout and home navigation as the success dialog, with only the icon swapped. It is
     * used when the outcome is unknown, so the user is sent home rather than back to retry.
     */
    public void custumdialogWarning(String title, String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater li = getActivity().getLayoutInflater();
        View dialogView = li.inflate(R.layout.custum_dialog_invitefriends, null);

        TextView messageTxt = dialogView.findViewById(R.id.dialog_msg);
        TextView titleTxt = dialogView.findViewById(R.id.title);
        ImageView dialogIcon = dialogView.findViewById(R.id.dialog_icon);
        titleTxt.setText(title);
        messageTxt.setText(message);
        dialogIcon.setImageResource(R.drawable.ic_bill_payment_warning);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);

        final AlertDialog b = dialogBuilder.create();
        b.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView procced = dialogView.findViewById(R.id.proceed_txt);
        procced.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                b.dismiss();
                startActivity(new Intent(getActivity(), MainActivityNew.class));
                getActivity().finish();
            }
        });

        b.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(b.getWindow().getAttributes());

        float density = getResources().getDisplayMetrics().density;
        lp.width = (int) (300 * density);
        lp.height = (int) (320 * density);

        lp.gravity = Gravity.CENTER;
        b.getWindow().setAttributes(lp);
    }

    /**
     * Uses a separate failure layout, and proceed calls the host activity's back handling instead
     * of opening the main screen.
     */
    public void custumdialogfailure(String title, String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater li = getActivity().getLayoutInflater();
        View dialogView = li.inflate(R.layout.custum_dialog_invitefriends_fail, null);

        TextView messageTxt = dialogView.findViewById(R.id.dialog_msg);
        TextView titleTxt = dialogView.findViewById(R.id.title);
        titleTxt.setText(title);
        messageTxt.setText(message);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);

        final AlertDialog b = dialogBuilder.create();
        b.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView procced = dialogView.findViewById(R.id.proceed_txt);
        procced.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                b.dismiss();
                getActivity().onBackPressed();

            }
        });

        b.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(b.getWindow().getAttributes());

        float density = getResources().getDisplayMetrics().density;
        lp.width = (int) (300 * density);
        lp.height = (int) (320 * density);
        lp.gravity = Gravity.CENTER;
        b.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.send_otp_btn:
                try {
					// The comparison is made locally against the "code" argument. On a mismatch
					// only a toast is shown and the countdown keeps running.
					enteredOtp = passCodeView.getPassCodeText();
					if (enteredOtp.equals(expectedOtp)) {
						countDownTimer.cancel();

						Log.d("otp_debug", "otp code post");
						// The entered code itself is sent as the Stan of the confirmation request.
						new ConfirmPay(enteredOtp).execute();
					} else
						Toast.makeText(getContext(), "Enter valid OTP", Toast.LENGTH_LONG).show();
				} catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            database = new QpayMerchantDatabase(getActivity());
            // Opens or creates the database before the app id is queried. A failure here is only
            // logged, leaving appId and terminalId as empty strings.
            database.getReadableDatabase();

            appId = database.getAppId();

			terminalId = GetBalance.getMerchandId();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.enter_otp, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This call and withdrawResumed() in onResume bracket the resumed state. The dialog paths
        // below check MerchantApplication.isIsWithdrawVisible() before showing anything.
        MerchantApplication.withdrawaPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        MerchantApplication.withdrawResumed();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferences = getActivity().getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE);
        lat = preferences.getString("lat", "");
        lng = preferences.getString("lng", "");
        // The fragment needs arguments with the keys "code", "amount", "cust_id", "name" and
        // "ccrn"; without an arguments bundle, getArguments() returns null and this line throws.
        expectedOtp = getArguments().getString("code");
        amount = getArguments().getString("amount");
        customerId = getArguments().getString("cust_id");
        recipientName = getArguments().getString("name");
        retrievalRef = getArguments().getString("ccrn");
        MerchantApplication application = (MerchantApplication) getActivity().getApplication();
        // The amount is also stored on the application object, outside this fragment.
        application.setAmount(amount);

        sendOtpButton = view.findViewById(R.id.send_otp_btn);
        sendOtpButton.setOnClickListener(this);

        CodeInput edittext = view.findViewById(R.id.otp_code_edit_text);
        edittext.setFocus(true);

        passCodeView = (PassCodeView) view.findViewById(R.id.pass_code_view);
        passCodeView.setOnTextChangeListener(this);
        // The code-ready callback only records the text. Submission happens only through the send
        // button, which reads the code again.
        passCodeView.setEditTextObj(edittext);
        edittext.setCodeReadyListener(new CodeInput.codeReadyListener() {
            @Override
            public void onCodeReady(Character[] code) {
                enteredOtp = passCodeView.getPassCodeText();
                Log.d("otp_debug", "otp code entered");
            }
        });

        // 600000 ms is ten minutes. The format below takes whole minutes, then the seconds left
        // over: 10 minutes and 600 - 600 = 0 seconds gives "10:00".
        long millisInFuture = 600000;
        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisInFuture),
                TimeUnit.MILLISECONDS.toSeconds(millisInFuture) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisInFuture)));
        timeRemainingView = view.findViewById(R.id.time_remaining_textview);
        timeRemainingView.setText(hms);

        progressBar = view.findViewById(R.id.counter);
        // The bar fills from 0 toward 100 as time elapses, rather than draining.
        progressBar.setProgress(0);

        int countDownInterval = 1000;
        countDownTimer = new MyCountDownTimer(millisInFuture, countDownInterval);
        countDownTimer.start();
        hideKeyboard();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops onTick and onFinish from writing to views or opening dialogs after
        // the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    public void vibration() {
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // A single one-second pulse, used only after a successful confirmation.
        v.vibrate(1000);
    }

    /**
     * Acknowledges a confirmed payment with app_id, term_id, stan and crrn. The response is only
     * logged, and onPostExecute does nothing with it.
     */
    public class Ackclass extends AsyncTask<String, String, String> {
        String appId;
        String termId;
        String stan;
        String retrievalRef;

        public Ackclass(String appId, String termId, String stan, String retrievalRef) {
            this.appId = appId;
            this.termId = termId;
            this.stan = stan;
            this.retrievalRef = retrievalRef;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            HttpUrlConnectionJson urlConnection = new HttpUrlConnectionJson();
            String response = null;

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("app_id", appId);
                jsonObject.put("term_id", termId);
                jsonObject.put("stan", stan);
                jsonObject.put("crrn", retrievalRef);

                // response stays null if building the body or the request throws.
                response = urlConnection.sendHTTPData("https://payments.example/Service.svc/appackmerchant", jsonObject);
                Log.d("otp_debug", "ack response : " + response);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    /**
     * onPreExecute shows the shared progress dialog on the UI thread, doInBackground posts the
     * confirmation, and onPostExecute dismisses the dialog and picks the outcome.
     */
    public class ConfirmPay extends AsyncTask<String, String, String> {

        String stan;

        public ConfirmPay(String stan) {
            this.stan = stan;
        }

        @Override
        protected String doInBackground(String... strings) {
            HttpUrlConnectionPost httpUrlConnectionJson = new HttpUrlConnectionPost();
            // Starting from "" means any exception yields "". new JSONObject("") then throws in
            // onPostExecute, which leads to the "No Response!" warning.
            String result = "";

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("AppId", appId);
                jsonObject.put(Tags.TERM_ID_SAGAR, terminalId);
                jsonObject.put(Tags.CUST_ID, customerId);
                jsonObject.put(Tags.TXNAMOUNT, amount);
                jsonObject.put("Stan", stan);
                jsonObject.put("lat", lat);
                jsonObject.put("lng", lng);

                Log.d("otp_debug", "post otp");
                result = httpUrlConnectionJson.sendHTTPData("https://payments.example/Service.svc/paymentconfirmation", jsonObject);

                Log.d("otp_debug", "response otp : " + result);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                progressDialog.dismiss();

                JSONObject jsonObject = new JSONObject(s);
                // Success is the boolean under Tags.SUCESS inside the "PaymentConfirmationResult"
                // object. A missing object or key throws and falls through to the warning path.
                if (jsonObject.getJSONObject("PaymentConfirmationResult").getBoolean(Tags.SUCESS)) {
                    // The acknowledgement reuses the same stan (the entered code) and the "ccrn"
                    // argument.
                    Ackclass ackclas = new Ackclass(appId, terminalId, stan, retrievalRef);
                    ackclas.execute();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    vibration();
                    custumdialogSucess("Withdrawal Success!", "You have successfully withdrawn amount NPR " + amount + " to " + recipientName + ".");
                } else {

                    if (MerchantApplication.isIsWithdrawVisible()) {
                        custumdialogfailure("Withdrawal Failure!", "Withdrawal failed due to internal problem.");
                    }
                    // The timer is cancelled whether or not the failure dialog was shown.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                }
            } catch (Exception e) {
                // Any exception, such as an empty or malformed response, means the outcome is
                // unknown. The warning dialog therefore tells the user to check messages rather
                // than reporting a failure.
                e.printStackTrace();
                progressDialog.dismiss();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (MerchantApplication.isIsWithdrawVisible())
                    custumdialogWarning("No Response!", "You lost your internet connection while processing your transaction. This transaction may have been completed successfully. Please look for sms and notification for transaction details.");

            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(getActivity());
            progressDialog.show();
        }
    }

    @Override
    public void onTextChanged(String text) {
    }

    /**
     * countTime keeps the total duration so each tick can compute how much has elapsed.
     */
    public class MyCountDownTimer extends CountDownTimer {
        long countTime;

        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
            this.countTime = startTime;
        }

        @Override
        public void onFinish() {
            // The final values are set here because the last tick may not land exactly at zero.
            // The timeout dialog's proceed button then leaves through the back path.
            timeRemainingView.setText("00:00");
            progressBar.setProgress(100);
            if (MerchantApplication.isIsWithdrawVisible())
                custumdialogfailure("Withdrawal Time Out!", "Your withdrawal transaction has reached time-out. Your transaction of amount NPR" + amount
                        + " is cancelled.");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For countTime 600000 and 450000 ms left: (150000 * 100) / 600000 = 25. The product
            // is at most 60000000, which fits in an int.
            int progress = (int) ((countTime - millisUntilFinished) * 100) / (int) countTime;
            progressBar.setProgress(progress);

            // For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "02:05".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            timeRemainingView.setText(hms);
        }
    }
}
