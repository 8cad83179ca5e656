/*
 * Shows one locally stored bank account and lets the merchant confirm it by choosing the
 * verification amount from a list stored with that account. onCreate opens the local database and
 * reads the app and terminal ids. onViewCreated reads the account's local row id from the "_id"
 * argument, loads the account fields and parses the stored amount JSON into amountList. The verify
 * button reads the account's try counter and posts the chosen amount. On success the account is
 * flagged and an acknowledgement is posted; on failure the counter is raised or the account is
 * deleted both locally and on the server. Both network tasks share the progressDialog field: each
 * creates it before its call and dismisses it afterwards.
 */
package net.calleza.QPayMerchant.bankdeposite;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.amountpicker.DatePickerPopWin;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;

import org.json.JSONArray;
import org.json.JSONObject;

public class VerifyAccountFragment extends Fragment implements View.OnClickListener{

    TextView amountText;
    ImageView logoView;
    TextView bankNameView;
    TextView branchView;
    TextView holderNameView;
    TextView accountNumberView;
    ImageView statusView;
    Button verifyButton;
    /**
     * appId and termId are read once in onCreate and reused by every request; accountId is the
     * local row id taken from the fragment arguments.
     */
    String appId,termId,accountId;
    /**
     * Only selectedAmount gets the "" initializer; the other strings start as null. While it is
     * still "", parseDouble in the verify handler throws, and that path shows the "Select Amount"
     * toast.
     */
    String accountImageUrl,branchName,bankName,holderName,accountNumber,amountListJson,selectedAmount= "";
    QpayMerchantDatabase database;
    QPayProgressDialog progressDialog;
    /**
     * Server-side account id looked up from the local row, sent as "bankAccId" in both the verify
     * and delete requests.
     */
    String keyAccountId;
    /**
     * Filled by changeToList and handed to the amount picker; entries are appended to whatever the
     * list already holds.
     */
    ArrayList<String> amountList = new ArrayList<>();
    /**
     * Read from the database just before each verify request. A failed verification acts only on
     * "0" (record a try) or "1" (delete); any other value takes neither branch.
     */
    String tryCounter ;

