/*
 * Lets a merchant send an amount from their own balance to a customer, whose id, name and image
 * URL arrive in the fragment arguments. onCreate reads the app id, device token and merchant id.
 * onViewCreated binds the views, shows the balance saved in preferences and sets this fragment as
 * the transfer button's click handler. onClick checks the amount against a fixed range and the
 * saved balance, then runs MerchantTopUppAsynk, which posts the request off the main thread and
 * turns the response code into one of the dialog methods. When the code is "00", an Ackclass task
 * also sends an acknowledgement using the stan and crrn from that response.
 */
package net.calleza.QPayMerchant.topoff;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_custum_classes.DecimalTextMasking;
import net.calleza.QPayMerchant.merchant_custum_classes.Qprogressdialogwhite;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.MerchantApplication;

import org.json.JSONObject;

public class Enteramountpage extends Fragment implements View.OnClickListener{

    EditText amountField;
    TextView balanceText;
    Button transferButton;
    ImageView payingImage;
    /**
     * All three are read from the fragment arguments in onViewCreated; custId and payingName are
     * then passed into the top-up task.
     */
    String custId, payingName, imageUrl;
    TextView payingNameText;
    /**
     * Set by the last successful parse in onClick; the top-up task keeps its own copy, taken when
     * it is built.
     */
    double amount;
    /**
     * Set in onCreate and read by both background tasks when they build their request bodies.
     */
    String appId,merchantId,devToken;
    /**
     * Name of the preferences file that holds the "available_balance" string read in
     * onViewCreated.
     */
    static String balancePrefsName="Mybalance";
    /**
     * availableBalance is the raw preferences string and may be null; balance is only used to
     * build the on-screen text.
     */
    String availableBalance, balance;
    SharedPreferences prefs;
    /**
     * Shared between onPreExecute, which creates it, and onPostExecute, which dismisses it on
     * every path.
     */
    Qprogressdialogwhite progressDialog;


    /**
     * Uses amountField's window token, so it only works once onViewCreated has bound amountField.
     */
    private void hideKeyboard() {
        InputMethodManager inputmanager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow only hides the keyboard. If it is not showing, nothing happens.
        inputmanager.hideSoftInputFromWindow(amountField.getWindowToken(), 0);

    }

