/*
 * Shows the merchant's saved bank accounts from the local account table and leads to the add,
 * verify, deposit and delete flows. onCreate opens the database, reads the app and terminal ids,
 * and opens three cursors: all accounts, active (flag 1) and pending (flag 0). onViewCreated binds
 * the all-accounts cursor to an AccountAdapter and uses the counts to show or hide the deposit
 * button and the empty-state layout; onDestroy closes the cursors. A long press opens a
 * confirmation dialog, then DeleteMerchantBankAccount posts the request in the background and, on
 * success, removes the local row and replaces this fragment with a fresh instance. Each navigation
 * replaces the R.id.fragment container, and Back is intercepted in onResume.
 */
package net.calleza.QPayMerchant.bankdeposite;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.Calendar;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.main.MerchantFragmentnothitapi;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

public class AccountListingFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemLongClickListener{

    /**
     * Name of the preferences file that onViewCreated reads the cached wallet balance from.
     */
    static  String prefs_name = "Mybalance";
    SharedPreferences prefs;
    Button addAccountButton,depositButton;
    ListView accountList;
    TextView infoText;
    QpayMerchantDatabase database;
    SQLiteDatabase writableDb;
    /**
     * The three cursors are opened in onCreate and closed in onDestroy, so they live as long as
     * the fragment.
     */
    Cursor allAccountsCursor;
    Cursor activeAccountsCursor;
    Cursor pendingAccountsCursor;
    QPayProgressDialog progressDialog;
    AccountAdapter adapter;
    LinearLayout emptyAccountLayout;
    String appId;
    String termId;
    /**
     * Raw preference string, null when no balance was stored; it is parsed only when deposit is
     * pressed.
     */
    String availableBalance;

