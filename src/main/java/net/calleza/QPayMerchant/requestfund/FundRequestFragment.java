/*
 * Lets a merchant pick a top-up amount, either from preset buttons or a scrolling picker, and
 * submit it as a fund request to the payment API. When the view is created, it reads the stored
 * location, wires the buttons and starts MerchantFund, which asks the credit endpoint for this
 * terminal's credit and, if the credit is positive, shows a tappable panel that opens
 * FundCreditDetailsFragment. Pressing request checks the amount and runs FundRequest, whose
 * response codes choose a success or failure dialog. Both dialogs return to MainActivityNew.
 */
package net.calleza.QPayMerchant.requestfund;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.amountpicker.DatePickerPopWin;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class FundRequestFragment extends Fragment implements View.OnClickListener {

    private TextView amount, five_hunderd, thausand, twothausand, fivethausand,tenthausand;
    /**
     * Picker choices, loaded from the fund_request string array each time chooseAmount runs; the
     * strings are shown as they are and are not parsed here.
     */
    private List<String> request_amount;
    private Button request;
    private QpayMerchantDatabase qpayMerchantDatabase;


    private String app_id, term_id;
    private SharedPreferences sharedPreferences_location;
    /**
     * Name of the SharedPreferences file holding the last known "lat" and "lng"; it is opened in
     * mode 0, the private mode.
     */
    private String File = "location";
    private String TAG = "merchantlog";
    /**
     * Read once in onViewCreated and sent as strings in both requests; each is "" when no location
     * has been stored yet.
     */
    private String lat, lng;
    /**
     * Shared between onPreExecute and onPostExecute of FundRequest, so the dialog shown before the
     * request is the one dismissed after it.
     */
    private QPayProgressDialog qPayProgressDialog;


    /**
     * Must run after amount has been looked up in onViewCreated, since it attaches the click
     * listener to that view.
     */
    private void chooseAmount() {
        String[] letterNoSpinnerArray = getResources().getStringArray(R.array.fund_request);
        request_amount = new ArrayList<String>(Arrays.asList(letterNoSpinnerArray));
        amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked entry is copied straight into the amount text, so the request button
                // later parses whatever string the array held.
                new DatePickerPopWin.Builder(getContext(),
                        new DatePickerPopWin.OnDatePickedListener() {
                            @Override
                            public void onDatePickCompleted(int code, String entity) {
                                amount.setText(entity);
                            }
                        })
                        .textConfirm("DONE")
                        .textCancel("CANCEL")
                        .btnTextSize(16)
                        .viewTextSize(25)
                        .setValues(request_amount)
                        .build()
                        .showPopWin(getActivity());
            }
        });
    }

    /**
     * Fetches the merchant's available credit on a background thread. The result only changes the
     * UI through creditMerchant.
     */
    private class MerchantFund extends AsyncTask<String, String, String> {
        QPayProgressDialog progressDialog;

        @Override
        protected String doInBackground(String... strings) {

            try {

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId", app_id);
                jsonObject.put("termId", term_id);
                jsonObject.put("lat", lat);
                jsonObject.put("lng", lng);

                // Any exception while building or sending the request is caught below, and the
                // task then returns null.
                String response = HttpUrlConnectionJson.sendHTTPData(Utils.FUND_CREDIT, jsonObject);
                return response;


            } catch (Exception e) {
                e.printStackTrace();

            }
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            progressDialog.dismiss();

            // A null response from a failed request makes parsing throw; the catch absorbs it, so
            // the credit panel simply stays hidden.
            try {
                Log.d("merchantlog", response);
                JSONObject jsonObject = new JSONObject(response);
                // A false "success" also leaves the panel hidden. Only the first element of "data"
                // is read.
                if (jsonObject.getBoolean("success")) {


                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    JSONObject res = jsonArray.getJSONObject(0);

                    int credit_amount = res.getInt("CreditAmount");
                    creditMerchant(credit_amount);


                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(getActivity());
            progressDialog.show();
        }
    }

    /**
     * Shows the credit panel only for a positive amount. With 0 or a negative value the layout
     * keeps its inflated visibility, and no click handler is attached.
     */
    private void creditMerchant(int credit_amount) {
        if (credit_amount > 0) {
            LinearLayout creditLayout = (LinearLayout) getView().findViewById(R.id.creditLayout);
            creditLayout.setVisibility(View.VISIBLE);
            TextView creditAmount = (TextView) getView().findViewById(R.id.creditAmount);
            // The integer is turned into a string and passed to Decimalformate, with "NPR " put in
            // front of the result.
            creditAmount.setText("NPR " + new Decimalformate().decimalFormate(String.valueOf(credit_amount)));


            creditLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replaces this fragment in its own container, under either host activity.
                    getFragmentManager().beginTransaction().replace(getId(), new FundCreditDetailsFragment()).commit();
                }
            });
        }

    }

    /**
     * Builds a non-cancelable dialog from the success layout. Its proceed button is the only way
     * out, and it dismisses the dialog and starts MainActivityNew.
     */
    public void custumdialogSucess(String title, String message) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custum_dialog_invitefriends, null);

        TextView txtMsg = (TextView) dialogView.findViewById(R.id.dialog_msg);

        TextView text_title = (TextView) dialogView.findViewById(R.id.title);
        text_title.setText(title);

        txtMsg.setText(message);
        builderSingle.setView(dialogView);
        builderSingle.setCancelable(false);

        final Dialog dialog = builderSingle.create();
        // The transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), MainActivityNew.class);
                startActivity(intent);

            }
        });
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());

        // The size is set in dp scaled by the screen density, after show(). For example, density
        // 2.0 gives 300 × 2 = 600 px wide and 320 × 2 = 640 px high.
        float density = getResources().getDisplayMetrics().density;
        float dpHeight = 320 * density;
        float dpWidth = 300 * density;
        lp.width = (int) dpWidth;
        lp.height = (int) dpHeight;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Same flow and size as custumdialogSucess but inflates the failure layout. It also ends by
     * opening MainActivityNew.
     */
    public void custumdialogfailure(String title, String message) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);

        TextView txtMsg = (TextView) dialogView.findViewById(R.id.dialog_msg);

        TextView text_title = (TextView) dialogView.findViewById(R.id.title);
        text_title.setText(title);

        txtMsg.setText(message);
        builderSingle.setView(dialogView);
        builderSingle.setCancelable(false);

        final Dialog dialog = builderSingle.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), MainActivityNew.class);
                startActivity(intent);

            }
        });
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());

        float density = getResources().getDisplayMetrics().density;
        float dpHeight = 320 * density;
        float dpWidth = 300 * density;
        lp.width = (int) dpWidth;
        lp.height = (int) dpHeight;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // Preset buttons only fill in the amount text with two decimals. The request case reads
        // that text back, so presets and picker choices go through the same check.
        switch (view.getId()) {
            case R.id.five_hundred:
                amount.setText("500.00");
                break;
            case R.id.thausand:
                amount.setText("1000.00");
                break;
            case R.id.two_thausand:
                amount.setText("2000.00");
                break;
            case R.id.five_thausand:
                amount.setText("5000.00");
                break;
            case R.id.ten_thausand:
                amount.setText("10000.00");
                break;
            case R.id.request:

                try {
                    // Text that is not a number makes parseDouble throw; the catch swallows it, so
                    // neither a request nor a snackbar follows.
                    double amount_value = Double.parseDouble(amount.getText().toString());
                    // The check is strictly greater than 1.0: "1.00" is rejected with the
                    // snackbar, while "1.01" or "500.00" starts a request.
                    if (amount_value > 1.0) {
                        // The original text is sent, not the parsed double, so "500.00" reaches
                        // the server as written.
                        new FundRequest(amount.getText().toString()).execute();
                    } else {
                        new Utils().showSnackbar(view, "Enter valid amount for deposit.");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * app_id and term_id are loaded here, before onViewCreated starts any task, so both requests
     * can read them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qpayMerchantDatabase = new QpayMerchantDatabase(getContext());
        qpayMerchantDatabase.getReadableDatabase();
        app_id = qpayMerchantDatabase.getAppId();
        term_id = qpayMerchantDatabase.getTermId();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fund_request, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle("Request Fund");

        // Location is read on every view creation, so coming back to this screen picks up newer
        // stored values.
        sharedPreferences_location = getActivity().getSharedPreferences(File, 0);
        lat = sharedPreferences_location.getString("lat", "");
        lng = sharedPreferences_location.getString("lng", "");

        five_hunderd = (TextView) view.findViewById(R.id.five_hundred);
        thausand = (TextView) view.findViewById(R.id.thausand);
        twothausand = (TextView) view.findViewById(R.id.two_thausand);
        fivethausand = (TextView) view.findViewById(R.id.five_thausand);
        tenthausand = (TextView) view.findViewById(R.id.ten_thausand);
        amount = (TextView) view.findViewById(R.id.amount);
        request = (Button) view.findViewById(R.id.request);

        request.setOnClickListener(this);
        five_hunderd.setOnClickListener(this);
        thausand.setOnClickListener(this);
        twothausand.setOnClickListener(this);
        fivethausand.setOnClickListener(this);
        tenthausand.setOnClickListener(this);


        // Called after the views are looked up, because chooseAmount sets a listener on amount.
        chooseAmount();
        // Starts the credit check as soon as the screen appears, independent of any request the
        // user makes.
        new MerchantFund().execute();
    }


    /**
     * Sends one fund request for a fixed amount string and shows a result dialog chosen from the
     * nested response codes.
     */
    private class FundRequest extends AsyncTask<String, String, String> {

        String amount;

        public FundRequest(String amount) {
            this.amount = amount;

        }

        @Override
        protected String doInBackground(String... strings) {


            // Starts as "" so that a failed call returns a string that fails JSON parsing and
            // leads to the "No Response!" dialog.
            String response = "";
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            JSONObject requestObject = new JSONObject();
            try {

                //request data

                requestObject.put("appId", app_id);
                requestObject.put("termId", term_id);
                requestObject.put("amount", this.amount);
                requestObject.put("lat", lat);
                requestObject.put("lng", lng);
                Log.d(TAG, "doInBackground: " + requestObject.toString());


                //https connection
                response = httpUrlConnectionJson.sendHTTPData("https://api.payments.example/Payments.svc/FundRequest", requestObject);
                Log.d(TAG, "doInBackground: " + response);


            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // Dismissed before parsing, so the progress dialog closes even when the response
            // cannot be read.
            qPayProgressDialog.dismiss();

            try {

                // The reply is expected to be wrapped in a "FundRequestResult" object; "status",
                // "message" and "data" are read from inside it.
                JSONObject fundrequestresult = new JSONObject(response);
                JSONObject fundrequestresultjson = fundrequestresult.getJSONObject("FundRequestResult");

                boolean success = fundrequestresultjson.getBoolean("success");

                String status = fundrequestresultjson.getString("status");
                String message = fundrequestresultjson.getString("message");
                // An outer status other than "00" is treated as no response. In that case the
                // dialog warns that the transaction may still have gone through.
                if (status.equals("00")) {
                    JSONArray jsonArray = fundrequestresultjson.getJSONArray("data");
                    JSONObject result = jsonArray.getJSONObject(0);
                    String result_status = result.getString("RespCode");
                    // The first data item's RespCode picks the dialog: "00" and "95" use the
                    // success layout, "96" and "97" the failure one. Any other code shows no
                    // dialog, and the outer message text is used in every case.
                    if (result_status.equals("00")) {

                        custumdialogSucess("Success!", message);

                    } else if (result_status.equals("95")) {
                        custumdialogSucess("Partially Success!", message);

                    } else if (result_status.equals("96")) {
                        custumdialogfailure("Time Limit Exceeded!", message);
                    } else if (result_status.equals("97")) {

                        custumdialogfailure("Credit Limit Exceeded!", message);

                    }
                } else {
                    custumdialogfailure("No Response!", "You lost your internet connection while processing your transaction. This transaction may have been completed successfully. Please look for sms and notification for transaction details.");

                }


            } catch (Exception e) {
                e.printStackTrace();
                // Showing a dialog needs an attached activity, so the fallback dialog is shown
                // only while the fragment is still added.
                if (isAdded()) {
                    custumdialogfailure("No Response!", "You lost your internet connection while processing your transaction. This transaction may have been completed successfully. Please look for sms and notification for transaction details.");
                }
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created on the UI thread before doInBackground starts and stored in the field so
            // that onPostExecute can dismiss it.
            qPayProgressDialog = new QPayProgressDialog(getContext());
            qPayProgressDialog.show();
        }
    }
}