    /**
     * After a 100 ms delay, sends a synthetic touch down and then up at (0,0) to the field, then
     * moves the cursor to the end of its text. new Handler() binds to the calling thread's Looper,
     * so this must be called from such a thread, normally the main thread.
     */
    public static void setKeyboardFocus(final EditText ll) {

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ll.dispatchTouchEvent
                        (MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_DOWN, 0, 0, 0));
                ll.dispatchTouchEvent
                        (MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_UP, 0, 0, 0));
                ll.setSelection(ll.getText().length());
            }
        }, 100);
    }


    /**
     * Expects a JSON array and stores each element in string form, so ["1.25","2.50"] adds "1.25"
     * and "2.50". Input that fails to parse is caught and logged, and the list is left as it was.
     */
    public void changeToList(String json) {
        try {
            JSONArray jsonArray = new JSONArray(json);

            for (int i = 0; i < jsonArray.length(); i++) {

                String amount = jsonArray.getString(i);

                amountList.add(amount);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Asks the server to delete the account after the second failed verification. Its
     * onPostExecute shows the final dialog for that case.
     */
    public  class DeleteMerchantBankAccount extends AsyncTask<String,String,String> {

        double latitude,longitude;
        String appId,termId,bankAccountId;

        public DeleteMerchantBankAccount(String app_id,String term_id,String account_id,double lat,double lng,String _id) {

            appId=app_id;
            termId=term_id;
            bankAccountId=account_id;
            latitude=lat;
            longitude=lng;
        }

        /**
         * Posts app id, terminal id, server account id and coordinates. Any exception leaves the
         * response as "", which then fails JSON parsing in onPostExecute.
         */
        @Override
        protected String doInBackground(String... urls) {

            HttpUrlConnectionPost register = new HttpUrlConnectionPost();
            JSONObject object = new JSONObject();
            String response="";


            try {
                object.put(Tags.APPID_S, appId);
                object.put(Tags.TERMID_S, termId);
                object.put("bankAccId",bankAccountId);
                object.put("lat", latitude);
                object.put("lng", longitude);
                Log.d("VerifyAccount", "post delet account : "+object);
                response = HttpUrlConnectionPost.sendHTTPData("https://merchant-api.example/Service.svc/DeleteBankAccount", object);
                Log.d("VerifyAccount", "response from delet bank account : "+response);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return response;

        }

        /**
         * A true success flag shows the "maximum retry" dialog, which says the account was
         * deleted. A false flag, or a response that cannot be parsed, shows the amount-mismatch
         * dialog. Both dialogs return to the account list.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            progressDialog.dismiss();
            try {
                JSONObject obj = new JSONObject(result);
                JSONObject register = obj.getJSONObject("DeleteBankAccountResult");

                boolean sucess = register.getBoolean(Tags.SUCESS);

                if(sucess) {
                    custumdialogfailure("Maximum Retry Reached! ","You have reached the limit on the number of attempts allowed and your bank account has been deleted. Please add your account and try again. Thank you.");
                }
                else {
                    custumdialogfailure("Bank Verification Failure!","Amount mismatch, kindly check the verification amount as it does not match with the amount send to the bank account.");
                }
            } catch (Exception e) {
                e.printStackTrace();
                custumdialogfailure("Bank Verification Failure!","Amount mismatch, kindly check the verification amount as it does not match with the amount send to the bank account.");
            }


        }

        /**
         * Replaces the shared progressDialog so that onPostExecute dismisses this task's instance.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new QPayProgressDialog(getContext());
            progressDialog.show();
        }
    }

    /**
     * Posts the Stan and Crrn from a successful verification back to the server. The response is
     * only logged, so the verify flow never waits on it or reacts to it.
     */
    public class Ackclass extends AsyncTask<String,String,String> {
        String appId,termId,stan,crrn;
        public Ackclass(String app_id,String term_id,String ns,String rr_no) {
            appId=app_id;
            termId=term_id;
            stan=ns;
            crrn=rr_no;
        }

        @Override
        protected String doInBackground(String... strings) {

            HttpUrlConnectionJson register = new HttpUrlConnectionJson();
            // Stays null if the request throws; onPostExecute does nothing with the result either
            // way.
            String response=null;
            try {
                JSONObject object = new JSONObject();
                object.put("app_id",  appId);
                object.put("term_id", termId);
                object.put("stan", stan);
                object.put("crrn", crrn);

                response = HttpUrlConnectionJson.sendHTTPData("https://merchant-api.example/Service.svc/appackmerchant", object);
                Log.d("VerifyAccount","ack post : "+object + " response : "+response);
            } catch (Exception e){
                e.printStackTrace();
            }

            return response;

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
     * The amount is copied at construction, so picking another amount while the request runs does
     * not change what is sent.
     */
    public class VerifyBankAccount extends AsyncTask<String,String,String> {
        String amount;
        public VerifyBankAccount(String selectedAmount) {
            amount  = selectedAmount;
        }

        /**
         * Coordinates come from the application object through getActivity(). Any exception while
         * building or sending leaves the response as "".
         */
        @Override
        protected String doInBackground(String... urls) {
            String response = "";
            HttpUrlConnectionPost register = new HttpUrlConnectionPost();
            JSONObject object = new JSONObject();



            try {
                object.put(Tags.APPID_S, appId);
                object.put(Tags.TERMID_S, termId);
                object.put("bankAccId",keyAccountId);
                object.put(Tags.AMOUNT, amount);
                object.put("lat",((MerchantApplication)getActivity().getApplication()).getLat());
                object.put("lng", ((MerchantApplication)getActivity().getApplication()).getLng());
                Log.d("VerifyAccount", "post verification : "+ object);
                response = HttpUrlConnectionPost.sendHTTPData("https://merchant-api.example/Service.svc/VerifyBankAccount", object);
                Log.d("VerifyAccount", "response verification : "+ response);

            } catch (Exception e){
                e.printStackTrace();
            }

            return response;

        }

        /**
         * The verify response must hold VerifyBankAccountResult with a boolean success flag. On
         * success it must also hold a "data" array whose first object has Crrn and Stan.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            progressDialog.dismiss();
            try {
                JSONObject obj = new JSONObject(result);
                JSONObject register = obj.getJSONObject("VerifyBankAccountResult");

                boolean sucess = register.getBoolean(Tags.SUCESS);

                if (sucess == true) {

                    JSONArray jsonArray = register.getJSONArray("data");
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    String crrn = jsonObject.getString("Crrn");
                    String stan = jsonObject.getString("Stan");

                    // The local row is marked verified before the acknowledgement is sent, so the
                    // local flag does not depend on the acknowledgement's outcome.
                    database.updateAccountFlag("1", accountId);
                    // Fire-and-forget; the success dialog below is shown at once.
                    new Ackclass(appId,termId,stan,crrn).execute();


                    vibration();

                    custumdialogSucess("Bank Verification Success!","Your request for Bank Verification is completed successfully.");
                } else{

                    // first failed attempt is recorded; the second one removes the account
                    if(tryCounter.equals("0")) {
                        // Storing "1" sends the next failed attempt on this account to the
                        // deletion branch.
                        database.updateAccountTry("1", accountId);
                        custumdialogfailure("Bank Verification Failure!","The transaction has been declined because of verification amount mismatch. The verification amount provided does not match verification amount sent to Bank Account.");
                    }
                    else if(tryCounter.equals("1")) {
                        // Deletes the local row first, then starts the server deletion. This
                        // branch shows no dialog itself; the delete task's onPostExecute does.
                        database.deletAccount(accountId);
                        new DeleteMerchantBankAccount(appId,termId, keyAccountId,
                                ((MerchantApplication)getActivity().getApplication()).getLat(),
                                ((MerchantApplication)getActivity().getApplication()).getLng(),accountId).execute();

                    }
                }
            } catch (Exception e) {
                // Also reached when the data array is empty or lacks Crrn or Stan after a success
                // flag.
                e.printStackTrace();
                custumdialogfailure("Bank Verification Failure!","Amount mismatch, kindly check the verification amount as it does not match with the amount send to the bank account.");
            }


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new QPayProgressDialog(getContext());
            progressDialog.show();
        }
    }

    /**
     * Builds a non-cancelable dialog, so only the proceed view closes it. That view also replaces
     * the R.id.fragment container with the account list.
     */
    public void custumdialogSucess(String title, String msg) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());

        LayoutInflater factory = getActivity().getLayoutInflater();
        final View deleteDialogView = factory.inflate(R.layout.custum_dialog_invitefriends, null);
        TextView dialog_msg = (TextView) deleteDialogView.findViewById(R.id.dialog_msg);
        TextView textTitle = (TextView) deleteDialogView.findViewById(R.id.title);
        ImageView dialog_icon = (ImageView) deleteDialogView.findViewById(R.id.dialog_icon);

        dialog_icon.setImageResource(R.drawable.ic_bank_verification_success);
        textTitle.setText(title);
        dialog_msg.setText(msg);
        builder1.setView(deleteDialogView);

        builder1.setCancelable(false);
        final AlertDialog dialog = builder1.create();
        // Clears the default window background so that only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View diss = deleteDialogView.findViewById(R.id.proceed_txt);

        diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                getFragmentManager().beginTransaction().replace(R.id.fragment,new AccountListingFragment()).commit();





            }
        });
        dialog.show();
        // The size is fixed at 300 by 320 dp converted with the screen density; at density 2.0
        // this is 600 by 640 px. The attributes are applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        float scale = getResources().getDisplayMetrics().density;
        int widthinPx = (int) (300 * scale);
        int heightInPx = (int) (320 * scale);

        lp.width = widthinPx;
        lp.height = heightInPx;
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);

    }

    /**
     * Same flow as the success dialog, but with the failure layout and icon. In this layout the
     * icon view's id is dialog_image rather than dialog_icon.
     */
    public void custumdialogfailure(String title, String msg) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());

        LayoutInflater factory = getActivity().getLayoutInflater();
        final View deleteDialogView = factory.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView dialog_msg = (TextView) deleteDialogView.findViewById(R.id.dialog_msg);
        TextView textTitle = (TextView) deleteDialogView.findViewById(R.id.title);
        ImageView dialog_icon = (ImageView) deleteDialogView.findViewById(R.id.dialog_image);

        dialog_icon.setImageResource(R.drawable.ic_bank_verification_failure);
        textTitle.setText(title);
        dialog_msg.setText(msg);
        builder1.setView(deleteDialogView);

        builder1.setCancelable(false);
        final AlertDialog dialog = builder1.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View diss = deleteDialogView.findViewById(R.id.proceed_txt);

        diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                getFragmentManager().beginTransaction().replace(R.id.fragment,new AccountListingFragment()).commit();

            }
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        float scale = getResources().getDisplayMetrics().density;
        int widthinPx = (int) (300 * scale);
        int heightInPx = (int) (320 * scale);

        lp.width = widthinPx;
        lp.height = heightInPx;
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);

    }

    /**
     * The amount view opens a picker over amountList and stores the chosen string for
     * verification. The verify button checks that choice before starting a request.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.amount :

                DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getContext(), new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int position, String amount) {

                        Log.d("VerifyAccount","amount selected : "+ amount);
                        // Kept as the picker's string and passed unchanged to the request.
                        selectedAmount = amount;
                        amountText.setText(selectedAmount);

                    }
                }).textConfirm("DONE").textCancel("CANCEL")
                .btnTextSize(16)
                .viewTextSize(25)
                .setValues(amountList)
                .build();
                pickerPopWin.showPopWin(getActivity());
                break;
            case R.id.verify_account :

                try {

                    // "" or non-numeric text throws and is caught below, "0.00" fails the check,
                    // and "1.25" passes. All rejected cases show the same toast.
                    if(Double.parseDouble(selectedAmount) > 0.0) {
                        // Read here, just before the request, so onPostExecute branches on the
                        // counter's value at the time of this attempt.
                        tryCounter = database.getAccountTrycouneter(accountId);
                        new VerifyBankAccount(selectedAmount).execute();
                    }
                    else {
                        Toast.makeText(getContext(), "Select Amount to Verify.", Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "Select Amount to Verify.", Toast.LENGTH_LONG).show();
                }


               break;
            default:
                break;
        }

    }
    /**
     * Opens the local database for reading and writing, then reads the app and terminal ids used
     * by all requests from this screen.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        database = new QpayMerchantDatabase(getActivity());
        database.getReadableDatabase();
        database.getWritableDatabase();

        appId = database.getAppId();
        termId = database.getTermId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.verify_accountn,container,false);
    }

    /**
     * Requires arguments holding the "_id" string. Every account field shown, and the amount list,
     * is looked up by that id.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Verify Account");

        amountText = (TextView)view.findViewById(R.id.amount);

        accountId = getArguments().getString("_id");

        logoView = (ImageView)view.findViewById(R.id.account_logo);
        bankNameView = (TextView)view.findViewById(R.id.account_bank_name);
        branchView = (TextView)view.findViewById(R.id.acc_branch);
        holderNameView = (TextView)view.findViewById(R.id.acc_holder_name);
        accountNumberView = (TextView)view.findViewById(R.id.account_number);
        statusView = (ImageView)view.findViewById(R.id.account_status);
        verifyButton = (Button)view.findViewById(R.id.verify_account);

        // Always shows the unverified icon here.
        statusView.setImageResource(R.drawable.ic_unverified_bank_account);

        accountImageUrl = database.getAccountImg(accountId);
        branchName = database.getAccountBranch(accountId);
        bankName = database.getAccountBank(accountId);
        holderName = database.getAccountHolder(accountId);
        accountNumber = database.getAccountNumber(accountId);
        keyAccountId = database.getKeyAccountId(accountId);

        amountListJson = database.getAccountAmount(String.valueOf(accountId));

        Log.d("VerifyAccount","amount list : "+ amountListJson);
        changeToList(amountListJson);

        // A failed image load falls back to the same default bank image used as the placeholder.
        Picasso.get()
                .load(accountImageUrl)
                .placeholder(R.drawable.ic_default_bank_account)
                .error(R.drawable.ic_default_bank_account)
                .noFade()
                .into(logoView);

        bankNameView.setText(bankName);
        branchView.setText(branchName);
        holderNameView.setText(holderName);

        // Keeps at most the last four digits. "123456789" gives "6789", and a shorter number such
        // as "12" is shown whole because the start index is clamped to 0.
        String lastFour = accountNumber.substring(Math.max(accountNumber.length() - 4, 0));
        accountNumberView.setText("XXXX-XXXX-XXXX-"+lastFour);

        amountText.setOnClickListener(this);
        verifyButton.setOnClickListener(this);
    }

    /**
     * Vibrates for 1000 ms; called only after a successful verification.
     */
    public void vibration() {
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(1000);
    }

}
