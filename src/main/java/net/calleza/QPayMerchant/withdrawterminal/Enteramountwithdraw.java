/*
 * Builds the screen where a merchant enters an amount to withdraw for a customer whose details
 * arrive in the fragment arguments. onViewCreated reads the app and merchant ids, shows the
 * balance, name and picture, focuses the amount field and masks its input; these fields are the
 * state that the click handler and the background task read later. Pressing the transfer button
 * checks the amount against a 100 to 10000 range and the passed balance, then runs Confirmpaymet,
 * which posts the request off the UI thread. Result code "00" swaps the withdraw container to
 * EnterOtp with the returned codes; every other outcome opens a failure dialog whose button backs
 * out of the host activity.
 */
package net.calleza.QPayMerchant.withdrawterminal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import net.calleza.QPayMerchant.Billpayment.BillPayActivity;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_custum_classes.DecimalTextMasking;
import net.calleza.QPayMerchant.merchant_custum_classes.Qprogressdialogwhite;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;

import org.json.JSONObject;

public class Enteramountwithdraw extends Fragment implements View.OnClickListener {
    TextView balanceText, payingName;
    Button transferButton;
    EditText amountInput;
    Qprogressdialogwhite progressDialog;
    ImageView payingImage;

    /**
     * Name of the SharedPreferences file opened in onViewCreated with mode 0, the private mode.
     */
    static String balancePrefsName = "Mybalance";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.enter_amount_cash, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All setup sits in one try, so an exception at any step (getArguments() returning null,
        // for example) is printed and every later step is skipped, leaving the screen partly set
        // up.
        try {
            database = new QpayMerchantDatabase(getActivity());
            database.getReadableDatabase();
            appId = database.getAppId();
            // Sent as the terminal id in the Confirmpaymet request.
            merchantId = GetBalance.getMerchandId();

            setGloballayoutListener(view);
            payingImage = (ImageView) view.findViewById(R.id.paying_img);
            payingName = view.findViewById(R.id.paying_name);
            amountInput = (EditText) view.findViewById(R.id.amount);
            transferButton = (Button) view.findViewById(R.id.transfer);
            balanceText = (TextView) view.findViewById(R.id.balance);


            // The keys "Name", "imgURL", "cust_id", "PresentBalance" and "Address" match the
            // bundle built in ScanCodeFragment.Getmerchantname; that bundle has no
            // "isFromScanCustomer", so on that path the default false applies.
            customerName = getArguments().getString("Name");
            imageUrl = getArguments().getString("imgURL");
            isFromScanCustomer = getArguments().getBoolean("isFromScanCustomer", false);
            // The cast assumes the host is BillPayActivity whenever the flag is true.
            if(isFromScanCustomer)
            {
                ((BillPayActivity)getActivity()).title.setText("Customer Details");
            }
            customerId = getArguments().getString("cust_id");
            presentBalance = getArguments().getString("PresentBalance");
            getArguments().getString("Address");
            // presentBalance stays the raw server string; onClick parses the same string for the
            // balance check.
            balanceText.setText("NPR " + new Decimalformate().decimalFormate(presentBalance));
            preferences = getActivity().getSharedPreferences(balancePrefsName, 0);
            preferences.getString("available_balance", null);
            // The shown name comes from the application object, which ScanCodeFragment fills after
            // the customer lookup, not from the "Name" argument.
            payingName.setText(((MerchantApplication) getActivity().getApplication()).getName());
            Log.d("appdebug", "name : " + customerName);
            // A separate try keeps an image failure from skipping the click listener, location and
            // keyboard setup below.
            try {
                setPicassoImage(imageUrl, payingImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            transferButton.setOnClickListener(this);

            // Read once here and sent with the withdrawal request as GEOLAT and GEOLNG.
            latitude = ((MerchantApplication)getActivity().getApplication()).getLat();
            longitude = ((MerchantApplication)getActivity().getApplication()).getLng();

            amountInput.requestFocus();

            showKeyboard();

            // onClick strips commas before parsing, so text such as 1,500.00 becomes 1500.00 and
            // parses as 1500.0.
            amountInput.addTextChangedListener(new DecimalTextMasking(amountInput));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    Boolean isFromScanCustomer;

    private void hideKeyboard() {
        // hides the soft keyboard; if it is not showing, nothing happens
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(amountInput.getWindowToken(), 0);
    }

    /**
     * On every layout pass, measures how far the window's visible frame stops above the root
     * view's bottom (for example when the soft keyboard covers it) and gives root_layout that gap
     * as a bottom margin, so its content stays visible. Example: root bottom 1920 and visible
     * bottom 1200 give a margin of 720; when the keyboard closes the gap and margin return to 0.
     * The layout params cast needs root_layout's parent to be a FrameLayout.
     */
    private void setGloballayoutListener(View view) {
        final View activityRootView = view.findViewById(R.id.root_layout);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                final View rootView = view.findViewById(R.id.root_layout).getRootView();
                int differenceVisible = 0;
                rootView.getWindowVisibleDisplayFrame(r);

                DisplayMetrics metrics = rootView.getResources().getDisplayMetrics();
                int heightDiff = rootView.getBottom() - r.bottom;
                differenceVisible = heightDiff;
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.findViewById(R.id.root_layout).getLayoutParams();
                if (params.bottomMargin == differenceVisible) return; // unchanged: a new layout pass would call this again, endlessly
                params.bottomMargin = differenceVisible;
                view.findViewById(R.id.root_layout).setLayoutParams(params);
            }
        });
    }

    /**
     * This toggles the keyboard, so the result depends on the current keyboard state.
     */
    private void showKeyboard() {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * After 100 ms, sends a synthetic touch down and up at (0, 0) to the field and moves the
     * cursor to the end. new Handler() binds to the calling thread's looper, so this must be
     * called from a thread that has one, such as the main thread.
     */
    public static void setKeyboardFocus(final EditText field) {
        long delayInMillis = 100;
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                field.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                field.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
                // Puts the cursor after existing text so typing appends.
                field.setSelection(field.getText().length());

            }
        };
        handler.postDelayed(r, delayInMillis);
    }

