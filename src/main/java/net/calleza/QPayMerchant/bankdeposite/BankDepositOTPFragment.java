/*
 * Confirms a bank deposit with a one-time code. The screen shows the chosen account and runs a
 * five-minute countdown, then posts the entered code with the Crrn and Stan values it received in
 * its arguments. onViewCreated reads the arguments and local account data and starts the timer.
 * The send button starts RqdOtp, whose result cancels the timer and shows a success, failure or
 * warning dialog; on success it also fires Ackclass. If the countdown ends first, a timeout dialog
 * may appear and the screen is replaced with AccountListingFragment, and every dialog's button
 * also leads back there.
 */
package net.calleza.QPayMerchant.bankdeposite;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;

import org.json.JSONObject;

public class BankDepositOTPFragment extends Fragment implements View.OnClickListener {

    EditText otpEditText;
    Button sendOtpButton;
    ProgressBar progressBar;
    MyCountDownTimer countDownTimer;
    TextView timeRemainingTextView;
    QpayMerchantDatabase database;
    /**
     * Read from the local database in onCreate and sent with both server requests.
     */
    String appId, termId;
    String amount;
    /**
     * Key looked up from accountId and sent to the server as bankAccId.
     */
    String bankAccountId;
    /**
     * Row id passed in the arguments under "_id"; every account detail shown on screen is looked
     * up with it.
     */
    String accountId;
    String accountImageUrl, bankName, branchName, accountHolderName, accountNumber;

    /**
     * Taken from the arguments and sent back in both the confirmation and the acknowledgement
     * request.
     */
    String crrn, stan;

    /**
     * Created in RqdOtp.onPreExecute and dismissed in its onPostExecute; kept in a field so both
     * callbacks reach the same instance.
     */
    QPayProgressDialog progressDialog;

