/*
 * Lists the bank accounts flagged active in the local database and lets the merchant pick one to
 * deposit into. A cursor opened in onCreate feeds AccountDepositAdapter and is closed, with the
 * database, in onDestroy. After the view is built, CheckHoldaingAmount asks the server whether a
 * deposit is still pending and stores the answer in hasPendingDeposit and pendingAmount.
 * onItemClick reads that flag: while it is false the chosen row id goes to DepositeAmountFragment,
 * otherwise a failure dialog explains the pending deposit.
 */
package net.calleza.QPayMerchant.bankdeposite;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Tags;

import org.json.JSONArray;
import org.json.JSONObject;

public class DepositeAccountList extends Fragment implements AdapterView.OnItemClickListener {
    ListView accountList;
    AccountDepositAdapter accountAdapter;
    QpayMerchantDatabase database;
    Cursor cursor;
    SQLiteDatabase sqliteDatabase;
    String appId, termId;

    QPayProgressDialog progressDialog;
    /**
     * False until the status response says otherwise, so taps made before the response arrives, or
     * after a failed check, go straight to the amount screen.
     */
    boolean hasPendingDeposit;
    /**
     * Set only when a pending deposit is reported; used in both pending-deposit messages.
     */
    String pendingAmount;

    /**
     * Non-cancelable dialog with a verification-failure icon; its only button returns to
     * AccountListingFragment.
     */
    public void custumdialogfailure(String title, String message) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);

        TextView messageTextview = (TextView) dialogView.findViewById(R.id.dialog_msg);
        TextView messageTitle = (TextView) dialogView.findViewById(R.id.title);
        ImageView messageImage = (ImageView) dialogView.findViewById(R.id.dialog_image);
        messageImage.setImageResource(R.drawable.ic_bank_verification_failure);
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
                getFragmentManager().beginTransaction().replace(R.id.fragment, new AccountListingFragment()).commit();
            }
        });

        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // 300 by 320 dp converted with the screen density, for example 900 by 960 pixels at a
        // density of 3.0.
        float scale = getResources().getDisplayMetrics().density;
        int dpAsPixelswidth = (int) (300 * scale);
        int dpAsPixelsheihgt = (int) (scale * 320);
        lp.width = dpAsPixelswidth;
        lp.height = dpAsPixelsheihgt;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        database = new QpayMerchantDatabase(getContext());
        database.getReadableDatabase();
        database.getWritableDatabase();
        // This handle runs the raw account query below.
        sqliteDatabase = database.getWritableDatabase();
        appId = database.getAppId();
        termId = database.getTermId();

        // Only rows with act_flag_account = 1 are listed; the cursor is created once here and
        // reused if the view is recreated.
        cursor = sqliteDatabase.rawQuery(" select * from account where account.act_flag_account = 1 ", null);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed here rather than in a view callback because it was opened in onCreate and
        // outlives the view.
        if (cursor != null) {
            cursor.close();
        }
        if (database != null) {
            database.close();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.deposite_list_account, container, false);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Log.d("devlog", "position : " + id);
        if (!hasPendingDeposit) {
            Fragment fragment = new DepositeAmountFragment();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment, fragment);
            Bundle bundle = new Bundle();
            // The adapter's id for the tapped row is passed as a string under the key "id".
            bundle.putString("id", String.valueOf(id));
            fragment.setArguments(bundle);
            fragmentTransaction.commit();
        } else {

            custumdialogfailure("Deposit is in progress!", "Previous deposit with amount NPR " + pendingAmount + " is in progress. Once previous deposit gets completed, you can initiate another deposit.");

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        accountList = view.findViewById(R.id.account_list);

        accountAdapter = new AccountDepositAdapter(getContext(), cursor, this);
        accountAdapter.swapCursor(cursor);
        accountList.setAdapter(accountAdapter);
        accountList.setOnItemClickListener(this);

        // Started after the adapter is set, so the list is already shown while the status check
        // runs.
        new CheckHoldaingAmount().execute();
    }

    /**
     * Fetches the pending-deposit status for this appId and termId.
     */
    public class CheckHoldaingAmount extends AsyncTask<String, String, String> {
        String response = "";
        JSONObject jsonObject;

        @Override
        protected String doInBackground(String... strings) {
            HttpUrlConnectionPost httpUrlConnectionPost = new HttpUrlConnectionPost();
            jsonObject = new JSONObject();
            try {
                jsonObject.put(Tags.APPID_S, appId);
                jsonObject.put(Tags.TERMID_S, termId);

                Log.d("devlog", "pending post : " + jsonObject);
                response = httpUrlConnectionPost.sendHTTPData("https://api.merchant-pay.example/Service.svc/checkipstxnstatus", jsonObject);
                Log.d("devlog", "pending response : " + response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Shown in onPreExecute and dismissed before parsing, so it closes even when the
            // response is bad.
            progressDialog.dismiss();
            try {
                JSONObject json = new JSONObject(s);
                JSONObject otpJson = json.getJSONObject("CheckIpsTxnStatusResult");
                // data is read before success is checked, so a response without that array throws
                // even when success is false. The exception is only printed, and hasPendingDeposit
                // keeps its value.
                JSONArray pendingArray = otpJson.getJSONArray("data");
                boolean success = otpJson.getBoolean("success");

                if (success) {

                    // Only the first array element is used. {"IsPendingTxn": true,
                    // "DepositBalance": "500"} sets the flag and shows a dialog naming NPR 500; an
                    // empty array throws and leaves the flag unchanged.
                    JSONObject dataOfAccount = pendingArray.getJSONObject(0);
                    hasPendingDeposit = dataOfAccount.getBoolean("IsPendingTxn");
                    if (hasPendingDeposit) {
                        pendingAmount = dataOfAccount.getString("DepositBalance");
                        custumdialogfailure("Deposit is in progress!", "Previous deposit with amount NPR " + pendingAmount + " is in progress. Once previous deposit gets completed, you can initiate another deposit.");
                    }
                }
            } catch (Exception e) {
                // A failed request returns "", which fails to parse here, so the list stays usable
                // with no pending block.
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Kept in the field so onPostExecute dismisses this same spinner.
            progressDialog = new QPayProgressDialog(getContext());
            progressDialog.show();
        }
    }
}
