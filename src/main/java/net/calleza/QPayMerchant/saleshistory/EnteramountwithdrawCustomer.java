/*
 * Drives the final step of charging a customer's wallet. The fragment reads the customer's name,
 * photo, proposed amount, id and balance from its arguments, and lets the merchant change the
 * amount through a dialog. On the transfer tap it checks the amount against NPR 1 and the balance.
 * A passing amount starts Confirmpaymet, which posts the app and terminal ids, customer id, amount
 * and cached location on a background thread, then picks a success, failure or error dialog from
 * the JSON reply. The amountField text is shared state: showDialog writes it and onClick parses it
 * back, so both must agree on its number format.
 */
package net.calleza.QPayMerchant.saleshistory;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.Qprogressdialogwhite;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;
import net.calleza.QPayMerchant.withdrawterminal.CashWithdrawActivity;

import org.json.JSONObject;

import java.util.Locale;

/**
 * Acts as its own click listener for both the edit icon and the transfer button; onClick tells
 * them apart by view id.
 */
public class EnteramountwithdrawCustomer extends Fragment implements View.OnClickListener {

    Button transferButton;
    /**
     * Comma-free amount taken at the last transfer tap; the reply handler shows this value in its
     * dialogs.
     */
    String confirmedAmount;
    SharedPreferences preferences;
    ImageView payingImage;
    /**
     * Name of the SharedPreferences file opened in onViewCreated; only the available_balance key
     * is read from it.
     */
    static String balancePrefsName = "Mybalance";
    TextView payingName,balanceView;
    ImageView editAmountIcon;
    FontTextViewbold amountField;
    String customerName, imageUrl;
    Double amountValue;
    String customerId = "";
    /**
     * presentBalance is the customer's balance as the raw argument string. It is parsed afresh on
     * each transfer tap, so a null or non-numeric value makes every tap fail with the amount
     * error.
     */
    String appId = "",termId = "",presentBalance = "";
    /**
     * Copied from the application object in onViewCreated and sent unchanged with the payment.
     */
    double longitude, latitude;

    QpayMerchantDatabase database;

    /**
     * Created in onPreExecute and dismissed in onPostExecute, so it exists only while a payment
     * request is running.
     */
    Qprogressdialogwhite progressDialog;


