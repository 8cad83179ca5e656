/*
 * Registers a merchant bank account through a three-step form. When the fragment is created it
 * fetches the bank list. Picking a bank fetches that bank's branches. Submitting checks the
 * fields, asks the local database whether the number is already stored for the chosen bank, and
 * posts the account. Ids are kept in lists parallel to the display names, so a picker index yields
 * the id. The three background tasks share one progressDialog field. Every failure path and both
 * result dialogs replace this screen with AccountListingFragment.
 */
package net.calleza.QPayMerchant.bankdeposite;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Calendar;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.amountpicker.DatePickerPopWin;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.main.MainActivity;
import net.calleza.QPayMerchant.main.MerchantFragmentnothitapi;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddAccountFragment extends Fragment implements View.OnClickListener {
    /**
     * The typed account number and its confirmation; a request is sent only when the two texts are
     * equal.
     */
    private EditText bank_account, bank_accno_confirm;
    private Button deposite;
    QPayProgressDialog progressDialog;
    QpayMerchantDatabase database;
    /**
     * Bank objects whose ids back the names in banknamelistBank, index for index.
     */
    private ArrayList<Bank> banknamelist = new ArrayList<>();
    private ArrayList<BankBranch> bankBranchArrayList = new ArrayList<>();
    /**
     * Display names handed to the bank picker; filled once, from the reply to the fetch started in
     * onCreate.
     */
    private ArrayList<String> banknamelistBank = new ArrayList<String>();
    /**
     * Display names handed to the branch picker; replaced whenever a branch fetch for a newly
     * picked bank succeeds.
     */
    private ArrayList<String> banknamelistBankBranch = new ArrayList<String>();
    TextView bankNameView, branchNameView;
    EditText accountHolderInput;
    private String term_id;
    String appId;
    LinearLayout depositLayout;
    /**
     * Empty until a bank is picked; the submit check and the branch picker both test it with
     * isEmpty.
     */
    String bankId = "";
    /**
     * Reset to empty each time the bank picker opens, so a branch of an earlier bank can never be
     * submitted with a new bank.
     */
    String branchId = "";
    /**
     * Captured when submit is pressed and read later in MerchantBankDeposit.onPostExecute for the
     * database row and the dialog texts; accountNumber holds the confirmation field's text.
     */
    String accountNumber, bankName, branchName, accountHolderName;
    /**
     * Number of rows that database.checkAccNo reports for the entered number and bank name; any
     * value above zero blocks the request.
     */
    int existingAccountCount;
    /**
     * Display names of the last picked branch and bank, possibly cut to 30 characters plus "..".
     */
    private String select_brach, selected_bank;
    private String token;
    /**
     * Set only after a successful post, to three days after that moment.
     */
    Calendar depositDate;


    /**
     * Shows a non-cancelable success dialog built from a custom layout. Its only exit is
     * proceed_txt, which dismisses it and swaps AccountListingFragment into R.id.fragment. The
     * size is 300 by 320 dp, converted with the screen density and applied after show(); at
     * density 2.0 this gives 600 by 640 pixels.
     */
    public void custumdialogSucess(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View v = inflater.inflate(R.layout.custum_dialog_invitefriends, null);
        TextView msgText = (TextView) v.findViewById(R.id.dialog_msg);
        TextView titletext = (TextView) v.findViewById(R.id.title);
        ImageView icon = (ImageView) v.findViewById(R.id.dialog_icon);
        icon.setImageResource(R.drawable.ic_bank_verification_success);
        titletext.setText(title);
        msgText.setText(message);
        builder.setView(v);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        // The window background is made transparent, so only the inflated layout draws the
        // dialog's shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        v.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getFragmentManager().beginTransaction().replace(R.id.fragment, new AccountListingFragment()).commit();

            }
        });
        dialog.show();


        // Set dialog dimensions
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        lp.width = (int) (300.0f * density);
        lp.height = (int) (320.0f * density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Same flow as custumdialogSucess, but with the failure layout and its dialog_image icon. Its
     * button also leads to the account list, so a failed post leaves this form.
     */
    public void custumdialogfailure(String title, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View v = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView msgText = (TextView) v.findViewById(R.id.dialog_msg);
        TextView titletext = (TextView) v.findViewById(R.id.title);
        ImageView icon = (ImageView) v.findViewById(R.id.dialog_image);
        icon.setImageResource(R.drawable.ic_bank_verification_failure);
        titletext.setText(title);
        msgText.setText(message);
        builder.setView(v);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        v.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getFragmentManager().beginTransaction().replace(R.id.fragment, new AccountListingFragment()).commit();

            }
        });
        dialog.show();


        // Set dialog dimensions
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        lp.width = (int) (300.0f * density);
        lp.height = (int) (320.0f * density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);


    }


    /**
     * Runs before any view exists. It reads the token and terminal id from the application object
     * and the app id from the local database, then starts the bank-list fetch at once. That
     * fetch's result handler uses depositLayout, which is bound in onViewCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = new QpayMerchantDatabase(getContext());
        database.getReadableDatabase();
        token = ((MerchantApplication) getActivity().getApplication()).getDev_token();
        term_id = ((MerchantApplication) getActivity().getApplication()).getTerm_id();
        appId = database.getAppId();
        // The bank list is fetched only here, so banknamelist and banknamelistBank start empty and
        // are filled once per fragment instance.
        GetBankname obj = new GetBankname(appId, term_id);
        obj.execute();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_account, container, false);
    }

    /**
     * The root view is made focusable and given focus so that its key listener receives the back
     * key. This happens on every resume, because the listener belongs to the current view.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_UP is handled, so one press, which delivers both a down and an up
                // event, navigates once. Returning true consumes the event; returning false for
                // other keys lets them pass on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    // Back leads to MerchantFragmentnothitapi with argument id = 1, and the
                    // transaction is added to the back stack.
                    Fragment f = new MerchantFragmentnothitapi();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.fragment, f);
                    ft.addToBackStack(null);
                    Bundle fr = new Bundle();
                    fr.putInt("id", 1);
                    f.setArguments(fr);
                    ft.commit();
                    return true;
                } else {
                    return false;
                }

            }
        });

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Add Account");
        ((MainActivity) getActivity()).HideShowImage(false);
        bank_account = (EditText) view.findViewById(R.id.bank_accno);
        branchNameView = (TextView) view.findViewById(R.id.bank_branch);
        deposite = (Button) view.findViewById(R.id.bank_deposit);
        depositLayout = view.findViewById(R.id.deposite);
        bank_accno_confirm = (EditText) view.findViewById(R.id.bank_accno_confirm);
        bankNameView = (TextView) view.findViewById(R.id.bank_name);
        accountHolderInput = (EditText) view.findViewById(R.id.bank_amount_name);
        // This fragment is the click listener for all three views; onClick separates them by view
        // id.
        deposite.setOnClickListener(this);
        bankNameView.setOnClickListener(this);
        branchNameView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bank_deposit:
                // The number saved and checked is taken from the confirmation field, while the
                // request sends bank_account's text; the equality test below makes them the same.
                accountNumber = bank_accno_confirm.getText().toString();
                accountHolderName = accountHolderInput.getText().toString();
                // The display names are captured now, because the picker fields may change while
                // the request runs.
                bankName = selected_bank;
                branchName = select_brach;
                // Rejects an empty number, an empty holder name, an empty first account field, or
                // a missing bank or branch pick. The pick check relies on bankId and branchId
                // being "" rather than null.
                if (accountNumber == null || accountNumber.isEmpty() || accountHolderInput.getText().toString().isEmpty() || accountHolderInput.getText().toString() == null || bank_account.getText().toString() == null || bank_account.getText().toString().isEmpty() || bankId.isEmpty() || branchId.isEmpty()) {
                    new Utils().showSnackbar(v, "Enter valid bank account information..");

                } else {
                    // The lookup uses the bank's display name, which is the same truncated text
                    // that insertAccount later stores.
                    existingAccountCount = database.checkAccNo(accountNumber, selected_bank);
                    // When the fields differ, both are marked with an error and nothing is sent,
                    // whatever the duplicate count.
                    if (bank_accno_confirm.getText().toString().equals(bank_account.getText().toString())) {
                        if (existingAccountCount > 0) {
                            new Utils().showSnackbar(v, "This account number is already registered.");
                        } else {
                            // Argument order is holder name, bank id (sent as institute id),
                            // account number, then branch id, matching the MerchantBankDeposit
                            // constructor.
                            MerchantBankDeposit deposit = new MerchantBankDeposit(accountHolderInput.getText().toString(), bankId, bank_account.getText().toString(), branchId);
                            deposit.execute();
                        }

                    } else {
                        bank_accno_confirm.setError("Account no. mismatch");
                        bank_account.setError("Account no. mismatch");
                    }
                }


                break;
            case R.id.bank_branch:
                // A branch list exists only for a picked bank, so the picker is refused until
                // bankId is set.
                if (bankId != null && !bankId.isEmpty()) {
                    showBankBranchList();
                } else {
                    new Utils().showSnackbar(v, "select bank name first");
                }
                break;

            case R.id.bank_name:
                showBankList();
                break;
            default:
                break;
        }
    }

    /**
     * The date picker popup is reused as a plain string list picker. The position argument of the
     * callback is the index of the chosen row.
     */
    public void showBankBranchList() {
        // The picker shows whatever banknamelistBankBranch holds when it opens; the branch fetch
        // for the current bank fills that list.
        new DatePickerPopWin.Builder(getContext(),
                new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int position, String value) {

                        branchNameView.setText(value);
                        select_brach = value;
                        Log.d("sam", "selected bank branch: " + select_brach);

                        // The picker passes the chosen row's index; bankBranchArrayList is filled in
                        // the same order as the names shown, so the index gives the branch picked
                        // even when two truncated names read the same.
                        branchId = bankBranchArrayList.get(position).getId();
                        Log.d("sam", "position branch : " + branchId);


                    }
                }).textConfirm("DONE") //text of confirm button
                .textCancel("CANCEL") //text of cancel button
                .btnTextSize(16) // button text size
                .viewTextSize(25) // pick view text size
                .setValues(banknamelistBankBranch)
                .build()
                .showPopWin(getActivity());
    }

    public void showBankList() {
        // Opening the bank picker clears the branch first. Even if the picker is cancelled, the
        // user must then choose a branch again before submitting.
        branchNameView.setText("");
        branchId = "";

        new DatePickerPopWin.Builder(getContext(),
                new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int position, String value) {

                        selected_bank = value;
                        bankNameView.setText(value);

                        Log.d("sam", "selected bank : " + selected_bank);

                        // The picker passes the chosen row's index; banknamelist is filled in the
                        // same order as the names shown, so the index gives the bank picked.
                        bankId = banknamelist.get(position).getId();
                        Log.d("sam", "position : " + bankId);

                        // Each bank pick starts a new branch fetch, with the bank's id sent as the
                        // participant id.
                        GetBankBranch getBranch = new GetBankBranch(appId, term_id, bankId);
                        getBranch.execute();
                    }
                }).textConfirm("DONE") //text of confirm button
                .textCancel("CANCEL") //text of cancel button
                .btnTextSize(16) // button text size
                .viewTextSize(15) // pick view text size
                .setValues(banknamelistBank)
                .build()
                .showPopWin(getActivity());
    }

    /**
     * Fetches the branches of one bank. It posts the app id, terminal id and participant id, along
     * with the latitude and longitude from the application object. A successful reply replaces
     * both branch lists. Any unsuccessful or unreadable reply shows a snackbar and leaves for the
     * account list.
     */
    private class GetBankBranch extends AsyncTask<Void, Void, String> {
        String participantId, appId, termId;

        @Override
        protected void onPreExecute() {
            // Each task assigns a new dialog to the shared field, and onPostExecute dismisses
            // whichever one the field holds at that moment.
            progressDialog = new QPayProgressDialog(getContext());
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            HttpUrlConnectionPost urlConnectionPost = new HttpUrlConnectionPost();
            // The result stays null if building the request throws; parsing a null reply then
            // throws in onPostExecute and ends in one of its catch blocks.
            String result = null;
            try {
                JSONObject object = new JSONObject();
                object.put(Tags.APPID_S, appId);
                object.put(Tags.TERMID_S, termId);
                object.put(Tags.PARCITICIPANTID_S, participantId);
                object.put("lat", ((MerchantApplication) getActivity().getApplication()).getLat());
                object.put("lng", ((MerchantApplication) getActivity().getApplication()).getLng());
                result = urlConnectionPost.sendHTTPData("https://prod.merchant-service.example/Service.svc/GetIpsParticipantsBranch", object);
                Log.d("sam", "result get branch merchant  :" + result);
                Log.d("sam", "post  get branch merchant :" + object.toString());

            } catch (JSONException e) {
                e.printStackTrace();

            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();

            try {
                JSONObject object = new JSONObject(s);
                // The expected reply is an object under GetIpsParticipantsBranchResult with a data
                // array and a success boolean.
                JSONObject jsonObject = object.getJSONObject("GetIpsParticipantsBranchResult");

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                boolean sucessStatus = jsonObject.getBoolean("success");

                if (sucessStatus) {
                    // Drop the branches of a previously selected bank
                    bankBranchArrayList.clear();
                    banknamelistBankBranch.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json_data = jsonArray.getJSONObject(i);
                        BankBranch bankBranch = new BankBranch();

                        // Names longer than 30 characters become the first 30 plus "..". A
                        // 40-character name therefore shows as 32 characters. Both lists are
                        // filled in the same order, so the picked index finds the branch.
                        if (json_data.getString(Tags.BANKNAME_S).length() > 30) {
                            bankBranch.setBranchName(json_data.getString(Tags.BANKNAME_S).substring(0, 30) + "..");
                            bankBranch.setId(json_data.getString(Tags.ID_S));
                            bankBranchArrayList.add(bankBranch);
                            banknamelistBankBranch.add(json_data.getString(Tags.BANKNAME_S).substring(0, 30) + "..");
                        } else {
                            bankBranch.setBranchName(json_data.getString(Tags.BANKNAME_S));
                            bankBranch.setId(json_data.getString(Tags.ID_S));
                            bankBranchArrayList.add(bankBranch);
                            banknamelistBankBranch.add(json_data.getString(Tags.BANKNAME_S));
                        }
                    }

                } else {
                    // On failure the snackbar is attached to depositLayout, and the screen is
                    // replaced by the account list.
                    new Utils().showSnackbar(depositLayout, "Failed to get bank branch list.");
                    getFragmentManager().beginTransaction().replace(R.id.fragment, new AccountListingFragment()).commit();

                }
            } catch (JSONException e) {
                e.printStackTrace();
                new Utils().showSnackbar(depositLayout, "Failed to get bank branch list.");
                getFragmentManager().beginTransaction().replace(R.id.fragment, new AccountListingFragment()).commit();
            } catch (Exception e) {
                e.printStackTrace();
                new Utils().showSnackbar(depositLayout, "Failed to get bank branch list.");
                getFragmentManager().beginTransaction().replace(R.id.fragment, new AccountListingFragment()).commit();
            }

        }

        /**
         * Arguments are app id, terminal id and participant id, in that order; the call in
         * showBankList passes the picked bank's id as the third.
         */
        private GetBankBranch(String appId, String termId, String participantId) {
            this.appId = appId;
            this.termId = termId;
            this.participantId = participantId;
        }
    }

    /**
     * Fetches all banks with the app id, terminal id and location. It appends each one to
     * banknamelist and banknamelistBank in reply order, and any failure leaves for the account
     * list.
     */
    private class GetBankname extends AsyncTask<Void, Void, String> {
        String appId, termId;

        @Override
        protected void onPreExecute() {
            progressDialog = new QPayProgressDialog(getContext());
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            HttpUrlConnectionPost urlConnectionPost = new HttpUrlConnectionPost();
            String result = null;
            try {
                JSONObject object = new JSONObject();
                object.put(Tags.APPID_S, appId);
                object.put(Tags.TERMID_S, termId);
                object.put("lat", ((MerchantApplication) getActivity().getApplication()).getLat());
                object.put("lng", ((MerchantApplication) getActivity().getApplication()).getLng());
                result = urlConnectionPost.sendHTTPData("https://prod.merchant-service.example/Service.svc/GetIpsParticipants", object);
                Log.d("sam", "result get bank merchant  :" + result);
                Log.d("sam", "post  get bank merchant :" + object.toString());

            } catch (JSONException e) {
                e.printStackTrace();

            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            try {
                JSONObject object = new JSONObject(s);
                // The expected reply is an object under GetIpsParticipantsResult with a data array
                // and a success boolean.
                JSONObject jsonObject = object.getJSONObject("GetIpsParticipantsResult");

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                boolean sucessStatus = jsonObject.getBoolean("success");

                if (sucessStatus) {


                    // Entries are appended without clearing first, which relies on this task
                    // running only once, from onCreate.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Bank bank = new Bank();
                        JSONObject json_data = jsonArray.getJSONObject(i);
                        // Uses the same 30-character truncation as branches. showBankList picks the
                        // bank by its index, so banknamelist must stay in the order shown.
                        if (json_data.getString(Tags.INSTITUTION_S).length() > 30) {
                            bank.setInstitutionName(json_data.getString(Tags.INSTITUTION_S).substring(0, 30) + "..");
                            bank.setId(json_data.getString(Tags.ID_S));

                            banknamelistBank.add(json_data.getString(Tags.INSTITUTION_S).substring(0, 30) + "..");
                            banknamelist.add(bank);
                        } else {
                            bank.setInstitutionName(json_data.getString(Tags.INSTITUTION_S));
                            bank.setId(json_data.getString(Tags.ID_S));

                            banknamelistBank.add(json_data.getString(Tags.INSTITUTION_S));
                            banknamelist.add(bank);
                        }
                    }

                } else {
                    new Utils().showSnackbar(depositLayout, "Failed to get bank list.");

                    getFragmentManager().beginTransaction().replace(R.id.fragment, new AccountListingFragment()).commit();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                new Utils().showSnackbar(depositLayout, "Failed to get bank list.");
                getFragmentManager().beginTransaction().replace(R.id.fragment, new AccountListingFragment()).commit();
            } catch (Exception e) {
                e.printStackTrace();
                new Utils().showSnackbar(depositLayout, "Failed to get bank list.");
                getFragmentManager().beginTransaction().replace(R.id.fragment, new AccountListingFragment()).commit();
            }

        }

        private GetBankname(String appId, String termId) {

            this.appId = appId;
            this.termId = termId;
        }
    }

    /**
     * Posts the new account. Its fields shadow the outer fields of the same names, which is why
     * the outer account number is read as AddAccountFragment.this.accountNumber.
     */
    private class MerchantBankDeposit extends AsyncTask<Void, Void, String> {
        String accountName, instituteId, accountNumber, branchId;

        @Override
        protected void onPreExecute() {
            progressDialog = new QPayProgressDialog(getContext());
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            HttpUrlConnectionPost urlConnectionPost = new HttpUrlConnectionPost();
            String result = null;
            try {
                JSONObject object = new JSONObject();
                // appId and term_id here are the fragment's fields, not values passed to this
                // task.
                object.put(Tags.APPID_S, appId);
                object.put(Tags.TERMID_S, term_id);
                object.put("accountName", accountName);
                object.put("accountNumber", accountNumber);
                object.put(Tags.INSTITUTE_ID_S, instituteId);
                object.put("branchId", branchId);

                object.put("lat", ((MerchantApplication) getActivity().getApplication()).getLat());
                object.put("lng", ((MerchantApplication) getActivity().getApplication()).getLng());

                result = urlConnectionPost.sendHTTPData("https://prod.merchant-service.example/Service.svc/PostBankAcc", object);
                Log.d("sam", "result deposit_result  :" + result);
                Log.d("sam", "post  deposit :" + object.toString());


            } catch (JSONException e) {
                e.printStackTrace();

            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            try {
                // The expected reply is an object under PostBankAccResult with a success flag. On
                // success, the first element of data carries Id, Amount and ImageUrl.
                JSONObject object = new JSONObject(s);
                JSONObject jsonObject = object.getJSONObject("PostBankAccResult");

                boolean sucessStatus = jsonObject.getBoolean(Tags.SUCESS);

                if (sucessStatus) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Only the first element of data is read.
                    JSONObject jObject = jsonArray.getJSONObject(0);

                    // Get Id of Successfully Added Account
                    String accountId = jObject.getString(Tags.ID_S);

                    // The Amount array is stored as its JSON text, via toString.
                    JSONArray amountArray = jObject.getJSONArray("Amount");

                    String imageUrl = jObject.getString("ImageUrl");

                    // Calculate Deposit Date
                    depositDate = Calendar.getInstance();
                    // The stored date is three days from now, as day/month/year (Calendar's month is
                    // zero-based, hence the + 1).
                    depositDate.add(Calendar.DATE, 3);
                    // Calendar.add rolls over month ends; adding 3 to day 30 of a 30-day month
                    // gives day 3 of the next month. A month field of 0 is written as 1.
                    String rateDate = depositDate.get(Calendar.DATE) + "/" + (depositDate.get(Calendar.MONTH) + 1) + "/" + depositDate.get(Calendar.YEAR);
                    Log.d("sam", " rare date : " + rateDate);


                    // Saved with the form's account holder name, account number and display names. The
                    // two "0" values are the initial flags for a newly added, unverified account.
                    database.insertAccount(accountHolderName, AddAccountFragment.this.accountNumber, bankName, branchName, imageUrl, "0", accountId, amountArray.toString(), rateDate, "0");
                    // The success dialog's button leads to the account list.
                    custumdialogSucess("Bank Account added Successfully!", "Your Bank Account has been added successfully. Please verify the account in order to proceed with deposit.");
                } else {
                    // An unsuccessful reply shows the failure dialog with the captured bank name
                    // and account number; nothing is saved.
                    custumdialogfailure("Account Registration Failed!", "Your " + bankName + " account ending with account no. " + AddAccountFragment.this.accountNumber + " failed to register.");
                }


            } catch (Exception e) {
                e.printStackTrace();
                // The failure dialog needs the activity, so it is shown only while the fragment is
                // still attached.
                if (isAdded()) {
                    custumdialogfailure("Account Registration Failed!", "Your " + bankName + " account ending with account no. " + AddAccountFragment.this.accountNumber + " failed to register.");
                }

            }

        }

        /**
         * Arguments are holder name, institute id, account number and branch id, in that order.
         */
        private MerchantBankDeposit(String accountName, String instituteId, String accountNumber,
                                    String branchId) {
            this.accountName = accountName;
            this.instituteId = instituteId;
            this.accountNumber = accountNumber;
            this.branchId = branchId;

        }
    }

    /**
     * Asks the InputMethodManager to hide the soft keyboard for the window that holds the given
     * field, with no flags.
     */
    public void hideSoftkey(EditText settlement) {

        ((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(settlement.getApplicationWindowToken(), 0);

    }


}