    /**
     * Builds the delete confirmation; choosing proceed starts the delete task with the current
     * location from MerchantApplication.
     */
    public void custumDialogDeletAccount(final String rowID , final String accountID) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_delet_account, null);

        TextView txtMessage = (TextView) dialogView.findViewById(R.id.sure);
        TextView txtContent = (TextView) dialogView.findViewById(R.id.content);
        TextView txtinvoiceid = (TextView) dialogView.findViewById(R.id.content_text);

        ImageView clearDialog = (ImageView) dialogView.findViewById(R.id.clear_dialog);
        txtinvoiceid.setText("");
        txtMessage.setText("Are You Sure ?");
        txtContent.setText("Are you sure to delete the selected bank account details? This action can not be undone.");

        dialogBuilder.setView(dialogView);
        // Not cancelable, so only the close icon or proceed dismisses it.
        dialogBuilder.setCancelable(false);
        final AlertDialog alertDialog = dialogBuilder.create();
        // The transparent window background leaves only the inflated layout visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogView.findViewById(R.id.clear_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The constructor takes the account id before the row id, the reverse of this
                // method's parameter order.
                new DeleteMerchantBankAccount(appId, termId, accountID,((MerchantApplication)getActivity().getApplication()).getLat(), ((MerchantApplication)getActivity().getApplication()).getLng(),rowID).execute();
            }
        });
        // The size is set after show(); copyFrom keeps the window's other attributes, so only
        // width, height and gravity change.
        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());

        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        float density = displaymetrics.density;

        // Converts dp to pixels: at density 2.0 the dialog becomes 600 by 640 px.
        lp.width = (int) (300 * density);
        lp.height = (int) (320 * density);
        lp.gravity = Gravity.CENTER;

        alertDialog.getWindow().setAttributes(lp);
    }


    /**
     * Only builds the statement text, appending the date without quotes.
     */
    public String deletQuery(String date){
        return " delete from account where account.account_date = "+date;
    }

    /**
     * onPreExecute shows a progress dialog on the main thread, doInBackground sends the request,
     * and onPostExecute parses the reply and updates the list. Its fields hide the outer appId and
     * termId with the values passed in.
     */
    public class DeleteMerchantBankAccount extends AsyncTask<String, String, String> {

        double lat;
        double lng;
        String termId;
        String bankAccountId;
        String appId;
        String rowId;

        public DeleteMerchantBankAccount(String appId, String termId, String accountID, double lat, double lng, String rowID) {
            this.appId = appId;
            this.termId=termId;
            this.bankAccountId=accountID;
            this.lat=lat;
            this.lng=lng;
            this.rowId=rowID;
        }

        @Override
        protected String doInBackground(String... strings) {
            JSONObject jsonParams = new JSONObject();
            // Stays empty if the request throws, so new JSONObject("") fails in onPostExecute and
            // the error snackbar path runs.
            String resp = "";

            try {

                jsonParams.put(Tags.APPID_S, appId);
                jsonParams.put(Tags.TERMID_S, termId);
                jsonParams.put("bankAccId", bankAccountId);
                jsonParams.put("lat", lat);
                jsonParams.put("lng", lng);

                Log.d("accounts", "post delet account : "+jsonParams);

                // A blocking network call, made on the background thread.
                resp = HttpUrlConnectionPost.sendHTTPData("https://prod.payments.example/Service.svc/DeleteBankAccount", jsonParams);

                Log.d("accounts", "response from delet bank account : " + resp);

            } catch (Exception ee) {
                ee.printStackTrace();
            }

            return resp;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // This is the outer fragment's dialog, created in onPreExecute.
            progressDialog.dismiss();

            JSONObject jsonObject, innerObject;

            try {
                jsonObject = new JSONObject(s);
                // Expects an object named DeleteBankAccountResult holding a boolean under
                // Tags.SUCESS. A missing key throws and falls into the catch below.
                innerObject = jsonObject.getJSONObject("DeleteBankAccountResult");

                if(innerObject.getBoolean(Tags.SUCESS)){
                    // The local row is removed by _id only after the server reports success.
                    database.deletAccount(rowId);
                    // Re-queries the table so the list no longer shows the deleted row;
                    // changeCursor also closes the cursor it replaces.
                    Cursor c = writableDb.rawQuery(" select * from account ",null);
                    adapter.changeCursor(c);
                    adapter.notifyDataSetChanged();
                    // A new instance runs onCreate again, so the active and pending cursors and
                    // the button and empty-state visibility are rebuilt from the updated table.
                    getFragmentManager().beginTransaction().replace(R.id.fragment, new AccountListingFragment()).commit();
                }
                else {
                    new Utils().showSnackbar(emptyAccountLayout, "Sorry!Unable to delete the Bank Account.");
                }

            } catch (Exception e) {
                e.printStackTrace();
                // The snackbar is shown only while the fragment still has a view.
                if (getView() != null) {
                    new Utils().showSnackbar(emptyAccountLayout, "Sorry!Unable to delete the Bank Account.");
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(getContext());
            progressDialog.show();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.add_account :

                try {

                    // Adding is blocked while any account has flag 0, so at most one unverified
                    // account can be pending.
                    if(pendingAccountsCursor.getCount() > 0){
                        new Utils().showSnackbar(v, "Please verify the pending account first.");
                    }else {
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        Fragment accountFragment = new AddAccountFragment();
                        transaction.replace(R.id.fragment, accountFragment);
                        transaction.commit();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.deposite_amount :

                try {

                    // A null balance is treated as 0 and shows the insufficient message. A
                    // non-numeric balance throws in parseDouble and is caught below, so the deposit
                    // screen is not opened and no message is shown.
                    if(availableBalance != null && Double.parseDouble(availableBalance) >= 1){
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        Fragment depositeFragment = new DepositeAccountList();
                        transaction.replace(R.id.fragment, depositeFragment);
                        transaction.commit();
                    }
                    else {
                        new Utils().showSnackbar(v, "Insufficient wallet amount for deposit.");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }
    }

    /**
     * Called by AccountAdapter's verify button with the server account id and the local _id, which
     * go into the bundle under keys the verify screen reads. setArguments runs before commit, so
     * the arguments are in place when the fragment attaches.
     */
    public void onClickVerify(String id,String rowId){
        try {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            VerifyAccountFragment verifyAccountFragment = new VerifyAccountFragment();
            transaction.replace(R.id.fragment,verifyAccountFragment);
            Bundle bundle = new Bundle();
            bundle.putString("account_id",id);
            bundle.putString("_id",rowId);
            verifyAccountFragment.setArguments(bundle);
            transaction.commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening the readable and writable databases creates or upgrades the file if needed; the
        // writable handle is kept for every query here.
        database = new QpayMerchantDatabase(getContext());
        database.getReadableDatabase();
        database.getWritableDatabase();
        writableDb = database.getWritableDatabase();
        // Stored ids that are later sent with the delete request.
        appId = database.getAppId();
        termId = database.getTermId();

        // Calendar.MONTH is zero-based, hence the + 1. The string is only passed to deletQuery,
        // which does not run it.
        Calendar cc = Calendar.getInstance();
        int datee_now = cc.get(Calendar.DAY_OF_MONTH);
        int month_now = cc.get(Calendar.MONTH) + 1;
        int year_now = cc.get(Calendar.YEAR);

        String currentdate_toDelet = datee_now+"/"+month_now+"/"+year_now;
        deletQuery(currentdate_toDelet);

        // The counts of these cursors decide the button and empty-state visibility in
        // onViewCreated and whether adding is allowed in onClick.
        allAccountsCursor = writableDb.rawQuery(" select * from account ",null);

        activeAccountsCursor = writableDb.rawQuery(" select * from account where account.act_flag_account = 1 ",null);

        pendingAccountsCursor = writableDb.rawQuery(" select * from account where account.act_flag_account = 0 ",null);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cursors are closed here, not in onDestroyView, because they were opened in onCreate.
        allAccountsCursor.close();
        activeAccountsCursor.close();
        pendingAccountsCursor.close();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_main,container,false);
        return view;
    }

    /**
     * With a CursorAdapter, rowId is the row's _id column, which is used to look up the server
     * account id in the database.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, final long rowId) {

        String bankAccountID = null;

        bankAccountID = database.getKeyAccountId(String.valueOf(rowId));

        custumDialogDeletAccount(String.valueOf(rowId),bankAccountID);

        // Returning false reports the long press as not consumed.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable and focused to receive key events; Back is handled on
        // ACTION_UP only, so it acts once per press.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    Fragment fragment = null;
                    fragment = new MerchantFragmentnothitapi();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment, fragment);
                    // Adds this replacement to the back stack so it can be popped later.
                    transaction.addToBackStack(null);
                    Bundle b = new Bundle();
                    b.putInt("id", 1);
                    fragment.setArguments(b);
                    transaction.commit();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Account List");
        prefs = getActivity().getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
        // null when the balance was never stored; onClick treats null as insufficient.
        availableBalance = prefs.getString("available_balance",null);

        addAccountButton = view.findViewById(R.id.add_account);
        depositButton = view.findViewById(R.id.deposite_amount);
        accountList = view.findViewById(R.id.account_list);
        infoText = view.findViewById(R.id.information);
        emptyAccountLayout = view.findViewById(R.id.empty_account);

        addAccountButton.setOnClickListener(this);
        depositButton.setOnClickListener(this);

        // swapCursor with the same cursor already given to the constructor changes nothing and
        // returns null.
        adapter = new AccountAdapter(getContext(),allAccountsCursor,this);
        adapter.swapCursor(allAccountsCursor);
        accountList.setAdapter(adapter);
        accountList.setOnItemLongClickListener(this);

        // Deposit is offered only when at least one account has flag 1; the log prints the total
        // account count, not the active one.
        if(activeAccountsCursor.getCount() > 0){
            Log.d("accounts","counter : "+allAccountsCursor.getCount());
            depositButton.setVisibility(View.VISIBLE);
        }
        else {
            depositButton.setVisibility(View.GONE);
        }

        // With no accounts at all, the list and header text are hidden and the empty layout is
        // shown instead.
        if(allAccountsCursor.getCount() > 0){
            emptyAccountLayout.setVisibility(View.GONE);
            infoText.setText("Bank Account Information");
        }
        else {
            accountList.setVisibility(View.GONE);
            emptyAccountLayout.setVisibility(View.VISIBLE);
            infoText.setVisibility(View.GONE);
        }
    }
}
