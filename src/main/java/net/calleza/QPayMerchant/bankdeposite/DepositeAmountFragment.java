/*
 * Lets a merchant move part or all of their available balance into one saved bank account.
 * onCreate reads the app and terminal ids from the local database. onViewCreated reads location
 * and cached balance values from shared preferences, loads the account chosen by the "id"
 * argument, binds the views and starts Getbalance. The fetched balance either fixes the amount
 * (below 500) or fills the picker steps. Confirm runs DepositAmountToBank, which opens the OTP
 * screen or acknowledges the transfer and shows success; every result dialog returns to
 * AccountListingFragment.
 */
package net.calleza.QPayMerchant.bankdeposite;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.calleza.QPayMerchant.Billpayment.HttpUrlConnectionJsonBillPay;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.amountpicker.DatePickerPopWin;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class DepositeAmountFragment extends Fragment implements View.OnClickListener {
    TextView merchAmountView;
    TextView depositAmountView;
    Button confirmButton;
    QpayMerchantDatabase database;
    String appId;
    String termId;
    String accountImg;
    String accountId;
    String accountBranch;
    String accountBank;
    String accountHolder;
    String accountNumber;
    /**
     * Amount sent on confirm. It is set either by the picker callback or by Getbalance when the
     * balance is below 500; null means nothing is chosen yet, which blocks the deposit.
     */
    String selectedAmount;
    /**
     * Cap read from the "Mybalance" preferences as a string, defaulting to "0". The raw string is
     * reused as a picker entry in setArraySteps.
     */
    String maxDepositAmount;
    String availableBalance;
    /**
     * Key looked up from the database for accountId; it is sent to the server as bankAccId, while
     * accountId itself goes only to the OTP screen.
     */
    String keyAccountId;
    TextView tabText;
    Button cancelButton;
    /**
     * Picker values built by setArraySteps. They exist only after a balance of at least 500 has
     * been fetched.
     */
    List<String> depositSteps;
    QPayProgressDialog depositProgressDialog;
    /**
     * Coordinates read from the "location" preferences; only Getbalance sends these, while the
     * deposit request reads its coordinates from the application object.
     */
    private String lat;
    private String lng;
    String locationPrefsName = "location";
    SharedPreferences locationPrefs;
    QPayProgressDialog balanceProgressDialog;
    /**
     * Formatted available balance from the latest Getbalance response. It stays null if that call
     * fails, so parsing it in onClick throws, is caught, and the picker never opens.
     */
    String balance;
    /**
     * Numeric form of maxDepositAmount; parseDouble throws here in onViewCreated if the stored
     * value is not a number.
     */
    double maxDeposit;
    static String balancePrefsName = "Mybalance";
    SharedPreferences balancePrefs;


    /**
     * Shows the success dialog. Its only button dismisses the dialog and replaces this fragment
     * with the account list, and the dialog cannot be cancelled, so that button is the only exit.
     */
    public void custumdialogSucess(String titleText, String messageText) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (getActivity()).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custum_dialog_invitefriends, null);
        TextView msg = (TextView) dialogView.findViewById(R.id.dialog_msg);
        TextView title = (TextView) dialogView.findViewById(R.id.title);
        title.setText(titleText);
        msg.setText(messageText);
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        final AlertDialog alertDialog = dialog.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                getFragmentManager().beginTransaction().replace(R.id.fragment, new AccountListingFragment()).commit();
            }
        });
        alertDialog.show();
        // Window size is set after show() so the attributes apply to the created window; 300 by
        // 320 dp becomes pixels via density, e.g. density 2.0 gives 600 by 640 px.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        final float scale = getResources().getDisplayMetrics().density;
        int width = (int) (300 * scale);
        int height = (int) (320 * scale);
        lp.width = width;
        lp.height = height;
        lp.gravity = Gravity.CENTER;
        alertDialog.getWindow().setAttributes(lp);
    }


    /**
     * Same flow as the success dialog but with the warning icon. It is used when the deposit
     * response cannot be read at all.
     */
    public void custumdialogWarning(String titleText, String messageText) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this.getContext());
        LayoutInflater inflater = (getActivity()).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custum_dialog_invitefriends, null);
        TextView msg = (TextView) dialogView.findViewById(R.id.dialog_msg);
        TextView title = (TextView) dialogView.findViewById(R.id.title);
        ImageView dialogicon = (ImageView) dialogView.findViewById(R.id.dialog_icon);
        title.setText(titleText);
        msg.setText(messageText);
        dialogicon.setImageResource(R.drawable.ic_bill_payment_warning);
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        final AlertDialog alertDialog = dialog.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                getFragmentManager().beginTransaction().replace(R.id.fragment, new AccountListingFragment()).commit();
            }
        });
        alertDialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        final float scale = getResources().getDisplayMetrics().density;
        int width = (int) (300 * scale);
        int height = (int) (320 * scale);
        lp.width = width;
        lp.height = height;
        lp.gravity = Gravity.CENTER;
        alertDialog.getWindow().setAttributes(lp);
    }


    /**
     * Same flow again, using the failure layout. It is used when the server reports the deposit as
     * unsuccessful.
     */
    public void custumdialogfailure(String titleText, String messageText) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (getActivity()).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView msg = (TextView) dialogView.findViewById(R.id.dialog_msg);
        TextView title = (TextView) dialogView.findViewById(R.id.title);
        title.setText(titleText);
        msg.setText(messageText);
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        final AlertDialog alertDialog = dialog.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                getFragmentManager().beginTransaction().replace(R.id.fragment, new AccountListingFragment()).commit();
            }
        });
        alertDialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        final float scale = getResources().getDisplayMetrics().density;
        int width = (int) (300 * scale);
        int height = (int) (320 * scale);
        lp.width = width;
        lp.height = height;
        lp.gravity = Gravity.CENTER;
        alertDialog.getWindow().setAttributes(lp);
    }


    @Override
    public void onClick(View view) {
        // Three views share this listener. Confirm needs a non-empty amount, the amount field
        // opens the picker, and cancel goes back to the account list.
        switch (view.getId()) {
            case R.id.confirm_deposit:
                if (selectedAmount != null && !selectedAmount.isEmpty()) {
                    new DepositAmountToBank(appId, termId, selectedAmount, keyAccountId).execute();
                } else {
                    new Utils().showSnackbar(view, "Select Valid Amount.");
                }
                break;
            case R.id.deposite_amount:
                try {
                    // The picker opens only for balances of 500 or more, because only then has
                    // setArraySteps filled depositSteps. Below 500 the amount is already fixed,
                    // and a null balance throws into the catch below.
                    if (Double.parseDouble(balance) >= 500) {
                        selectDepositAmount();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.cancel:
                getFragmentManager().beginTransaction().replace(R.id.fragment, new AccountListingFragment()).commit();
                break;
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = new QpayMerchantDatabase(getActivity());
        // Opens the database before the id lookups below.
        database.getReadableDatabase();
        database.getWritableDatabase();
        appId = database.getAppId();
        termId = database.getTermId();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.deposite_amount, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        locationPrefs = getActivity().getSharedPreferences(locationPrefsName, 0);
        lat = locationPrefs.getString("lat", "");
        lng = locationPrefs.getString("lng", "");
        getActivity().setTitle("Bank Deposit");
        Bundle arguments = getArguments();
        // The caller must pass the account's "id" argument; without arguments this line throws.
        accountId = arguments.getString("id");

        balancePrefs = getActivity().getSharedPreferences(balancePrefsName, 0);
        availableBalance = balancePrefs.getString("available_balance", null);
        maxDepositAmount = balancePrefs.getString("max_deposit_amount", "0");
        maxDeposit = Double.parseDouble(maxDepositAmount);

        merchAmountView = (TextView) view.findViewById(R.id.merch_amount);
        merchAmountView.setText(availableBalance);
        ImageView accountImgView = (ImageView) view.findViewById(R.id.account_logo);
        TextView accountBankName = (TextView) view.findViewById(R.id.account_bank_name);
        TextView accountHolder = (TextView) view.findViewById(R.id.acc_holder_name);
        TextView accountNumber = (TextView) view.findViewById(R.id.account_number);
        TextView accountBranch = (TextView) view.findViewById(R.id.acc_branch);
        depositAmountView = (TextView) view.findViewById(R.id.deposite_amount);
        confirmButton = (Button) view.findViewById(R.id.confirm_deposit);
        tabText = (TextView) view.findViewById(R.id.text_tab);
        cancelButton = (Button) view.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(DepositeAmountFragment.this);
        // The local TextViews above shadow the same-named fields, so the fields are assigned
        // through "this".
        accountImg = database.getAccountImg(accountId);
        this.accountBranch = database.getAccountBranch(accountId);
        accountBank = database.getAccountBank(accountId);
        this.accountHolder = database.getAccountHolder(accountId);
        this.accountNumber = database.getAccountNumber(accountId);
        keyAccountId = database.getKeyAccountId(accountId);
        Picasso.get().load(accountImg).placeholder(R.drawable.ic_default_bank_account).error(R.drawable.ic_default_bank_account).noFade().into(accountImgView);
        accountBankName.setText(accountBank);
        accountBranch.setText(this.accountBranch);
        accountHolder.setText(this.accountHolder);
        // Keeps only the last four digits, e.g. "0123456789" shows as "XXXX-XXXX-XXXX-6789".
        // Math.max keeps a number shorter than four digits whole instead of throwing.
        String KEYACCOUNTNUMMASKED = "XXXX-XXXX-XXXX-" + this.accountNumber.substring(Math.max(this.accountNumber.length() - 4, 0));
        accountNumber.setText(KEYACCOUNTNUMMASKED);
        depositAmountView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Started last because its onPostExecute writes to depositAmountView and tabText, which
        // must already be bound.
        new Getbalance().execute();

    }

    /**
     * The date picker widget is used as a plain list picker over depositSteps. The chosen string
     * becomes both the displayed and the submitted amount.
     */
    public void selectDepositAmount() {
        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int position, String listValue) {
                selectedAmount = listValue;
                depositAmountView.setText(selectedAmount);
            }

        }).textConfirm("DONE") //text of confirm button
                .textCancel("CANCEL") //text of cancel button
                .btnTextSize(16) // button text size
                .viewTextSize(25) // pick view text size
                .setValues(depositSteps)
                .build();
        pickerPopWin.showPopWin(getActivity());
    }

    // Fills the picker values with the fixed steps below the available balance, then the balance itself,
    // or the maximum deposit amount where the balance reaches it
    public void setArraySteps() {
        String[] selectarray = getResources().getStringArray(R.array.deposit_amount);
        depositSteps = new ArrayList<String>(Arrays.asList(selectarray));

        // Each band adds the fixed steps below it and then the balance itself, e.g. "7500.00"
        // yields 1000.00, 2000.00, 5000.00, 7500.00. No band handles balances under 500;
        // Getbalance never calls this method then.
        double balanceValue = Double.parseDouble(balance);
        if (balanceValue >= 500 && balanceValue < 1000) {
            depositSteps.add(balance);
        } else if (balanceValue >= 1000 && balanceValue < 2000) {
            depositSteps.add("1000.00");
            depositSteps.add(balance);
        } else if (balanceValue >= 2000 && balanceValue < 5000) {
            depositSteps.add("1000.00");
            depositSteps.add("2000.00");
            depositSteps.add(balance);
        } else if (balanceValue >= 5000 && balanceValue < 10000) {
            depositSteps.add("1000.00");
            depositSteps.add("2000.00");
            depositSteps.add("5000.00");
            depositSteps.add(balance);

        } else if (balanceValue >= 10000 && balanceValue < 15000) {
            depositSteps.add("1000.00");
            depositSteps.add("2000.00");
            depositSteps.add("5000.00");
            depositSteps.add("10000.00");
            depositSteps.add(balance);

        } else if (balanceValue >= 15000 && balanceValue < 20000) {
            depositSteps.add("1000.00");
            depositSteps.add("2000.00");
            depositSteps.add("5000.00");
            depositSteps.add("10000.00");
            depositSteps.add("15000.00");
            depositSteps.add(balance);

        } else if (balanceValue >= 20000 && balanceValue < 30000) {
            depositSteps.add("1000.00");
            depositSteps.add("2000.00");
            depositSteps.add("5000.00");
            depositSteps.add("10000.00");
            depositSteps.add("15000.00");
            depositSteps.add("20000.00");
            depositSteps.add(balance);

        } else if (balanceValue >= 30000 && balanceValue < 40000) {
            depositSteps.add("1000.00");
            depositSteps.add("2000.00");
            depositSteps.add("5000.00");
            depositSteps.add("10000.00");
            depositSteps.add("15000.00");
            depositSteps.add("20000.00");
            depositSteps.add("30000.00");
            depositSteps.add(balance);

        } else if (balanceValue >= 40000 && balanceValue < 50000) {
            depositSteps.add("1000.00");
            depositSteps.add("2000.00");
            depositSteps.add("5000.00");
            depositSteps.add("10000.00");
            depositSteps.add("15000.00");
            depositSteps.add("20000.00");
            depositSteps.add("30000.00");
            depositSteps.add("40000.00");
            depositSteps.add(balance);

        } else if (balanceValue >= 50000) {
            depositSteps.add("1000.00");
            depositSteps.add("2000.00");
            depositSteps.add("5000.00");
            depositSteps.add("10000.00");
            depositSteps.add("15000.00");
            depositSteps.add("20000.00");
            depositSteps.add("30000.00");
            depositSteps.add("40000.00");
            // Above 50000 the last entry is capped, e.g. a balance of 60000 with a cap of 50000
            // adds the cap string instead of the balance.
            depositSteps.add(balanceValue >= maxDeposit ? maxDepositAmount : balance);

        }
    }

    public void vibration() {
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 1000 ms as feedback when a deposit succeeds without OTP.
        v.vibrate(1000);
    }


    /**
     * Posts the deposit and then routes to OTP, acknowledgement plus success, or a failure dialog,
     * depending on the response.
     */
    public class DepositAmountToBank extends AsyncTask<String, String, String> {
        String appId, termId, amount, bankAccId;

        public DepositAmountToBank(String appId, String termId, String amount, String bankAccId) {
            this.appId = appId;
            this.termId = termId;
            this.amount = amount;
            this.bankAccId = bankAccId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog is kept in a field so onPostExecute can dismiss it on every
            // path.
            depositProgressDialog = new QPayProgressDialog(getContext());
            depositProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            String depositresponse = "";
            HttpUrlConnectionPost connectionPost = new HttpUrlConnectionPost();
            JSONObject depositpostdata = new JSONObject();
            try {
                depositpostdata.put(Tags.APPID_S, appId);
                depositpostdata.put(Tags.TERMID_S, termId);
                depositpostdata.put(Tags.AMOUNT, amount);
                depositpostdata.put("bankAccId", bankAccId);
                // Coordinates come from the application object here, not from the lat/lng fields
                // read from preferences.
                depositpostdata.put("lat", ((MerchantApplication) getActivity().getApplication()).getLat());
                depositpostdata.put("lng", ((MerchantApplication) getActivity().getApplication()).getLng());
                Log.d("merchdev", "post deposit : " + depositpostdata);
                depositresponse = connectionPost.sendHTTPData("https://api.merchantpay.example/Service.svc/balancetransfertobank", depositpostdata);
                Log.d("merchdev", "response deposit received");
            } catch (Exception e) {
                // On any failure the response stays "", which makes the JSON parse in
                // onPostExecute throw and show the warning dialog.
                e.printStackTrace();
            }
            return depositresponse;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            depositProgressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(result);
                // The response must wrap its outcome in DirectCrCreditorTxnInsertResult; data[0]
                // carries Crrn, Stan and OtpStatus, and a missing key throws into the warning
                // path.
                JSONObject depositResult = jsonObject.getJSONObject("DirectCrCreditorTxnInsertResult");
                if (depositResult.getBoolean(Tags.SUCESS)) {
                    JSONArray data = depositResult.getJSONArray("data");
                    JSONObject jsonObject1 = data.getJSONObject(0);
                    String crrn = jsonObject1.getString("Crrn");

                    boolean otpStatus = jsonObject1.getBoolean("OtpStatus");
                    String stan = jsonObject1.getString("Stan");
                    // When OTP is required, the OTP fragment gets Crrn, Stan, the amount and the
                    // account id, so it can complete and display the same transfer.
                    if (otpStatus) {
                        Fragment otpFragment = new BankDepositOTPFragment();
                        FragmentTransaction transaction  = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.fragment, otpFragment);
                        Bundle bundle = new Bundle();
                        bundle.putString("Crrn", crrn);
                        bundle.putString("Stan", stan);
                        bundle.putString("amount", amount);
                        bundle.putString("_id", accountId);
                        otpFragment.setArguments(bundle);
                        transaction.commit();
                    } else {
                        // Without OTP the transfer is acknowledged with the outer fragment's ids,
                        // which are the same values this task holds. The success dialog is then
                        // shown without waiting for that call.
                        new Ackclass(DepositeAmountFragment.this.appId, DepositeAmountFragment.this.termId, stan, crrn).execute();
                        vibration();
                        custumdialogSucess("Bank Deposit Success!", "Bank Deposit for amount NPR " + amount + " has been initiated. We will notify once it is completed. Thank you for using MerchantPay");

                    }

                } else {
                    custumdialogfailure("Deposit Failure!", "Your amount NPR " + amount + " failed to get deposited in " + accountBank + " " + accountBranch + " branch.");

                }
            } catch (Exception e) {
                e.printStackTrace();
                // The warning dialog is shown only while the fragment is attached, since building
                // it needs the activity and resources.
                if (isAdded()) {
                    custumdialogWarning("Deposit Failure!", "Your amount NPR " + amount + " failed to get deposited in " + accountBank + " " + accountBranch + " branch.");
                }

            }
        }
    }


    /**
     * Sends the Stan and Crrn of a deposit that needed no OTP back to the server. Its response is
     * logged and otherwise ignored, and a failure leaves it null.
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
            String ackresponse = null;
            HttpUrlConnectionJson ackjson = new HttpUrlConnectionJson();
            try {
                JSONObject ackpostData = new JSONObject();
                ackpostData.put("app_id", appId);
                ackpostData.put("term_id", termId);
                ackpostData.put("stan", stan);
                ackpostData.put("crrn", crrn);
                ackresponse = ackjson.sendHTTPData("https://api.merchantpay.example/Service.svc/appackmerchant", ackpostData);
                Log.d("merchdev", "ack post : " + ackpostData + " response : " + ackresponse);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return ackresponse;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Fetches the current balance under a non-cancelable progress dialog. It then either fixes the
     * deposit amount or prepares the picker steps.
     */
    class Getbalance extends AsyncTask<String, String, JSONObject> {
        @Override
        protected JSONObject doInBackground(String... params) {
            JSONObject resultJson = null;
            JSONObject postData = new JSONObject();
            HttpUrlConnectionJsonBillPay httpUrl = new HttpUrlConnectionJsonBillPay();
            try {
                postData.put("app_id", appId);
                postData.put("term_id", termId);
                postData.put("lat", lat);
                postData.put("lng", lng);
                Log.d("merchdev", "get balance from bill pay list : " + postData.toString());
                String fetchedData = httpUrl.sendHTTPData("https://api.merchantpay.example/Service.svc/getmerchbalance", postData);
                // Only the GetMerchBalanceResult object is returned; any network or parse error
                // leaves the result null.
                resultJson = new JSONObject(fetchedData).getJSONObject("GetMerchBalanceResult");
                Log.d("merchdev", "response result from call :" + fetchedData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultJson;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            try {
                // Dismissed first so the dialog closes even when a later step fails. A null result
                // throws on getString and reaches the catch, which dismisses again and leaves
                // balance null.
                balanceProgressDialog.dismiss();
                balance = new Decimalformate().decimalFormate(result.getString("avail_bal"));
                // Below 500 the whole balance is the only allowed amount, e.g. 320.00 is shown and
                // preselected, and the picker stays closed.
                if (Double.parseDouble(balance) < 500) {
                    depositAmountView.setText(balance);
                    tabText.setText("Deposit amount");
                    selectedAmount = balance;
                } else {
                    setArraySteps();
                }
            } catch (Exception e) {
                balanceProgressDialog.dismiss();
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            balanceProgressDialog = new QPayProgressDialog(getActivity());
            balanceProgressDialog.setCancelable(false);
            balanceProgressDialog.show();
        }
    }
}
