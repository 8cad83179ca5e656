/*
 * Runs one QR sale on screen. It shows the amount and a QR code of the terminal id, starts a 180 s
 * countdown and posts a log-transaction request. When that request returns status "00", it keeps
 * stan and crrn and polls a status endpoint every 5 s; each reply decides whether to poll again. A
 * PR reply swaps in a 90 s timer, an approval ends in a success dialog and an acknowledgement, and
 * any failure, expiry or cancel tap posts a cancel and shows a failure dialog. The tasks, timers
 * and handler all share stan, crrn, transactionActive and the timer fields.
 */
package net.calleza.QPayMerchant.sale;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;

import java.util.concurrent.TimeUnit;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_custum_classes.Qprogressdialogwhite;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.qrcodegenerator.QRCodeEncoder;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the click listener for the cancel button, which is the only view it registers on.
 */
public class Saleprocessing extends Fragment implements View.OnClickListener {
    ProgressBar progressBar;
    /**
     * Holds the delayed status polls posted by loop. onDestroy clears every pending callback, so
     * no poll starts after the fragment is gone.
     */
    Handler handler = new Handler();
    ImageView loadingImage, merchantQr;
    RotateAnimation loadingAnimation;
    MyCountDownTimer countDownTimer;
    MyCountDownTimerprocess processCountDownTimer;
    QpayMerchantDatabase database;
    TextView cancelButton;
    /**
     * stan and crrn are set only when the log-transaction reply is parsed and stay null before
     * that. prefsName is the shared-preferences file that lat and lng are read from.
     */
    String devToken, termId, appId, stan, crrn, formattedAmount,
            prefsName = "location";
    private String lat, lng;
    /**
     * Used only in log output and reset to 0 on approval. The first poll logs 1 because of the
     * pre-increment.
     */
    int pollCount = 0;
    /**
     * transactionActive is cleared by cancel, timer expiry and onDestroy, and a false value makes
     * ChecktxnStatusm skip its request. processTimerStarted starts true and flips to false at the
     * first PR reply, so the 90 s timer is created only once.
     */
    boolean transactionActive = true, processTimerStarted = true;
    SharedPreferences preferences;
    TextView timerText, processCondition, processConditionDetails, statusText, amountText, timeMinsSecText;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. Inputs
     * come through the arguments bundle instead.
     */
    public Saleprocessing() {

    }

    // Copy of a request without the device token, safe for logging
    private static JSONObject withoutDevToken(JSONObject object) throws JSONException {
        // Round-tripping through text gives an independent object, so removing the key leaves the
        // request that is actually sent unchanged.
        JSONObject copy = new JSONObject(object.toString());
        copy.remove("dev_token");
        return copy;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // termId and appId come from the local database here, before onViewCreated uses termId for
        // the QR code and the first request.
        database = new QpayMerchantDatabase(getContext());
        database.getReadableDatabase();
        termId = database.getTermId();
        appId = database.getAppId();
        devToken = ((MerchantApplication) getActivity().getApplication()).getDev_token();
    }