    /**
     * Defaults until onViewCreated fills them; Confirmpaymet reads them on its background thread.
     */
    private String appId = "";
    private String merchantId = "";
    String customerId = "";
    double latitude = 0;
    double longitude = 0;
    String imageUrl, customerName;
    String presentBalance = "";

    /**
     * Writes nothing to outState, so nothing here is restored from saved state.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }
    /**
     * Shows a non-cancelable dialog with the given title and message; its proceed button dismisses
     * it and calls the host's onBackPressed, which assumes the host is CashWithdrawActivity. Size
     * is 300 by 320 dp turned to pixels by density, so at density 2.0 the window is 600 by 640 px.
     */
    public void custumdialogfailure(String title, String msg) {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        View mView = getActivity().getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView dialog_msg = (TextView) mView.findViewById(R.id.dialog_msg);
        TextView titletxt = (TextView) mView.findViewById(R.id.title);
        titletxt.setText(title);

        dialog_msg.setText(msg);
        mBuilder.setView(mView);
        // Back key and outside taps do not close it, leaving the proceed button as the only way
        // out.
        mBuilder.setCancelable(false);
        final AlertDialog dialog = mBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View termsnservices = mView.findViewById(R.id.proceed_txt);

        termsnservices.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ((CashWithdrawActivity)getActivity()).onBackPressed();
            }
        });


        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        int width = (int) (metrics.density * 300);
        int height = (int) (metrics.density * 320);
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(layoutParams);
    }

    private QpayMerchantDatabase database;
    SharedPreferences preferences;

    /**
     * Posts the withdrawal request: onPreExecute shows the progress dialog on the UI thread,
     * doInBackground sends the JSON, onPostExecute parses the reply and routes by result code. As
     * a non-static inner class it keeps a reference to the fragment, which the lint suppression
     * silences.
     */
    @SuppressLint("StaticFieldLeak")
    public class Confirmpaymet extends AsyncTask<String, String, String> {
        String amount;

        public Confirmpaymet(String amount) {
            this.amount = amount;
        }

        @Override
        protected String doInBackground(String... strings) {
            HttpUrlConnectionPost sendPost = new HttpUrlConnectionPost();
            // Stays empty if sending fails; new JSONObject("") then throws in onPostExecute and
            // the catch shows the generic failure dialog.
            String strLoginResp = "";
            try {

                JSONObject sendData = new JSONObject();
                sendData.put("AppId", appId);
                sendData.put(Tags.TERM_ID_SAGAR, merchantId);
                sendData.put(Tags.CUST_ID, customerId);
                // The comma-stripped amount text from onClick, sent as a string.
                sendData.put(Tags.TXNAMOUNT, amount);
                sendData.put(Tags.GEOLAT, latitude);
                sendData.put(Tags.GEOLNG, longitude);
                Log.d("appdebug", "post amount  : " + sendData);
                strLoginResp = HttpUrlConnectionPost.sendHTTPData("https://api.wallet.example/Service.svc/paymentrequest", sendData);

                Log.d("appdebug", "resp amount  : " + strLoginResp);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return strLoginResp;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new Qprogressdialogwhite(getActivity());
            progressDialog.show();

        }

        @Override
        protected void onPostExecute(String resp) {
            super.onPostExecute(resp);

            try {
                // Dismissed before parsing so it closes whatever the reply holds.
                progressDialog.dismiss();
                JSONObject jsonObject = new JSONObject(resp);
                JSONObject cashWithdrawal = jsonObject.getJSONObject("PaymentRequestResult");
                boolean sucess = cashWithdrawal.getBoolean(Tags.SUCESS);
                String strmessage = cashWithdrawal.getString("message");
                // When success is false, the server message is shown in a failure dialog.
                if (sucess == Tags.TRUE) {
                    hideKeyboard();
                    // Only the first element of the data array is read; a missing array or element
                    // throws and ends in the generic failure dialog.
                    JSONObject jsonObject1 = cashWithdrawal.getJSONArray(Tags.DATA).getJSONObject(0);
                    final String code = jsonObject1.getString("Stan");
                    final String ccrn = jsonObject1.getString("Crrn");
                    // "00" moves on to OTP entry; "51" shows an insufficient balance title; "61",
                    // "89" and "99" show a withdrawal failure title, all with the server message;
                    // any other code shows a fixed insufficient fund text without the server
                    // message.
                    if (jsonObject1.getString("ResCode").equals("00")) {

                        // The transaction runs in a later main-thread message;
                        // commitAllowingStateLoss commits even after the activity state is saved,
                        // in which case the change can be lost on restore.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                Fragment fragment = new EnterOtp();
                                fragmentTransaction.replace(R.id.withdraw_fragment, fragment);
                                // EnterOtp receives Stan as "code" and Crrn as "ccrn", plus
                                // customer id, amount and name.
                                Bundle bundle = new Bundle();
                                bundle.putString("code", code);
                                bundle.putString("cust_id", customerId);
                                bundle.putString("amount", amount);
                                bundle.putString("name", customerName);
                                bundle.putString("ccrn", ccrn);
                                fragment.setArguments(bundle);
                                fragmentTransaction.commitAllowingStateLoss();
                            }
                        });
                    } else if (jsonObject1.getString("ResCode").equals("51")) {
                        custumdialogfailure("Insufficient Balance!", strmessage);
                    } else if (jsonObject1.getString("ResCode").equals("61")) {
                        custumdialogfailure("Withdrawal Failure!", strmessage);
                    } else if (jsonObject1.getString("ResCode").equals("89")) {
                        custumdialogfailure("Withdrawal Failure!", strmessage);
                    } else if (jsonObject1.getString("ResCode").equals("99")) {
                        custumdialogfailure("Withdrawal Failure!", strmessage);
                    } else {
                        custumdialogfailure("Insufficient Fund!", "You do not have enough wallet amount.");
                    }
                } else {
                    custumdialogfailure("Withdrawal Failure!", strmessage);
                }

            } catch (Exception e) {
                progressDialog.dismiss();
                e.printStackTrace();
                custumdialogfailure("Withdrawal Failure!", "Unable to complete the request. Please try again.");
            }

        }
    }

    /**
     * Shows the placeholder while loading and on error; noFade shows the loaded image at once.
     */
    public void setPicassoImage(String url, ImageView img_receiver_image) {
        Picasso picasso = Picasso.get();
        RequestCreator requestCreator = picasso.load(url);
        requestCreator.placeholder(R.drawable.header_placeholder).error(R.drawable.header_placeholder).noFade().into(img_receiver_image);
    }

    @Override
    public void onClick(View view) {

        // Example: "1,500.00" becomes "1500.00", parses to 1500.0, sits inside 100 to 10000, and
        // passes if presentBalance parses to at least 1500. Empty text, or a presentBalance that
        // is null or not a number, throws inside the try and shows the range message.
        if (view.getId() == R.id.transfer) {
            try {
                String transferamount = amountInput.getText().toString();
                transferamount = transferamount.replaceAll(",", "");
                Double tamount = Double.valueOf(transferamount);
                if (tamount >= 100 && tamount <= 10000) {
                    if (tamount <= Double.parseDouble(presentBalance)) {
                        hideKeyboard();
                        // The request runs only after both checks pass, with the keyboard hidden
                        // first.
                        new Enteramountwithdraw.Confirmpaymet(transferamount).execute();
                    } else {
                        amountInput.setError("Insufficient balance in customer's wallet.");
                    }
                } else {
                    amountInput.setError("Enter amount in range between 100.00 to 10000.00");
                }

            } catch (Exception e) {
                e.printStackTrace();
                amountInput.setError("Enter amount in range between 100.00 to 10000.00");
            }
        }

    }
}