    /**
     * Keeps the container's bottom margin equal to the height of the root view that lies below the
     * visible window frame, so the content stays above the soft keyboard. For example, with a root
     * bottom of 1920 and a visible frame bottom of 1200, the margin becomes 720. When the keyboard
     * closes, the frame bottom returns to 1920 and the margin goes back to 0.
     */
    private void setGloballayoutListener(View v) {

        final View view = v;
        v.findViewById(R.id.user_layout_containers).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {


            public void onGlobalLayout() {
                Rect rect = new Rect();
                View parentView = view.findViewById(R.id.user_layout_containers).getRootView();
                parentView.getWindowVisibleDisplayFrame(rect);
                DisplayMetrics dm = parentView.getResources().getDisplayMetrics();
                int kaychainHeight = parentView.getBottom() - rect.bottom;
                // The cast requires the container's parent to be a FrameLayout; any other parent
                // type throws ClassCastException on the first layout pass.
                FrameLayout.LayoutParams rootViewLayout = (FrameLayout.LayoutParams) view.findViewById(R.id.user_layout_containers).getLayoutParams();
                if (rootViewLayout.bottomMargin == kaychainHeight) return; // unchanged: a new layout pass would call this again, endlessly
                rootViewLayout.bottomMargin = kaychainHeight;

                view.findViewById(R.id.user_layout_containers).setLayoutParams(rootViewLayout);

            }
        });
    }

    /**
     * Called right after amountField.requestFocus() in onViewCreated, so the implicit show is
     * aimed at the amount field.
     */
    private void showKeyboard() {
        InputMethodManager inputmanager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggle call shows the keyboard only when it is currently hidden.
        inputmanager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }




    /**
     * Success dialog; it can't be cancelled, so the proceed view is the only way out. Proceed
     * starts MainActivityNew and finishes the current activity, so pressing back will not return
     * to this screen.
     */
    public void custumdialogSucess(String title,String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.custum_dialog_invitefriends, null);
        final TextView dialogmsg=(TextView)dialogView.findViewById(R.id.dialog_msg) ;
        final TextView titletext=(TextView)dialogView.findViewById(R.id.title) ;
        titletext.setText(title);
        dialogmsg.setText(msg);
        builder.setView(dialogView);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final View proceed = dialogView.findViewById(R.id.proceed_txt);
        proceed.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                hideKeyboard();
                dialog.dismiss();

                Intent showentertopup = new Intent(getActivity(),MainActivityNew.class);
                startActivity(showentertopup);
                getActivity().finish();
            }
        });
        dialog.show();
        // The size is set after show() by copying the current window attributes and overriding
        // them. It is 300 by 320 dp, so at a density of 2.0 the dialog is 600 by 640 px, centred.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        int dialogWidth = (int)(300 * getResources().getDisplayMetrics().density);
        int dialogHeight = (int)(320 * getResources().getDisplayMetrics().density);
        lp.width = dialogWidth;
        lp.height = dialogHeight;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);


    }


    /**
     * Uses the same layout as the success dialog but swaps in the warning icon. Proceed also goes
     * to MainActivityNew and finishes this activity, but unlike the success dialog it does not
     * hide the keyboard first.
     */
    public void custumdialogWarning(String title,String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.custum_dialog_invitefriends, null);
        final TextView dialogmsg=(TextView)dialogView.findViewById(R.id.dialog_msg) ;
        final TextView titletext=(TextView)dialogView.findViewById(R.id.title) ;
        final ImageView dialog_icon=(ImageView)dialogView.findViewById(R.id.dialog_icon) ;

        titletext.setText(title);
        dialogmsg.setText(msg);
        dialog_icon.setImageResource(R.drawable.ic_bill_payment_warning);
        builder.setView(dialogView);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final View proceed = dialogView.findViewById(R.id.proceed_txt);
        proceed.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dialog.dismiss();
                Intent showentertopup = new Intent(getActivity(),MainActivityNew.class);
                startActivity(showentertopup);
                getActivity().finish();
            }
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        int dialogWidth = (int)(300 * getResources().getDisplayMetrics().density);
        int dialogHeight = (int)(320 * getResources().getDisplayMetrics().density);
        lp.width = dialogWidth;
        lp.height = dialogHeight;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);


    }

    /**
     * Failure dialog with its own layout. Proceed hides the keyboard, dismisses the dialog and
     * returns to the previous screen through the activity's back handling.
     */
    public void custumdialogfailure(String title,String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        final TextView dialogmsg=(TextView)dialogView.findViewById(R.id.dialog_msg) ;
        final TextView titletext=(TextView)dialogView.findViewById(R.id.title) ;
        titletext.setText(title);
        dialogmsg.setText(msg);
        builder.setView(dialogView);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final View proceed = dialogView.findViewById(R.id.proceed_txt);
        proceed.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                hideKeyboard();
                dialog.dismiss();
                getActivity().onBackPressed();
            }
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        int dialogWidth = (int)(300 * getResources().getDisplayMetrics().density);
        int dialogHeight = (int)(320 * getResources().getDisplayMetrics().density);
        lp.width = dialogWidth;
        lp.height = dialogHeight;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);


    }

    /**
     * Same layout as custumdialogfailure, shown when the saved balance is too low. Proceed goes
     * back first and dismisses the dialog afterwards, without hiding the keyboard.
     */
    public void custumdialogfailureIns(String title,String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        final TextView dialogmsg=(TextView)dialogView.findViewById(R.id.dialog_msg) ;
        final TextView titletext=(TextView)dialogView.findViewById(R.id.title) ;
        titletext.setText(title);
        dialogmsg.setText(msg);
        builder.setView(dialogView);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final View proceed = dialogView.findViewById(R.id.proceed_txt);
        proceed.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                getActivity().onBackPressed();
                dialog.dismiss();
            }
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        int dialogWidth = (int)(300 * getResources().getDisplayMetrics().density);
        int dialogHeight = (int)(320 * getResources().getDisplayMetrics().density);
        lp.width = dialogWidth;
        lp.height = dialogHeight;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);


    }

    @Override
    public void onClick(View v) {
    switch (v.getId()){
        case R.id.transfer:

            try{
                // Commas are stripped before parsing, so "1,250.50" parses as 1250.5. An empty or
                // non-numeric field throws NumberFormatException and lands in the range-error
                // catch below.
                amount = Double.parseDouble(amountField.getText().toString().replaceAll(",", ""));

                // Both limits are inclusive: 99.99 is rejected and 5000.00 is accepted.
                if (amountField != null && amount >= 100.00 && amount<=5000) {
                    // A stored balance that is not a number also throws NumberFormatException, so
                    // the user sees the range error instead of a balance message.
                    double availab = availableBalance == null ? 0 : Double.parseDouble(availableBalance);
                    // availableBalance comes from preferences and may be null. A null balance is
                    // treated as 0, matching the "NPR 0.00" shown on screen.
                    if (availab >=amount){
                        // merchantId is passed as the task's termId and is sent as "term_id" in
                        // both the top-up and the acknowledgement requests.
                        new MerchantTopUppAsynk(merchantId,amount,payingName,custId).execute();

                    }
                    else {
                        custumdialogfailureIns("Insufficient Balance!","You have insufficient balance in your account.");
                    }





                } else {
                    amountField.setError("Enter amount in range between 100.00 to 5,000.00");
                }


            }catch (NumberFormatException e){
                e.printStackTrace();
                amountField.setError("Enter amount in range between 100.00 to 5,000.00");
            }catch (Exception e){
                e.printStackTrace();
            }

            break;
    }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The credentials are read before the view exists so that both background tasks can use
        // them later.
        devToken=((MerchantApplication) getActivity().getApplication()).getDev_token();
        merchantId= GetBalance.getMerchandId();
        appId=((MerchantApplication) getActivity().getApplication()).getApp_id();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.enter_amount_topoff, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        setGloballayoutListener(view);
        // getArguments() must be set by whoever adds this fragment, using the keys "cust_id",
        // "name" and "imgURL"; if the arguments are null, this line throws NullPointerException.
        custId = getArguments().getString("cust_id");
        payingName = getArguments().getString("name");
        imageUrl=getArguments().getString("imgURL");
        Log.d("merchant","url image : "+imageUrl);
        amountField = view.findViewById(R.id.amount);
        balanceText = view.findViewById(R.id.balance);
        transferButton = view.findViewById(R.id.transfer);
        payingImage=view.findViewById(R.id.paying_img);
        payingNameText = view.findViewById(R.id.paying_name);
        transferButton.setOnClickListener(this);


        prefs = getActivity().getSharedPreferences(balancePrefsName, Context.MODE_PRIVATE);
        // The balance is read only once, when the view is created, so it is not refreshed while
        // this screen stays open.
        availableBalance = prefs.getString("available_balance", null);
        // The null test decides between "NPR 0.00" and the available balance the check uses.
        balance = availableBalance;


        if (availableBalance == null) {
            balanceText.setText("NPR 0.00");
        } else {
            balanceText.setText("NPR "+balance);
        }
        payingNameText.setText(payingName);

        setPicasso(imageUrl,payingImage);

        amountField.requestFocus();
        showKeyboard();
        amountField.addTextChangedListener(new DecimalTextMasking(amountField));
        amountField.requestFocus();


    }

    /**
     * Picasso loads the image asynchronously and uses the same drawable both while loading and on
     * error. Exceptions thrown while the request is being built, such as for an empty path, are
     * caught and printed so the screen still opens.
     */
    public void setPicasso(String url, ImageView imageView) {

        try {

            Picasso.get()
                    .load(url)
                    .error(R.drawable.header_placeholder)
                    .placeholder(R.drawable.header_placeholder) // optional
                    .into(imageView);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Holds its own copies of the term id, amount, recipient name and customer id, taken at
     * construction. Like any AsyncTask, each instance can be executed only once, so onClick
     * creates a new one for every transfer.
     */
    private class MerchantTopUppAsynk extends AsyncTask<Void, Void, String> {
        String termId;
        double amount;
        String recipientName;
        String custId;

        @Override
        protected void onPreExecute() {

            // Runs on the UI thread before doInBackground, which blocks the screen while the
            // request is in flight.
            progressDialog = new Qprogressdialogwhite(getActivity());
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            HttpUrlConnectionPost httpUtil = new HttpUrlConnectionPost();

            JSONObject jsonObject = new JSONObject();
            String result = null;
            try {
                jsonObject.put("app_id", appId);
                jsonObject.put("dev_token", devToken);
                jsonObject.put("term_id", termId);
                jsonObject.put("cust_id", custId);
                jsonObject.put("amount", amount);
                // The latitude and longitude come from the application object; getActivity() is
                // called here on the background thread.
                jsonObject.put("lat", ((MerchantApplication) getActivity().getApplication()).getLat());
                jsonObject.put("lng", ((MerchantApplication) getActivity().getApplication()).getLng());
                // log the request without the device token
                JSONObject logObject = new JSONObject(jsonObject.toString());
                logObject.remove("dev_token");
                Log.d("merchant", "post  top off merchant :" + logObject.toString());

                String urlStr = "https://api.merchantpay.example/Service.svc/merchanttopoffwithbal";
                // If any step above throws, result stays null. onPostExecute then fails to parse
                // it and shows the no-response warning.
                result = HttpUrlConnectionPost.sendHTTPData(urlStr, jsonObject);
                Log.d("merchant", "result topoff merchant  :" + result);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        /**
         * Private because only onClick in this fragment creates the task.
         */
        private MerchantTopUppAsynk(String termId, double amount, String recipientName, String custId) {
            this.termId = termId;
            this.amount = amount;
            this.recipientName = recipientName;
            this.custId = custId;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                String status;
                // The server's response must contain the MerchantTopOffwithQPayBalResult object
                // with all five string keys. A missing key throws JSONException, which leads to
                // the no-response warning even if the server processed the top-up.
                JSONObject jsonObject = new JSONObject(result);
                JSONObject object = jsonObject.getJSONObject("MerchantTopOffwithQPayBalResult");
                status = object.getString("status");
                String avail_bal = object.getString("avail_bal");
                String crrn = object.getString("crrn");
                String resp_code = object.getString("resp_code");
                String stan = object.getString("stan");
                Decimalformate decimalformate = new Decimalformate();
                // This local amount hides the task's double field and holds the formatted text
                // used in the dialog messages that follow.
                String amounts = String.valueOf(amount);
                String amount = decimalformate.decimalFormate(amounts);

                // "00" is the only success code. It triggers the vibration and the
                // acknowledgement, then shows the success dialog.
                if (resp_code != null && resp_code.equals("00")) {
                    vibration();
                    progressDialog.hide();
                    progressDialog.dismiss();
                    // The acknowledgement runs on its own and its result is not awaited; the
                    // success dialog appears whether or not it succeeds.
                    new Ackclass(appId, termId, stan, crrn).execute();
                    custumdialogSucess("Top-Up Success!", "You have successfully Sent amount NPR " + amount + " to " +recipientName+ ".");

                } else if (resp_code.equals("61")) {
                    progressDialog.hide();
                    progressDialog.dismiss();
                    custumdialogfailure("Top-Up Failure!", "You have reached the maximum allowed top-up transaction limit for a day per customer.");

                } else if (resp_code.equals("99")) {
                    progressDialog.hide();
                    progressDialog.dismiss();
                    custumdialogfailure("Top-Up Failure!", "Top-Up for amount NPR " + amount + " to " +recipientName + " could not be completed successfully.");

                } else {
                    progressDialog.hide();
                    progressDialog.dismiss();
                    custumdialogfailure("Top-Up Failure!", "Top-Up for amount NPR " + amount + " to " + recipientName + " could not be completed successfully.");
                }

            } catch (Exception e) {
                // This catch covers both a null result from a failed request and a malformed
                // response. The warning says the outcome is unknown rather than failed.
                progressDialog.hide();
                progressDialog.dismiss();
                custumdialogWarning("No Response!", "You lost your internet connection while processing your transaction. This transaction may have been completed successfully. Please look for sms and notification for transaction details.");
                e.printStackTrace();
            }

        }
    }
    /**
     * Posts an acknowledgement for a completed top-up. The execute parameters are ignored, and the
     * response is only logged.
     */
    public class  Ackclass extends AsyncTask< String,String,String> {
        String appId;
        String termId;
        String stan;
        String crrn;

        public Ackclass(String appId, String termId, String stan, String crrn) {
             this.appId=appId;
             this.termId = termId;
             this.stan = stan;
             this.crrn = crrn;

        }

        @Override
        protected String doInBackground(String... strings) {
            HttpUrlConnectionJson httpUtil = new HttpUrlConnectionJson();
            String linkAckResponse = null;
            // Send data
            try {
                JSONObject jsonObject = new JSONObject();
                // Unlike the top-up request, this body carries the app id but no device token.
                jsonObject.put("app_id",appId);



                jsonObject.put("term_id",termId);
                jsonObject.put("stan",stan);
                jsonObject.put("crrn",crrn);
                String link = "https://api.merchantpay.example/Service.svc/appackmerchant";
                linkAckResponse = HttpUrlConnectionJson.sendHTTPData(link, jsonObject);
                // The whole request body is logged along with the server's response.
                Log.d("merchant","ack post : "+jsonObject+" response : "+linkAckResponse);


            } catch (Exception e) {
                e.printStackTrace();
            }
            return linkAckResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }
    /**
     * Vibrates for 1000 ms after a successful top-up; on the platform this requires the VIBRATE
     * permission.
     */
    public void vibration() {
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        long millisec = 1000;
        v.vibrate(millisec);
    }
}
