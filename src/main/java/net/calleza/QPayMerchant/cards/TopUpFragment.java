/*
 * Shows one saved card's masked number, expiry, bank name and image, and collects a PIN and an
 * amount to request a self top-up from the payment gateway. Pressing done sends a background POST
 * with the app and terminal ids, card details and location. The response's status and resp_code
 * then lead to a failure dialog, to deleting the card, or to status polling. Polling reposts a
 * check every 10 seconds through a shared Handler, sharing topUpCounter, stan_code_topoff,
 * status_topoff_final, displayMsg and progressDialog across tasks. A final code sends an
 * acknowledgement, and either result dialog leads back to the card profile screen. onCreate must
 * run before onViewCreated, which reads card data through the database opened there.
 */
package net.calleza.QPayMerchant.cards;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.amountpicker.DatePickerPopWin;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Utility;

import org.json.JSONObject;

public class TopUpFragment extends Fragment {
    String appId, termId;
    QpayMerchantDatabase database;
    EditText cardPin;
    String cardId, last4;
    private String url_card, card_name, card_exp;
    /**
     * Counts scheduled status checks; runintimer increments it and the polling code stops
     * rescheduling once it reaches 10.
     */
    int topUpCounter = 0;
    TextView cardLastFourView, cardExpiryView, bankNameView;
    /**
     * A no-argument Handler binds to the looper of the thread that creates the fragment, so
     * delayed checks start their tasks on that thread.
     */
    private Handler handler = new Handler();
    QPayProgressDialog progressDialog;
    /**
     * stan_code_topoff comes from the top-up response and is reused by each poll;
     * status_topoff_final and displayMsg are written by the status task's background step and read
     * in its onPostExecute.
     */
    private String stan_code_topoff, status_topoff_final, displayMsg;
    ImageView cardImageView;
    /**
     * Filled by the amount picker in showAmount; amountValues holds the preset amounts it offers.
     */
    String selectedValue ;
    List<String> amountValues ;
    private EditText amount_pay;
    String cardType ;

    /**
     * Hides the soft keyboard only when some view has focus, using that view's window token.
     */
    private void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Builds a non-cancellable success dialog from its own layout; the proceed button is its only
     * way out and replaces this screen with the card profile.
     */
    public void custumdialogSucess(String dialog_title, String dialog_message) {

        final AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends, null);
        final TextView msg = (TextView) view.findViewById(R.id.dialog_msg);
        final TextView title = (TextView) view.findViewById(R.id.title);
        ImageView icon = (ImageView) view.findViewById(R.id.dialog_icon);