    /**
     * Hides the soft keyboard; if it is not showing, nothing happens.
     */
    private void hideKeyboard() {
        ((InputMethodManager)getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(),0);
    }
    //keeps the root layout above the soft keyboard by adjusting its bottom margin
    private void setGloballayoutListener(View rootView)
    {
        // The listener stays registered and runs on every layout pass, so the margin follows the
        // keyboard each time it opens or closes.
        rootView.findViewById(R.id.root_layout).getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        //r will be populated with the coordinates of your view that area still visible.
                        View view = rootView.findViewById(R.id.root_layout).getRootView();
                        view.getWindowVisibleDisplayFrame(r);

                        //calculate the difference between the view bottom and the usable area from r
                        view.getResources().getDisplayMetrics();
                        // Worked example: with the view bottom at 1920 px and the keyboard pulling
                        // the visible frame's bottom up to 1100, diff is 820 and the layout is
                        // lifted by that much. With the keyboard closed the two values match and
                        // the margin returns to 0.
                        int diff = view.getBottom() - r.bottom;

                        // The cast requires root_layout to sit inside a FrameLayout; any other
                        // parent type throws ClassCastException here.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)rootView.findViewById(R.id.root_layout).getLayoutParams();
                        params.bottomMargin = diff;
                        rootView.findViewById(R.id.root_layout).setLayoutParams(params);
                    }

                });
    }

    //set cursor focus in edit text and set keyboard above it
    public static void setKeyboardFocus(final EditText messageEditText) {
        // Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, normally the UI thread. The 100 ms delay lets the field be laid out before
        // the touch arrives.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // A synthetic down/up pair at (0, 0) acts like a tap, focusing the field and
                // bringing up the keyboard.
                messageEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                messageEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
                // Puts the cursor after the last character.
                messageEditText.setSelection(messageEditText.getText().length());
            }
        }, 100);
    }

    /**
     * Shows the failure layout with the amount; its OK button ends the host activity, not just the
     * dialog.
     */
    private void showDailogFailure(final String amount) {

        new Utility().hideSoftkey(getActivity());
        final Dialog paytoken_dailog = new Dialog(getActivity(), -1);
        paytoken_dailog.setContentView(R.layout.dialog_full_screen_failure_new);
        TextView btn = (TextView) paytoken_dailog.findViewById(R.id.ok);
        FontTextViewbold balance = (FontTextViewbold) paytoken_dailog.findViewById(R.id.balance);
        balance.setText(amount);
        paytoken_dailog.show();
        // Clears the window's default background so only the layout itself is drawn.
        paytoken_dailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                paytoken_dailog.dismiss();
                getActivity().finish();
            }
        });
    }
    /**
     * Same flow as showDailogFailure but with the success layout; tapping OK here also ends the
     * host activity.
     */
    private void showDailogSucess(final String amount) {

        new Utility().hideSoftkey(getActivity());
        final Dialog paytoken_dailog = new Dialog(getActivity(), -1);
        paytoken_dailog.setContentView(R.layout.dialog_full_screen_sucess_new);
        TextView btn = (TextView) paytoken_dailog.findViewById(R.id.ok);
        FontTextViewbold balance = (FontTextViewbold) paytoken_dailog.findViewById(R.id.balance);
        balance.setText(amount);
        paytoken_dailog.show();
        paytoken_dailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                paytoken_dailog.dismiss();
                getActivity().finish();
            }
        });
    }

    /**
     * A toggle, so whether it shows or hides depends on the current keyboard state.
     */
    private void showKeyboard() {
        ((InputMethodManager)getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
    }

    /**
     * Non-cancelable alert with a custom layout. The only way out is proceed_txt, which dismisses
     * it and sends a back press to the host activity.
     */
    public void custumdialogfailure(String header,String text){

        AlertDialog.Builder alert= new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();

        final View dialogView = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);

        TextView msg=(TextView)dialogView.findViewById(R.id.dialog_msg);

        TextView mtitle=(TextView)dialogView.findViewById(R.id.title);

        mtitle.setText(header);

        msg.setText(text);

        alert.setView(dialogView);
        alert.setCancelable(false);
        //show custum layout dailog
        final Dialog dialog = alert.create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialogView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();

                ((CashWithdrawActivity)getActivity()).onBackPressed();


            }
        });

        dialog.show();

        // The size is applied after show(): the window's current attributes are copied and only
        // width, height and gravity are overridden.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());

        // Converts dp to px; on a density-2.0 screen the dialog becomes 600 x 640 px.
        float density = getResources().getDisplayMetrics().density;

        wmlp.width = (int)(300*density);

        wmlp.height =(int)(320*density);

        wmlp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(wmlp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_text:
                showDialog(getActivity());
                break;

            case R.id.transfer:
                try {
                    // Strips thousands separators so Double.valueOf can parse the text, e.g.
                    // "1,250.50" becomes "1250.50".
                    confirmedAmount = amountField.getText().toString().replaceAll(",", "");
                    Double rs_amount = Double.valueOf(confirmedAmount);

                    // Worked example: 0.50 fails here. 1250.50 against a balance of "1000" passes
                    // this check but fails the next one, and 800 against "1000" starts the
                    // request.
                    if (rs_amount >= 1){

                        if(rs_amount <= Double.parseDouble(presentBalance)) {
                            new Confirmpaymet(confirmedAmount).execute();
                        }
                        else {
                            hideKeyboard();
                            amountField.setError("Insufficient balance in customer's wallet.");
                        }

                    } else {
                        hideKeyboard();
                        amountField.setError("Enter amount above NPR 1");
                    }
                }
                catch (Exception e){
                    // A non-numeric amount, or a null or unparseable presentBalance, lands here
                    // and is reported with the same minimum-amount message.
                    e.printStackTrace();
                    amountField.setError("Enter amount above NPR 1");
                }

                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.enter_amount_cash_customer,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A single try wraps all setup, so a missing view or argument silently skips the remaining
        // steps, for example leaving the transfer button without a listener.
        try {
            database = new QpayMerchantDatabase(getActivity());
            database.getReadableDatabase();

            // appId and termId come from the local database and identify this terminal in the
            // payment request.
            appId = database.getAppId();
            termId = database.getTermId();

            setGloballayoutListener(view);

            payingImage = (ImageView) view.findViewById(R.id.paying_img);
            payingName = (TextView) view.findViewById(R.id.paying_name);
            amountField = (FontTextViewbold) view.findViewById(R.id.amount);
            editAmountIcon = (ImageView) view.findViewById(R.id.edit_text);
            editAmountIcon.setOnClickListener(this);
            transferButton = (Button) view.findViewById(R.id.transfer);
            balanceView = view.findViewById(R.id.balance);

            customerName = getArguments().getString("Name");
            imageUrl = getArguments().getString("imgURL");
            // Bundle.getDouble returns 0.0 when the key is absent, so amountField then shows
            // "0.0".
            amountValue = getArguments().getDouble("amount");
            ((ScanCustomerCode) getActivity()).setTitle("Sales Customer Details");

            customerId = getArguments().getString("cust_id");
            presentBalance = getArguments().getString("PresentBalance");


            String address = getArguments().getString("Address");

            // Only the display is formatted; the raw string stays in presentBalance for the
            // numeric check.
            balanceView.setText(new Decimalformate().decimalFormate(presentBalance));
            preferences = getActivity().getSharedPreferences(balancePrefsName, Context.MODE_PRIVATE);
            String prevValue = preferences.getString("available_balance", null);
            payingName.setText(((MerchantApplication) getActivity().getApplication()).getName());

            Log.d("tester", "name : " + customerName);

            // Image errors are caught on their own so they do not skip the rest of the setup.
            try {
                setPicassoImage(imageUrl, payingImage);
            } catch (Exception e) {
                e.printStackTrace();
            }


            transferButton.setOnClickListener(this);
            latitude = ((MerchantApplication) getActivity().getApplication()).getLat();
            longitude = ((MerchantApplication) getActivity().getApplication()).getLng();

            // Double.toString gives e.g. "250.0", which onClick parses back unchanged.
            amountField.setText(amountValue.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Runs one payment post. onPreExecute shows the progress dialog on the UI thread,
     * doInBackground makes the network call, and onPostExecute closes the dialog and shows the
     * outcome.
     */
    public class Confirmpaymet extends AsyncTask<String, String, String> {

        /**
         * The comma-free amount string; it is put into the JSON as a string, not as a number.
         */
        String amount;


        public Confirmpaymet(String amount) {

            this.amount = amount;

        }

        @Override
        protected String doInBackground(String... strings) {
            HttpUrlConnectionPost sendNotification = new HttpUrlConnectionPost();
            // Stays empty if building the JSON or the request throws; onPostExecute treats an
            // empty reply as a connection error.
            String resp = "";


            try {
                JSONObject mainObject = new JSONObject();
                mainObject.put("appId", appId);
                mainObject.put("termId", termId);
                mainObject.put("id", customerId);
                mainObject.put("amount", amount);
                // Location as read when the view was created, not at send time.
                mainObject.put("lat", latitude);
                mainObject.put("lng", longitude);
                mainObject.put("billNumber", "12345");

                Log.d("tester", "post amount  : " + mainObject);
                resp = sendNotification.sendHTTPData(Utils.PURCHASE_MERCHANT,mainObject);
                Log.d("tester", "resp amount  : " + resp);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return resp;
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try{
                // Dismissed before parsing so the spinner closes whatever the reply holds.
                progressDialog.dismiss();
                JSONObject object = new JSONObject(s);

                boolean sucess = object.getBoolean(Tags.SUCESS);

                String message = object.getString("message");

                // Status "00" shows success and "99" shows failure. If the flag passes but the
                // status is anything else, no dialog appears and the screen stays as it is.
                if (sucess == Tags.TRUE){

                    if (object.getString("status").equals("00")) {

                        // Shows the field confirmedAmount rather than this task's amount; both
                        // hold the same string when the task is started from onClick.
                        showDailogSucess(confirmedAmount);

                    } else if (object.getString("status").equals("99")) {


                        showDailogFailure(confirmedAmount);
                    }

                }
                else {
                    showDailogFailure(confirmedAmount);
                }


            }catch (Exception e){
                progressDialog.dismiss();
                e.printStackTrace();

                // The empty string from a failed request shows a connection alert; any other
                // parse failure is reported as insufficient funds.
                if (s == null || s.isEmpty()) {
                    custumdialogfailure("Connection Error!", "Could not reach the server. Please try again.");
                } else {
                    custumdialogfailure("Insufficient Fund!","You do not have enough wallet amount.");
                }

            }




        }



        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new Qprogressdialogwhite(getActivity());
            progressDialog.show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Shows header_placeholder while loading and also when the URL fails to load; noFade drops
     * Picasso's fade-in.
     */
    public void setPicassoImage(String imgURL, ImageView cardimage) {

        Picasso.get()
                .load(imgURL)
                .placeholder(R.drawable.header_placeholder)
                .error(R.drawable.header_placeholder)
                .noFade()
                .into(cardimage);

    }


    /**
     * Lets the merchant replace the amount. Non-empty input is reformatted and written to
     * amountField, and the bounds checks are left to the transfer tap in onClick.
     */
    public void showDialog(Activity activity){

        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_enter_amount, null);
        final android.app.AlertDialog alertDialog =
                new android.app.AlertDialog.Builder(activity).create();

        alertDialog.setView(dialogView);

        final EditText amountEditText =  dialogView.findViewById(R.id.amountEditText);
        FontRegular title =  dialogView.findViewById(R.id.title);
        title.setText("Enter amount");
        title.setTextSize(18);
        Button generateButton =  dialogView.findViewById(R.id.generateBttn);
        Button closeButton =  dialogView.findViewById(R.id.close);

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only emptiness is checked here; values below 1 are accepted now and rejected
                // later in onClick.
                if(amountEditText.getText().toString().trim()!=null&&!TextUtils.isEmpty(amountEditText.getText().toString().trim())){

                    String amount = null;
                    try {

                        // Locale.US forces a dot decimal separator with no grouping, e.g. "1250.5"
                        // becomes "1250.50", so onClick can parse it on any device locale.
                        amount = String.format(Locale.US, "%.2f",
                                Double.parseDouble(amountEditText.getText().toString()));
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    final String amountText = amount;

                    // The click listener already runs on the UI thread, so this runnable executes
                    // at once.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            amountField.setText("");
                            amountField.setText(amountText);
                        }
                    });
                    alertDialog.dismiss();

                } else {
                    amountEditText.setError("Enter amount above NPR 1");
                }


            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