    @Override
    public void onResume() {
        super.onResume();
        // These flags feed MerchantApplication.isActivityVisible, which every failure path checks
        // before it shows a dialog.
        MerchantApplication.activityResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        MerchantApplication.activityPaused();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MerchantApplication.activityPaused();
        // Clearing the flag and all pending polls, then both timers, stops later callbacks from
        // reaching views that no longer exist.
        transactionActive = false;
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (processCountDownTimer != null) {
            processCountDownTimer.cancel();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sale_processing, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Status and cancel requests use these stored coordinates (empty string if absent), but
        // the log-transaction request reads them from the application object.
        preferences = getActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        lat = preferences.getString("lat", "");
        lng = preferences.getString("lng", "");
        // The caller must supply an "amount" argument; without an arguments bundle this call
        // throws.
        String receivedAmount = getArguments().getString("amount");
        formattedAmount = new Decimalformate().decimalFormate(receivedAmount);
        loadingImage = view.findViewById(R.id.sale_loading);
        processCondition = view.findViewById(R.id.process_condition);
        processConditionDetails = view.findViewById(R.id.process_condition_details);
        statusText = view.findViewById(R.id.status);
        amountText = view.findViewById(R.id.amount);
        cancelButton = view.findViewById(R.id.cancel_sale);
        timeMinsSecText = view.findViewById(R.id.time_mins_sec);
        // Hidden until the log-transaction reply returns status "00", because a cancel needs that
        // reply's stan and crrn.
        cancelButton.setVisibility(View.GONE);
        cancelButton.setOnClickListener(this);
        loadingAnimation = (RotateAnimation) AnimationUtils.loadAnimation(getActivity(), R.anim.anim_loading);
        loadingImage.setAnimation(loadingAnimation);
        // The repeat count makes the spinner run until one of the end paths cancels the animation.
        loadingAnimation.setRepeatCount(Animation.INFINITE);
        // 180000 ms is 3 minutes. MyCountDownTimer.onTick repeats the same constant to compute
        // progress, so both must change together.
        long timer = 180000;
        timerText = view.findViewById(R.id.time_remaining_textview);

        // Formats minutes and leftover seconds. For 180000 ms, toMinutes gives 3 and 180 − 3×60 =
        // 0 seconds, which shows "03:00".
        String hms = String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(timer),
                TimeUnit.MILLISECONDS.toSeconds(timer) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timer))
        );
        timerText.setText(hms);
        progressBar = view.findViewById(R.id.counter);
        progressBar.setProgress(0);
        // Ticks every 1000 ms, and each tick updates the progress bar and the mm:ss text.
        countDownTimer = new MyCountDownTimer(timer, 1000);
        countDownTimer.start();
        // The network call runs in the background. Its result is handled on the main thread after
        // these labels are set, so it overwrites them.
        new Process_txn(devToken, termId, formattedAmount).execute();
        processCondition.setText("Initializing Payment");
        processConditionDetails.setText("Your transaction is being initialized.");
        statusText.setText("Initializing");
        amountText.setText("NPR " + new Decimalformate().decimalFormate(formattedAmount));
        merchantQr = view.findViewById(R.id.merchant_qr);
        // The QR code encodes the terminal id read in onCreate.
        create(termId);

    }

    /**
     * Sizes the QR code to three quarters of the shorter screen side. On 1080×1920, that is
     * 1080×3/4 = 810 px. Null input does nothing, and an encoding failure is only printed, which
     * leaves the image empty.
     */
    public void create(String qrimage) {
        if(qrimage != null){
            Display manager = ((WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE)).getDefaultDisplay();

            Point point = new Point();
            manager.getSize(point);
            int width = point.x;
            int height = point.y;
            int smallestdimention = width < height ? width : height;
            smallestdimention = smallestdimention * 3 / 4;

            QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(qrimage,
                    null, "TEXT_TYPE", BarcodeFormat.QR_CODE.toString(), smallestdimention);

            try {
                Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
                merchantQr.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the cancel button is wired to this listener.
        switch (view.getId()) {
            case R.id.cancel_sale:
                try {
                    // The flag is cleared first, so any poll already scheduled skips its request
                    // instead of racing the cancel.
                    transactionActive = false;
                    new Canceltrxn(stan, crrn).execute();
                    // The failure dialog appears at once and does not wait for the cancel reply.
                    transctionfail("Transaction Cancel !");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Schedules a single status check 5 s later. Polling is a chain in which each reply calls loop
     * at most once, so one log-transaction success gives one chain.
     */
    public void loop(String stan, String amount, String crrn) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("SaleLog", String.valueOf(++pollCount));
                new ChecktxnStatusm(stan, amount, crrn).execute();
            }
        }, 5000);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Posts the sale to the log-transaction endpoint. Its reply either starts polling or ends the
     * sale.
     */
    public class Process_txn extends AsyncTask<String, String, String> {
        String devToken, termId, amount;


        public Process_txn(String devToken, String termId, String amount) {
            this.devToken = devToken;
            this.termId = termId;
            this.amount = amount;
        }

        @Override
        protected String doInBackground(String... strings) {

            JSONObject jsonObject = new JSONObject();
            HttpUrlConnectionPost urlConnectionPost = new HttpUrlConnectionPost();
            String data = null;
            try {
                jsonObject.put("app_id", appId);
                jsonObject.put("dev_token", devToken);
                jsonObject.put("term_id", termId);
                jsonObject.put("txn_amt", amount);
                // The coordinates come from the application object, not from the preferences
                // values the other requests use.
                jsonObject.put("lat", ((MerchantApplication) getActivity().getApplication()).getLat());
                jsonObject.put("lng", ((MerchantApplication) getActivity().getApplication()).getLng());
                Log.d("SaleLog", "process trxn : " + withoutDevToken(jsonObject).toString());
                // Any exception leaves data null. Parsing null in onPostExecute then fails and
                // goes to the catch block.
                data = urlConnectionPost.sendHTTPData("https://prod.merchantgateway.example/Gateway.svc/logtxn", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {
                // Expects a LogTxnResult object with status, stan and crrn. A missing key throws
                // and goes to the failure path.
                JSONObject jsonObject = new JSONObject(s);
                JSONObject logtxnResult = jsonObject.getJSONObject("LogTxnResult");
                String status = logtxnResult.getString("status");
                String logStan = logtxnResult.getString("stan");
                String logCrrn = logtxnResult.getString("crrn");
                // Stored on the fragment before the status check, so the cancel button, the timers
                // and the failure branch all use these values.
                stan = logStan;
                crrn = logCrrn;
                if (status.equals("00")) {
                    cancelButton.setVisibility(View.VISIBLE);
                    loop(stan, String.valueOf(amount), crrn);
                } else if (status.equals("98")) {
                    countDownTimer.cancel();
                    String msg = "Transaction in process!";
                    if (MerchantApplication.isActivityVisible()) {
                        transctionfailProcess(msg);
                    }

                } else {
                    // For any other status, the countdown stops, and the failure dialog and cancel
                    // request appear only when the activity is visible.
                    countDownTimer.cancel();
                    String msg = "Transaction Failure !";
                    if (MerchantApplication.isActivityVisible()) {
                        transctionfail(msg);
                        new Canceltrxn(stan, crrn).execute();
                    }
                }
            } catch (Exception e) {
                // Covers a null reply and malformed JSON. No cancel is posted here because stan
                // and crrn may not have been received.
                loadingAnimation.cancel();
                countDownTimer.cancel();
                e.printStackTrace();
                String msg = "Transaction Failure !";
                if (MerchantApplication.isActivityVisible()) {
                    transctionfail(msg);
                }
            }
        }
    }

    /**
     * Performs one poll of the status endpoint and chooses the next step from the status and
     * apr_code in the reply.
     */
    public class ChecktxnStatusm extends AsyncTask<String, String, String> {
        String stan, amount, crrn;


        public ChecktxnStatusm(String stan, String amount, String crrn) {
            this.stan = stan;
            this.amount = amount;
            this.crrn = crrn;
        }

        @Override
        protected String doInBackground(String... strings) {

            JSONObject jsonObject = new JSONObject();
            HttpUrlConnectionPost urlConnectionPost = new HttpUrlConnectionPost();
            String data = null;
            try {
                // When the sale is no longer active, no request is built. A null result is
                // returned, and onPostExecute sends it to its catch block.
                if (transactionActive) {
                    jsonObject.put("app_id", appId);
                    jsonObject.put("dev_token", devToken);
                    jsonObject.put("term_id", termId);
                    jsonObject.put("stan", stan);
                    jsonObject.put("crrn", crrn);
                    jsonObject.put("lat", lat);
                    jsonObject.put("lng", lng);
                    Log.d("SaleLog", "doInBackground: check txn m" + withoutDevToken(jsonObject).toString());
                    data = urlConnectionPost.sendHTTPData("https://prod.merchantgateway.example/Gateway.svc/checktxnStatusm", jsonObject);
                    Log.d("SaleLog", data);
                    Log.d("SaleLog", withoutDevToken(jsonObject).toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {
                // Expects CheckTxnStatusMResult with apr_code and status. apr_code is read before
                // status is checked, so a missing key fails either way.
                JSONObject jsonObject = new JSONObject(s);
                JSONObject result = jsonObject.getJSONObject("CheckTxnStatusMResult");
                String apr_code = result.getString("apr_code");
                String status = result.getString("status");
                // apr_code is only looked at when status is "00". Any other status acknowledges,
                // stops the countdown and cancels.
                if (status.equals("00")) {

                    // Tags.LO only schedules the next poll and leaves the screen unchanged.
                    if (apr_code.equals(Tags.LO)) {
                        loop(stan, amount, crrn);
                    } else if (apr_code.equals(Tags.RT)) {
                        cancelButton.setVisibility(View.GONE);
                        processCondition.setText("Received Payment");
                        processConditionDetails.setText("Your transaction is Received.");
                        statusText.setText("Receiving");
                        loop(stan, amount, crrn);
                    } else if (apr_code.equals(Tags.PR)) {
                        cancelButton.setVisibility(View.GONE);
                        processCondition.setTextColor(Color.parseColor("#A5DC86"));
                        statusText.setTextColor(Color.parseColor("#A5DC86"));
                        processCondition.setText("Proceed Payment");
                        processConditionDetails.setText("Your transaction is being Processed.");
                        statusText.setText("Processing");
                        loop(stan, amount, crrn);
                        // 90000 ms gives toMinutes 1 and 90 − 60 = 30 seconds, which shows
                        // "01:30".
                        long processTime = 90000;
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(processTime),
                                TimeUnit.MILLISECONDS.toSeconds(processTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(processTime))
                        );
                        timeMinsSecText.setText(" MINS");
                        // PR replies repeat every 5 s. Without this guard, each one would restart
                        // the 90 s timer.
                        if (processTimerStarted) {
                            processTimerStarted = false;
                            timerText.setText(hms);
                            processCountDownTimer = new MyCountDownTimerprocess(processTime, 1000);
                            // The 180 s timer is cancelled so its onFinish cannot also end the
                            // sale while the 90 s timer runs.
                            countDownTimer.cancel();
                            progressBar.setProgress(0);
                            processCountDownTimer.start();
                        }
                    } else if (apr_code.equals("00")) {
                        vibration();
                        if (processCountDownTimer != null) {
                            processCountDownTimer.cancel();
                            processCountDownTimer = null;
                        }
                        countDownTimer.cancel();
                        loadingAnimation.cancel();
                        pollCount = 0;
                        transctionsucess();
                        new Ackclass(appId, termId, stan, crrn).execute();
                    } else if (apr_code.equals("CN")) {
                        if (processCountDownTimer != null) {
                            processCountDownTimer.cancel();
                            processCountDownTimer = null;
                        }
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        loadingAnimation.cancel();
                        new Ackclass(appId, termId, stan, crrn).execute();
                        if (MerchantApplication.isActivityVisible()) {
                            transctionfail("Transaction Failure !");
                            new Canceltrxn(Saleprocessing.this.stan, Saleprocessing.this.crrn).execute();
                        }

                    } else {
                        countDownTimer.cancel();
                        loadingAnimation.cancel();
                        new Ackclass(appId, termId, stan, crrn).execute();
                        if (MerchantApplication.isActivityVisible()) {
                            transctionfail("Transaction Failure !");
                            new Canceltrxn(Saleprocessing.this.stan, Saleprocessing.this.crrn).execute();
                        }

                    }
                } else {
                    new Ackclass(appId, termId, stan, crrn).execute();
                    countDownTimer.cancel();
                    loadingAnimation.cancel();
                    if (MerchantApplication.isActivityVisible()) {
                        transctionfail("Transaction Failure !");
                        new Canceltrxn(Saleprocessing.this.stan, Saleprocessing.this.crrn).execute();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (processCountDownTimer != null) {
                    processCountDownTimer.cancel();
                    processCountDownTimer = null;
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                if (transactionActive && MerchantApplication.isActivityVisible()) {
                    transctionfail("Transaction Failure !");
                    new Canceltrxn(Saleprocessing.this.stan, Saleprocessing.this.crrn).execute();
                }

            }
        }
    }

    /**
     * Posts app id, terminal id, stan and crrn to the acknowledgement endpoint. Its fields shadow
     * the fragment's, so it sends the values it was given, and the reply is ignored.
     */
    public class Ackclass extends AsyncTask<String, String, String> {
        String appId, termId, stan, crrn;

        public Ackclass(String appId, String termId, String stan, String crrn) {
            this.appId = appId;
            this.termId = termId;
            this.stan = stan;
            this.crrn = crrn;
        }

        @Override
        protected String doInBackground(String... strings) {
            String data = null;
            HttpUrlConnectionJson jsonConnection = new HttpUrlConnectionJson();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("app_id", appId);
                jsonObject.put("term_id", termId);
                jsonObject.put("stan", stan);
                jsonObject.put("crrn", crrn);
                data = jsonConnection.sendHTTPData("https://prod.merchantgateway.example/Gateway.svc/appackmerchant", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    /**
     * Posts a cancel for the given stan and crrn with the stored coordinates. A progress dialog
     * shows while it runs.
     */
    public class Canceltrxn extends AsyncTask<String, String, String> {
        String stan, crrn;
        Qprogressdialogwhite progressDialog;

        public Canceltrxn(String stan, String crrn) {
            this.stan = stan;
            this.crrn = crrn;
        }

        @Override
        protected String doInBackground(String... strings) {
            String data = null;
            HttpUrlConnectionJson jsonConnection = new HttpUrlConnectionJson();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("app_id", appId);
                jsonObject.put("term_id", termId);
                jsonObject.put("stan", stan);
                jsonObject.put("crrn", crrn);
                jsonObject.put("lat", lat);
                jsonObject.put("lng", lng);
                Log.d("SaleLog", "cancel txn post : " + jsonObject);
                data = jsonConnection.sendHTTPData("https://prod.merchantgateway.example/Gateway.svc/canceltxnm", jsonObject);
                Log.d("SaleLog", "cancel txn response  : " + data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new Qprogressdialogwhite(getActivity());
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // The acknowledgement is sent whatever the cancel reply was, including null. Then
                // both timers are cleared, so later null checks skip them.
                new Ackclass(appId, termId, stan, crrn).execute();
                progressDialog.dismiss();
                if (processCountDownTimer != null) {
                    processCountDownTimer.cancel();
                    processCountDownTimer = null;
                }

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            } catch (Exception e) {
                progressDialog.dismiss();
                e.printStackTrace();
            }
        }
    }

    /**
     * Times the 180 s wait for the payment and drives the progress bar from 0 to 100.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            // Expiry stops further polls from sending requests. If the activity is not visible, it
            // returns to the main screen without sending a cancel.
            transactionActive = false;
            timerText.setText("00:00");
            progressBar.setProgress(100);
            if (MerchantApplication.isActivityVisible()) {
                new Canceltrxn(stan, crrn).execute();
                transctionfail("Transaction Failure !");
            } else {
                startActivity(new Intent(getActivity(), MainActivityNew.class));
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // This must equal the duration passed in onViewCreated.
            int timer = 180000;

            // The math is done in long, so it cannot overflow. With 18000 ms left,
            // (162000×100)/180000 = 90, which switches the bar to its near-end drawable.
            int progress = (int) ((timer - millisUntilFinished) * 100 / timer);
            Log.d("SaleLog", "progress : " + progress);
            progressBar.setProgress(progress);
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
            );
            // For a 180 s run, 90 % is reached with 18 s left and 97 % with 5.4 s left. Each band
            // replaces the drawable on every tick inside it.
            if (progress >= 90 && progress < 97) {
                // Context.getDrawable(int) needs API 21. On older versions the bar keeps its
                // drawable.
                if (Build.VERSION.SDK_INT >= 21) {
                    progressBar.setProgressDrawable(getActivity().getDrawable(R.drawable.progressbar_last_end));
                }
            } else if (progress >= 97) {
                if (Build.VERSION.SDK_INT >= 21) {
                    progressBar.setProgressDrawable(getActivity().getDrawable(R.drawable.progressbar_end));
                }
            }
            timerText.setText(hms);

        }
    }

    /**
     * Times the 90 s processing phase started by the first PR reply.
     */
    public class MyCountDownTimerprocess extends CountDownTimer {
        public MyCountDownTimerprocess(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            // Unlike the 180 s timer, nothing happens here when the activity is not visible,
            // beyond stopping polls and filling the bar.
            transactionActive = false;
            timerText.setText("00:00");
            progressBar.setProgress(100);
            if (MerchantApplication.isActivityVisible()) {
                new Canceltrxn(stan, crrn).execute();
                transctionfail("Transaction Failure !");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // This must equal the 90000 used when the timer is created. With 9000 ms left,
            // (81000×100)/90000 = 90.
            int timer = 90000;
            int progress = (int) ((timer - millisUntilFinished) * 100 / timer);
            Log.d("SaleLog", "progress proceed : " + progress);
            progressBar.setProgress(progress);
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
            );
            if (progress >= 90 && progress < 97) {
                if (Build.VERSION.SDK_INT >= 21) {
                    progressBar.setProgressDrawable(getActivity().getDrawable(R.drawable.progressbar_last_end));
                }
            } else if (progress >= 97) {
                if (Build.VERSION.SDK_INT >= 21) {
                    progressBar.setProgressDrawable(getActivity().getDrawable(R.drawable.progressbar_end));
                }
            }
            timerText.setText(hms);

        }
    }

    //dialog

    public void transctionfail(String msg) {
        // Builds a dialog that cannot be cancelled. Its button is the only way out: it opens
        // MainActivityNew and finishes the current activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomDialog);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.activity_custom_dialog_transaction_failure, null);
        TextView failureMsg = (TextView) dialogView.findViewById(R.id.failure_msg);
        TextView titleText = (TextView) dialogView.findViewById(R.id.title);
        ImageView img = (ImageView) dialogView.findViewById(R.id.warning);
        img.setImageResource(R.drawable.ic_sad);
        titleText.setText(msg);
        // Shows the amount as formatted in onViewCreated.
        failureMsg.setText("Your current transaction for Amount NPR " + formattedAmount +  " could not be completed successfully.");
        builder.setView(dialogView);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogView.findViewById(R.id.transaction_failure_btn_id).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), MainActivityNew.class);
                startActivity(intent);
                getActivity().finish();

            }
        });
        // The size is applied after show(). setAttributes runs last, so lp's size is what remains:
        // with density 2.0, that is 640×720 px.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());

        float density = getResources().getDisplayMetrics().density;
        lp.width = (int) (320.0f * density);
        lp.height = (int) (360.0f * density);
        final Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Used only for status "98". It reuses the failure layout with a warning icon, set as the
     * background rather than the image, and a wait message.
     */
    public void transctionfailProcess(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomDialog);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.activity_custom_dialog_transaction_failure, null);
        TextView failureMsg = (TextView) dialogView.findViewById(R.id.failure_msg);
        TextView titleText = (TextView) dialogView.findViewById(R.id.title);
        ImageView img = (ImageView) dialogView.findViewById(R.id.warning);
        img.setBackgroundResource(R.drawable.ic_bill_payment_warning);
        titleText.setText(msg);
        failureMsg.setText("Please wait until the current transaction is completed.");
        builder.setView(dialogView);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogView.findViewById(R.id.transaction_failure_btn_id).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), MainActivityNew.class);
                startActivity(intent);
                getActivity().finish();

            }
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());

        float density = getResources().getDisplayMetrics().density;
        lp.width = (int) (320.0f * density);
        lp.height = (int) (360.0f * density);
        final Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Shown only for apr_code "00". Like the failure dialogs, its single button returns to
     * MainActivityNew.
     */
    public void transctionsucess() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomDialog);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.activity_custom_dialog_transaction_succeed, null);
        TextView successMsg = (TextView) dialogView.findViewById(R.id.success_msg);
        ImageView img = (ImageView) dialogView.findViewById(R.id.success);
        img.setImageResource(R.drawable.ic_happy);
        successMsg.setText("You have successfully received Amount NPR " + formattedAmount);
        builder.setView(dialogView);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogView.findViewById(R.id.transaction_succeed_btn_id).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), MainActivityNew.class);
                startActivity(intent);
                getActivity().finish();

            }
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());

        float density = getResources().getDisplayMetrics().density;
        lp.width = (int) (320.0f * density);
        lp.height = (int) (360.0f * density);
        final Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Vibrates for one second when the payment is approved.
     */
    public void vibration() {
        Vibrator mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        mVibrator.vibrate(1000L);
    }
}