    /**
     * Posts work 100 ms later on the calling thread's Looper. It sends a synthetic touch down and
     * up at the field's top-left corner so the field takes focus as if tapped, then places the
     * cursor after any existing text.
     */
    public static void setKeyboardFocus(final EditText editText) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
                editText.setSelection(editText.getText().length());
            }
        }, 100);
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so the only way out is its
     * proceed button, which swaps this screen for AccountListingFragment.
     */
    public void custumdialogSucess(String title, String message) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custum_dialog_invitefriends, null);

        TextView messageTextview = (TextView) dialogView.findViewById(R.id.dialog_msg);
        TextView messageTitle = (TextView) dialogView.findViewById(R.id.title);
        messageTitle.setText(title);
        messageTextview.setText(message);

        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);

        final Dialog dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // if button is clicked, close the custom dialog
        dialogView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getFragmentManager().beginTransaction().replace(R.id.fragment , new AccountListingFragment()).commit();
            }
        });

        dialog.show();
        // The window size is applied after show(): 300 by 320 dp converted with the screen
        // density, so a density of 2.0 gives 600 by 640 pixels.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        float scale = getResources().getDisplayMetrics().density;
        int dpAsPixelswidth = (int) (300 * scale);
        int dpAsPixelsheihgt = (int) (scale * 320);
        lp.width = dpAsPixelswidth;
        lp.height = dpAsPixelsheihgt;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Same flow and layout as the success dialog but with a warning icon; used when the
     * confirmation response cannot be parsed.
     */
    public void custumdialogWarning(String title, String message) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custum_dialog_invitefriends, null);

        TextView messageTextview = (TextView) dialogView.findViewById(R.id.dialog_msg);
        TextView messageTitle = (TextView) dialogView.findViewById(R.id.title);
        ImageView messageImg = (ImageView) dialogView.findViewById(R.id.dialog_icon);
        messageTitle.setText(title);
        messageTextview.setText(message);
        messageImg.setImageResource(R.drawable.ic_bill_payment_warning);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);

        final Dialog dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // if button is clicked, close the custom dialog
        dialogView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getFragmentManager().beginTransaction().replace(R.id.fragment , new AccountListingFragment()).commit();
            }
        });

        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        float scale = getResources().getDisplayMetrics().density;
        int dpAsPixelswidth = (int) (300 * scale);
        int dpAsPixelsheihgt = (int) (scale * 320);
        lp.width = dpAsPixelswidth;
        lp.height = dpAsPixelsheihgt;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Uses the failure layout; shown for a rejected code and for the timeout.
     */
    public void custumdialogfailure(String title, String message) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);

        TextView messageTextview = (TextView) dialogView.findViewById(R.id.dialog_msg);
        TextView messageTitle = (TextView) dialogView.findViewById(R.id.title);
        messageTitle.setText(title);
        messageTextview.setText(message);

        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);

        final Dialog dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // if button is clicked, close the custom dialog
        dialogView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // getFragmentManager() returns null once the fragment is detached, so the
                // replacement is skipped in that case.
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().replace(R.id.fragment , new AccountListingFragment()).commit();
                }

            }
        });

        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        float scale = getResources().getDisplayMetrics().density;
        int dpAsPixelswidth = (int) (300 * scale);
        int dpAsPixelsheihgt = (int) (scale * 320);
        lp.width = dpAsPixelswidth;
        lp.height = dpAsPixelsheihgt;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // The entered text is sent as is; no length or empty check is made here, so an empty field
        // still produces a request.
        if (v.getId() == R.id.send_otp) {
            String otp = otpEditText.getText().toString();
            new RqdOtp(otp).execute();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = new QpayMerchantDatabase(getActivity());
        database.getReadableDatabase();
        database.getWritableDatabase();
        // appId and termId are loaded once per fragment instance and reused by every request it
        // makes.
        appId = database.getAppId();
        termId = database.getTermId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.deposit_with_otp, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        MerchantApplication.activityPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        MerchantApplication.activityResumed();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops onTick and onFinish from touching views that no longer exist and
        // from replacing the fragment after the user has left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must hold "_id", "Crrn", "Stan" and "amount"; without arguments
        // getArguments() returns null and this method throws.
        Bundle bundle = getArguments();
        accountId = bundle.getString("_id");
        crrn = bundle.getString("Crrn");
        stan = bundle.getString("Stan");
        amount = bundle.getString("amount");

        otpEditText = view.findViewById(R.id.get_otp);
        sendOtpButton = view.findViewById(R.id.send_otp);
        timeRemainingTextView = view.findViewById(R.id.time_remaining_textview);
        setKeyboardFocus(otpEditText);

        // Initial label for 300000 ms: 5 whole minutes and 300 - 300 = 0 seconds, giving "05:00"
        // before the first tick.
        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(300000), TimeUnit.MILLISECONDS.toSeconds(300000) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(300000)));

        timeRemainingTextView.setText(hms);
        progressBar = view.findViewById(R.id.counter);
        progressBar.setProgress(0);
        // Five minutes with one-second ticks; the 300000 here must match the constant used in
        // onTick's progress and label math.
        countDownTimer = new MyCountDownTimer(300000, 1000);
        countDownTimer.start();

        ImageView accountLogo = view.findViewById(R.id.account_logo);
        TextView bankNameText = view.findViewById(R.id.account_bank_name);
        TextView accountHolderNameText = view.findViewById(R.id.acc_holder_name);
        TextView accountNumberText = view.findViewById(R.id.account_number);
        TextView accountBranch = view.findViewById(R.id.acc_branch);

        accountImageUrl = database.getAccountImg(accountId);
        branchName = database.getAccountBranch(accountId);
        bankName = database.getAccountBank(accountId);
        accountHolderName = database.getAccountHolder(accountId);
        accountNumber = database.getAccountNumber(accountId);
        bankAccountId = database.getKeyAccountId(accountId);

        // The default bank icon is shown while the image loads and when the load fails.
        Picasso.get().load(accountImageUrl).placeholder(R.drawable.ic_default_bank_account).error(R.drawable.ic_default_bank_account).noFade().into(accountLogo);

        bankNameText.setText(bankName);
        accountBranch.setText(branchName);
        accountHolderNameText.setText(accountHolderName);
        // Masks all but the last four characters: "1234567890" gives substring(6) and
        // "XXXX-XXXX-XXXX-7890"; a number shorter than four characters starts at index 0 and is
        // shown whole.
        accountNumberText.setText("XXXX-XXXX-XXXX-" + accountNumber.substring(Math.max(accountNumber.length() - 4, 0)));

        sendOtpButton.setOnClickListener(this);
    }

    /**
     * Counts down the code-entry window, driving the progress bar and the mm:ss label.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            // Sets the final state directly, because the last onTick can arrive with up to a
            // second still left.
            timeRemainingTextView.setText("00:00");
            progressBar.setProgress(100);

            // The timeout dialog appears only while MerchantApplication reports the app visible,
            // but the screen is replaced either way.
            if (MerchantApplication.isActivityVisible()) {
                custumdialogfailure("Deposit Time Out!","Your deposit transaction has reached time-out. Your transaction of amount NPR " + amount +" is cancelled." );
            }

            // commitAllowingStateLoss lets the replacement go through even if the timer ends after
            // the activity has saved its state, where commit() would throw.
            getFragmentManager().beginTransaction().replace(R.id.fragment, new AccountListingFragment()).commitAllowingStateLoss();

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Elapsed share of the five minutes as 0 to 100: with 180000 ms left, (300000 -
            // 180000) * 100 / 300000 = 40.
            int progress = (int) ((300000 - millisUntilFinished) * 100 / 300000);
            progressBar.setProgress(progress);
            // Whole minutes, then leftover seconds: 125000 ms gives 2 minutes and 125 - 120 = 5
            // seconds, shown as "02:05".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            timeRemainingTextView.setText(hms);
        }
    }

    /**
     * Posts the code with the deposit identifiers and the device location, then shows the outcome.
     */
    public class RqdOtp extends AsyncTask<String, String, String> {
        /**
         * Stays empty when the request throws, so onPostExecute fails to parse it and falls into
         * the warning branch.
         */
        String response = "";
        JSONObject jsonObject;
        String otp = "";

        public RqdOtp(String otp) {
            this.otp = otp;
        }

        @Override
        protected String doInBackground(String... strings) {
            HttpUrlConnectionPost httpUrlConnectionPost = new HttpUrlConnectionPost();
            jsonObject = new JSONObject();
            try {
                jsonObject.put(Tags.APPID_S, appId);
                jsonObject.put(Tags.TERMID_S, termId);
                jsonObject.put("crrn", crrn);
                jsonObject.put("stan", stan);
                jsonObject.put("otp", otp);
                jsonObject.put("bankAccId", bankAccountId);
                // Latitude and longitude come from the application object, which needs
                // getActivity() to be non-null while the background work runs.
                jsonObject.put("lat", ((MerchantApplication) getActivity().getApplication()).getLat());
                jsonObject.put("lng", ((MerchantApplication) getActivity().getApplication()).getLng());

                Log.d("devlog", "post otp sent");

                response = httpUrlConnectionPost.sendHTTPData("https://api.merchant-pay.example/Service.svc/ConfirmBankDeposit", jsonObject);
                Log.d("devlog", "response otp : " + response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismissed before parsing so the spinner closes on every outcome.
            progressDialog.dismiss();
            try {
                JSONObject json = new JSONObject(s);
                // Expected shape is {"ConfirmBankDepositResult": {"success": true or false}}; a
                // missing key throws and is handled as a warning.
                JSONObject otpJson = json.getJSONObject("ConfirmBankDepositResult");
                boolean success = otpJson.getBoolean("success");

                if (success) {
                    // The timer is cancelled in all three branches so the timeout cannot fire over
                    // the result dialog.
                    countDownTimer.cancel();

                    // call ack url
                    new Ackclass(appId, termId, stan, crrn).execute();

                    vibration();
                    if (MerchantApplication.isActivityVisible()) {
                        custumdialogSucess("Bank Deposit Initiated!", "Bank Deposit for amount NPR " + amount + " has been initiated. We will notify once it is completed. Thank you for using MerchantPay");
                    }
                } else {
                    countDownTimer.cancel();
                    if (MerchantApplication.isActivityVisible()) {
                        custumdialogfailure("Deposit Failure!", "Your amount NPR " + amount + " failed to get deposited in " + bankName + " " + branchName + " branch.");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                countDownTimer.cancel();
                // isAdded() is checked here because the dialog needs the activity and its
                // resources.
                if (MerchantApplication.isActivityVisible() && isAdded()) {
                    custumdialogWarning("Deposit Failure!", "Your amount NPR " + amount + " failed to get deposited " + bankName + " " + branchName + " branch.");
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created on the UI thread before the request so onPostExecute can dismiss the same
            // instance.
            progressDialog = new QPayProgressDialog(getContext());
            progressDialog.show();
        }
    }

    /**
     * Acknowledges a confirmed deposit to the server. The constructor stores its own copies of the
     * identifiers, which shadow the outer fields of the same names.
     */
    public class Ackclass extends AsyncTask<String, String, String> {
        String response;
        JSONObject jsonObject;
        String appId, termId, stan, crrn;

        public Ackclass(String appId, String termId, String stan, String crrn) {
            this.appId = appId;
            this.termId = termId;
            this.stan = stan;
            this.crrn = crrn;
        }

        @Override
        protected String doInBackground(String... strings) {
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            jsonObject = new JSONObject();
            try {
                // This request uses snake_case keys, unlike the Tags keys used by RqdOtp.
                jsonObject.put("app_id", appId);
                jsonObject.put("term_id", termId);
                jsonObject.put("stan", stan);
                jsonObject.put("crrn", crrn);

                // The response is only logged; any exception is printed and otherwise ignored.
                response = httpUrlConnectionJson.sendHTTPData("https://api.merchant-pay.example/Service.svc/appackmerchant", jsonObject);
                Log.d("devlog", "ack post : " + jsonObject + " response : " + response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            // Nothing is done with the acknowledgement response.
            super.onPostExecute(s);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Vibrates for one second; RqdOtp calls it only after a successful confirmation.
     */
    public void vibration() {
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1000);
    }
}