        icon.setImageResource(R.drawable.ic_card_verification_success);
        title.setText(dialog_title);
        msg.setText(dialog_message);
        alertdialogbuilder.setView(view);
        alertdialogbuilder.setCancelable(false);
        final Dialog dialog = alertdialogbuilder.create();
        // The transparent window background lets the inflated layout's own shape and colours show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the fragment swap; any exception from the
                // transaction is only printed.
                dialog.dismiss();
                try {
                    CardProfileMain wallet = new CardProfileMain();
                    getFragmentManager().beginTransaction().replace(R.id.bill_payment_container, wallet).commit();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        dialog.show();

        // Starts from the window's current attributes so only width, height and gravity are
        // changed, and applies them after show() so the shown window takes the new size.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // Get the current display density
        final float scale = getResources().getDisplayMetrics().density;

        // Specify the custom alert dialog width and height in density pixels
        lp.width = (int) (300f * scale);
        // The size is given in dp and converted to pixels, e.g. at density 2.0 the dialog becomes
        // 600 × 640 px.
        lp.height = (int) (320f * scale);

        // Now set the layout params of the alert dialog
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * Same flow as the success dialog but with the failure layout and icon, a larger 320 × 340 dp
     * window (640 × 680 px at density 2.0), and the activity title reset to "My Cards" on proceed.
     */
    public void custumdialogfailure(String dialog_title, String dialog_message) {

        final AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends_fail, null);
        final TextView msg = (TextView) view.findViewById(R.id.dialog_msg);
        final TextView title = (TextView) view.findViewById(R.id.title);
        ImageView icon = (ImageView) view.findViewById(R.id.dialog_image);

        icon.setImageResource(R.drawable.ic_card_verification_failure);
        title.setText(dialog_title);

        msg.setText(dialog_message);
        alertdialogbuilder.setView(view);
        alertdialogbuilder.setCancelable(false);
        final Dialog dialog = alertdialogbuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    CardProfileMain wallet = new CardProfileMain();
                    getFragmentManager().beginTransaction().replace(R.id.bill_payment_container, wallet).commit();
                    getActivity().setTitle("My Cards");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();


        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // Get the current display density
        final float scale = getResources().getDisplayMetrics().density;

        // Specify the custom alert dialog width and height in density pixels
        lp.width = (int) (320f * scale);
        lp.height = (int) (340f * scale);

        // Now set the layout params of the alert dialog
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Opens the merchant database and reads the app and terminal ids once; every request in this
     * screen sends them. If anything fails, the exception is only printed and both ids stay null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            database = new QpayMerchantDatabase(getContext());
            // Opening the helper here creates or upgrades its schema before the id lookups below.
            database.getReadableDatabase();
            database.getWritableDatabase();
            appId = database.getAppId();
            termId = database.getTermId();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.top_up_fragment, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Looks up the card's last four digits, bank name, image URL, expiry and type by the "id"
     * argument, then wires the views. Any exception, such as missing arguments, stops the
     * remaining setup and is only printed.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            cardId = getArguments().getString("id");
            last4 = database.getLast_4Top(cardId);
            card_name = database.getBankName(cardId);
            url_card = database.getImgAtm(cardId);
            card_exp = database.getExp_card(cardId);
            cardType = database.getCardType(cardId);


            // The listener is registered before cardPin and amount_pay are assigned; that works
            // because a click can only arrive after this method has finished.
            Button lastStepId = (Button) view.findViewById(R.id.done_button_id);
            lastStepId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new Utility().hideSoftkey(getActivity());
                    try {
                        // A PIN shorter than 4 characters is rejected before the amount is
                        // checked.
                        if (cardPin.getText().toString().length() < 4) {
                            cardPin.setError("enter valid pin");
                        } else if (amount_pay.getText().toString() != null && Double.parseDouble(amount_pay.getText().toString()) >= 100 && Double.parseDouble(amount_pay.getText().toString()) <= 5000) {
                            // The card type is passed in the card token position and is sent as
                            // "card_token".
                            new TopOffAsyk(last4, cardPin.getText().toString(), amount_pay.getText().toString(),cardType).execute();
                        } else {
                            amount_pay.setError("Enter amount in range 100-5000");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        amount_pay.setError("Enter amount in range 100-5000");
                    }
                }
            });


            cardPin = (EditText) view.findViewById(R.id.card_pin_id);
            cardPin.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // When the fourth character is typed, toggleSoftInput flips the keyboard's
                    // state, which hides it while it is showing.
                    if (s.length() == 4) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                    }
                }
            });


            amount_pay = (EditText) view.findViewById(R.id.amount_pay);

            cardLastFourView = (TextView) view.findViewById(R.id.card_lastfour);
            cardExpiryView = (TextView) view.findViewById(R.id.card_exp);

            cardExpiryView.setText(card_exp);
            // Only the last four digits are shown, e.g. last4 "1234" gives "XXXX-XXXX-XXXX-1234".
            cardLastFourView.setText("XXXX-XXXX-XXXX-" + last4);

            cardImageView = (ImageView) view.findViewById(R.id.card_load);
            bankNameView = (TextView) view.findViewById(R.id.bank_name);

            bankNameView.setText(card_name);
            // Loads the stored card image URL, showing the default card drawable while loading and
            // if loading fails.
            Picasso.get()
                    .load(url_card)
                    .placeholder(R.drawable.ic_sct_card)
                    .error(R.drawable.ic_sct_card)
                    .noFade()
                    .into(cardImageView);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Sends the top-up request off the main thread; onPreExecute shows a blocking progress dialog
     * that stays up until a failure dialog or the polling result dismisses it.
     */
    private class TopOffAsyk extends AsyncTask<Void, Void, JSONObject> {
        String last4, pin, amount ,cardToken;

        private TopOffAsyk(String last4, String pin, String amount,String cardToken) {
            this.last4 = last4;
            this.pin = pin;
            this.amount = amount;
            this.cardToken = cardToken;
        }


        @Override
        protected JSONObject doInBackground(Void... voids) {
            // Stays null on any network, HTTP or parse failure; onPostExecute then throws on
            // result.toString() and falls to the generic failure dialog.
            JSONObject js_result = null;
            StringBuilder sb1 = null;
            HttpURLConnection httpUrlConnection = null;
            try {

                JSONObject json = new JSONObject();
                json.put("app_id", appId);
                json.put("term_id", termId);
                json.put("last_4", last4);
                json.put("amount", amount);
                json.put("pin", pin);
                json.put("card_token",cardToken);
                // The device location comes from the application object and goes into the request.
                json.put("lat", ((MerchantApplication)getActivity().getApplication()).getLat());
                json.put("lng", ((MerchantApplication)getActivity().getApplication()).getLng());


                String jsonString = json.toString();
                // the request body carries the card PIN, so it is not logged
                Log.d("topup", "data for post payment_option card self top off");
                URL url = new URL("https://prod.paygate.example/Gateway.svc/selftopoffmerchant");
                httpUrlConnection = (HttpURLConnection) url.openConnection();

                httpUrlConnection.setDoOutput(true);
                // Connect and read each wait up to 40 seconds.
                httpUrlConnection.setConnectTimeout(40 * 1000);
                httpUrlConnection.setReadTimeout(40 * 1000);
                httpUrlConnection.setDoInput(true);
                httpUrlConnection.setRequestMethod("POST");
                // Fixed-length streaming needs the body's byte count; getBytes() uses the platform
                // default charset, UTF-8 on Android, which matches the UTF-8 writer below.
                httpUrlConnection.setFixedLengthStreamingMode(jsonString.getBytes().length);
                httpUrlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                OutputStream os = new BufferedOutputStream(httpUrlConnection.getOutputStream());
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(jsonString.toString());
                Log.d("topup", "Data to php written");
                writer.flush();
                // Closing the writer flushes the body, which must be complete before the response
                // stream is read.
                writer.close();
                os.close();
                httpUrlConnection.connect();
                InputStream in = new BufferedInputStream(httpUrlConnection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                sb1 = new StringBuilder();
                String line = null;
                // readLine strips line breaks, so the lines are joined without them; this does not
                // change the parsed JSON.
                while ((line = reader.readLine()) != null) {
                    sb1.append(line);
                }

                in.close();
                String response_Str = sb1.toString();
                Log.d("topup", "Response from php = " + response_Str);
                // A body that is not a JSON object throws here, leaving js_result null.
                js_result = new JSONObject(response_Str);
                httpUrlConnection.disconnect();
            } catch (Exception e) {
                Log.d("topup", "Error Encountered");
                e.printStackTrace();
            } finally {
                if (httpUrlConnection != null) {
                    httpUrlConnection.disconnect();
                }
            }
            return js_result;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);

            try {

                Log.d("topup", result.toString());
                // Expects a nested SelfTopOffMerchantResult object with status, crrn, stan and
                // resp_code; any missing key throws JSONException and ends in the generic failure
                // dialog.
                JSONObject selfTopOffMerchantResult = result.getJSONObject("SelfTopOffMerchantResult");

                String status = selfTopOffMerchantResult.getString("status");

                String crrn = selfTopOffMerchantResult.getString("crrn");
                stan_code_topoff = selfTopOffMerchantResult.getString("stan");
                String respcode_fromOffer = selfTopOffMerchantResult.getString("resp_code");

                // Any status other than "00" ends the flow with a failure dialog.
                if (!status.equals("00") || status.isEmpty() || status.equals("null") || status == null) {
                    progressDialog.dismiss();
                    progressDialog.hide();
                    custumdialogfailure("Top-up Failure!", "Your transaction could not be processed.");
                } else {
                    // Status "00" with resp_code "00" means the request was accepted, so the
                    // result is polled; the stan stored in stan_code_topoff is reused by later
                    // polls.
                    if (respcode_fromOffer.equals("00")) {
                        String url = "https://prod.paygate.example/Gateway.svc/checkTxnStatusstmerchant" + termId + "/" + stan_code_topoff + "/1";
                        runintimer(appId, termId, stan_code_topoff, crrn);
                    } else if (respcode_fromOffer.equals("CN")) {
                        database.deletCard(cardId);
                        progressDialog.dismiss();
                        progressDialog.hide();
                        custumdialogfailure("Card Not Found!", "Your card details could not be found on our system. Your card will be deleted from application. Please re-register your card. Thank You");
                    } else {
                        progressDialog.dismiss();
                        progressDialog.hide();
                        custumdialogfailure("Top-up Failure!", "Your transaction could not be processed.");
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();
                progressDialog.hide();
                custumdialogfailure("Top-up Failure!", "Your transaction could not be processed.");
            }
        }

        @Override
        protected void onPreExecute() {
            // The dialog is stored in the shared field so the polling task can dismiss it later.
            progressDialog = new QPayProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Increments the counter, then schedules one status check 10 seconds later on the handler. The
     * first call sets the counter to 1; the tenth sets it to 10 and runs the last check about 100
     * seconds after acceptance, since no later path reschedules at 10.
     */
    public void runintimer(final String appId, final String termId, final String stan, final String crrn) {
        //call check status api
        topUpCounter++;
        Log.d("topup", "counter for top-up : " + topUpCounter);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each check is sent with t_flag "0".
                new CheckTxnStatusSTResult(appId, termId, stan, "0", crrn).execute();
            }
        }, 10000);
    }

    /**
     * Posts stan and crrn to the status endpoint, stores status and displayMsg in the fragment
     * fields, and returns resp_code, which onPostExecute uses to choose between polling again,
     * success and failure.
     */
    public class CheckTxnStatusSTResult extends AsyncTask<String, String, String> {

        String appId, termId, stan, tFlag, crrn;

        public CheckTxnStatusSTResult(String appId, String termId, String stan, String tFlag, String crrn) {
            this.appId = appId;
            this.termId = termId;
            this.stan = stan;
            this.tFlag = tFlag;
            this.crrn = crrn;
        }

        @Override
        protected String doInBackground(String... params) {

            JSONObject inputLoad = new JSONObject();
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            // Stays null if the request, the parsing or any of the three key lookups fails; status
            // may still have been set if only a later key is missing.
            String response_fromOffer = null;

            try {
                inputLoad.put("app_id", appId);
                inputLoad.put("term_id", termId);
                inputLoad.put("stan", stan);
                inputLoad.put("t_flag", tFlag);
                inputLoad.put("crrn", crrn);
                Log.d("topup", "post final : " + inputLoad.toString());

                String resStr = HttpUrlConnectionJson.sendHTTPData("https://prod.paygate.example/Gateway.svc/checkTxnStatusstmerchant", inputLoad);
                Log.d("topup", "response final : " + resStr);

                JSONObject jsonObject = new JSONObject(resStr);
                jsonObject = jsonObject.getJSONObject("CheckTxnStatusSTMerchantResult");

                // These fields are written on the background thread and read in onPostExecute,
                // which AsyncTask runs after doInBackground has returned.
                status_topoff_final = jsonObject.getString("status");
                response_fromOffer = jsonObject.getString("resp_code");

                displayMsg = jsonObject.getString("displayMsg");


            } catch (Exception e) {
                e.printStackTrace();
            }
            return response_fromOffer;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }


        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            try {
                // A failed poll is retried while the counter is under 10, before the status is
                // looked at.
                if (response == null && topUpCounter < 10) {
                    runintimer(appId, termId, stan_code_topoff, crrn);
                    return;
                }
                Log.d("topup", "got status code : " + status_topoff_final);
                // A status other than "00" ends the flow with a failure dialog, whatever the
                // resp_code.
                if (status_topoff_final == null || status_topoff_final.isEmpty() || !status_topoff_final.equals("00")) {
                    progressDialog.dismiss();
                    progressDialog.hide();
                    custumdialogfailure("Topup Failure!", "Your transaction could not be processed.");
                } else {
                    // "LO" means still pending, so polling repeats until the counter reaches 10. A
                    // null response (failed poll) is polled again above while the counter is under
                    // 10; after that it throws NullPointerException and falls to the generic failure.
                    if (response.equals("LO")) {
                        if (topUpCounter < 10) {
                            runintimer(appId, termId, stan_code_topoff, crrn);
                        } else {
                            progressDialog.dismiss();
                            progressDialog.hide();
                            custumdialogfailure("Topup Failure!", "Your transaction could not be processed.");
                        }
                    } else if (response.equals("00")) {
                        progressDialog.dismiss();
                        progressDialog.hide();
                        new Ackclass(appId, termId, stan, crrn).execute();
                        custumdialogSucess("Topup Success!", displayMsg);

                    } else {
                        // Any other final code is also acknowledged, and the server's displayMsg
                        // is shown as the failure text.
                        new Ackclass(appId, termId, stan, crrn).execute();
                        progressDialog.dismiss();
                        progressDialog.hide();
                        custumdialogfailure("Topup Failure!", displayMsg);
                    }
                }

            } catch (Exception e) {
                // Showing the failure dialog can itself throw, so it is wrapped again and that
                // exception is only printed.
                try {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    progressDialog.hide();
                    custumdialogfailure("Topup Failure!", "Your transaction could not be processed.");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends an acknowledgement for a finished transaction, identified by stan and crrn; nothing is
     * done with the response and failures are only printed.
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
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String response_Str = null;
            JSONObject inputLoad = new JSONObject();
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            try {
                inputLoad.put("app_id", appId);
                inputLoad.put("term_id", termId);
                inputLoad.put("stan", stan);
                inputLoad.put("crrn", crrn);
                response_Str = HttpUrlConnectionJson.sendHTTPData("https://prod.paygate.example/Gateway.svc/appackmerchant", inputLoad);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response_Str;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
        }
    }

    /**
     * Loads the preset top-up amounts from a string array and makes a tap on the amount field open
     * a wheel picker with them; the chosen value is written into the field and kept in
     * selectedValue.
     */
    public void showAmount(View view) {
        String[] amount = getResources().getStringArray(R.array.topup_amount);
        amountValues = new ArrayList<>(Arrays.asList(amount));
        amount_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so it does not cover the popup picker.
                hideKeyboard();
                DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int position, String value) {
                        selectedValue = value;
                        amount_pay.setText(value);
                    }
                }).textConfirm("DONE")
                        .textCancel("CANCEL")
                        .btnTextSize(16)
                        .viewTextSize(25)
                        .setValues(amountValues)
                        .build();
                pickerPopWin.showPopWin(getActivity());
            }
        });

    }

}
