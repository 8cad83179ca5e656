/*
 * Collects a four-digit PIN twice and, when both entries match, posts a freshly generated reset
 * PIN with the app id, terminal id and saved location to the server. On a "00" reply, it stores
 * the entered PIN, a PIN flag and the reset PIN in the merchant database, then opens the main
 * activity. The app and terminal ids are read in onCreate and the location in onViewCreated, so
 * both are in place before the button can be tapped. The inner task reads these outer fields
 * directly and shares the progress dialog field between its pre- and post-execute callbacks.
 */
package net.calleza.QPayMerchant.code;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.security.SecureRandom;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;

import org.json.JSONException;
import org.json.JSONObject;

public class Setpassword extends Fragment implements View.OnClickListener {


    /**
     * Created in SendRandompin.onPreExecute and dismissed in its onPostExecute; it is kept as a
     * field because those two callbacks run at different times.
     */
    private QPayProgressDialog pDialog;
    /**
     * randomPin is set just before the task starts, then sent in doInBackground and saved on
     * success; termId is loaded once in onCreate.
     */
    String randomPin,termId;
    private Button set;
    /**
     * pass keeps the entered PIN until the server replies, because it is written to the database
     * only on success; lat and lng hold whatever the location preferences contained, or "" if
     * nothing was saved.
     */
    private String pass, confirm, lat, lng, app_id;
    private EditText password, confirm_pass;
    SharedPreferences preferences;
    private QpayMerchantDatabase qpayMerchantDatabase;
    String locationPrefsName = "location";


    /**
     * Adds 1000 to a value in 0..1999, so the result lies in 1000..2999 and always has four
     * digits; for example, nextInt returning 1537 gives "2537".
     */
    public String gen() {
        SecureRandom r = new SecureRandom();
        return String.valueOf(1000 + r.nextInt(2000));
    }


    @Override
    public void onClick(View view) {
        // Only the set button registers this listener, so every click here is a submit.
        setLocalPassword();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qpayMerchantDatabase = new QpayMerchantDatabase(getActivity());
        // Opens the database before the two getters below read from it; both ids are captured once
        // and reused for every send from this fragment.
        qpayMerchantDatabase.getReadableDatabase();
        termId = qpayMerchantDatabase.getTermId();
        app_id = qpayMerchantDatabase.getAppId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle b) {
        // attachToRoot must stay false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.set_pin_password, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle b) {
        super.onViewCreated(view, b);
        // Mode 0 is private mode; the location is re-read each time the view is created, and
        // missing keys become "" and are sent unchanged.
        preferences = getActivity().getSharedPreferences(locationPrefsName, 0);
        lat = preferences.getString("lat", "");
        lng = preferences.getString("lng", "");

        getActivity().setTitle("");
        password = view.findViewById(R.id.pin_id);
        confirm_pass = view.findViewById(R.id.confirm_pin_id);
        set = view.findViewById(R.id.set_local_sec);
        set.setOnClickListener(this);



        // Moves focus to the confirmation field once the first field holds four characters; this
        // watcher does not stop further typing.
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires only on the edit that leaves exactly four characters, so deleting back to
                // four also moves focus.
                if(editable.length() == 4)
                    confirm_pass.requestFocus();
            }
        });

        confirm_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only hides the keyboard at four characters; the PIN is still submitted only by
                // the button.
                if(editable.length() == 4){
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //Hide the keyboard using the window token of the currently focused view.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }
            }
        });
    }


    // Validates the entered PIN and, if both entries match, registers a random reset PIN with the server
    public void setLocalPassword() {
        try {
            pass = password.getText().toString();

            confirm = confirm_pass.getText().toString();
            // Both entries must be exactly four characters, and only the length is tested; "12"
            // with "1234" falls to the else branch and shows "Enter four digit" on both fields.
            if (pass.length() == 4 && confirm.length() == 4) {                                 /// Condition to check entered length
                // The lengths are already known to be four here, so in practice only a mismatch
                // makes this true; "1234" with "1243" clears both fields, while "1234" with "1234"
                // goes on to send.
                if (password.getText().toString().length() != 4 || confirm_pass.getText().toString().length() != 4 || !password.getText().toString().equals(confirm_pass.getText().toString())) {/// Condition to check password with confirm password and entered length
                    password.setError("Enter Same password");
                    confirm_pass.setError("Enter password");
                    // Both fields are cleared so the user re-enters the PIN and its confirmation
                    // together.
                    password.getText().clear();
                    confirm_pass.getText().clear();

                } else {
                    // A new reset PIN is generated on each attempt, so a retry after a failure
                    // sends a different value.
                    randomPin = gen();
                    new SendRandompin().execute();
                }
            } else {
                password.setError("Enter four digit");
                confirm_pass.setError("Enter four digit");
            }
        }catch (NullPointerException e){
            e.printStackTrace();
            // Any null view or activity during validation ends in this generic message rather than
            // a crash.
            Toast.makeText(getContext() , "Something Wrong !" , Toast.LENGTH_LONG ).show();
        }
    }


    /**
     * Inner, non-static task that reads app_id, termId, randomPin, lat and lng from the fragment
     * and writes the result back through its database.
     */
    public class SendRandompin extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            HttpUrlConnectionPost httpUrlConnectionPost = new HttpUrlConnectionPost();
            // Stays null if sending or parsing fails, and onPostExecute treats null as a failure.
            String status = null;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("app_id", app_id);
                jsonObject.put("term_id", termId);
                jsonObject.put("reset_pin", randomPin);
                jsonObject.put("lat", lat);
                jsonObject.put("lng", lng);

                String url = "https://prod.payments.example/Service.svc/storeresetpinmerchant";

                String result = httpUrlConnectionPost.sendHTTPData(url, jsonObject);
                // The reply is expected to look like
                // {"StoreResetPinMerchantResult":{"status":...}}; a missing key or unparsable text
                // throws and is caught below, leaving status null.
                JSONObject object1 = new JSONObject(result);
                JSONObject object2 = object1.getJSONObject("StoreResetPinMerchantResult");
                status = object2.getString("status");
                Log.d("devlog", "result pin send : " + result);
                Log.d("devlog", "post random : sent for term " + termId);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            return status;
        }

        @Override
        protected void onPostExecute(String status) {
            super.onPostExecute(status);
            // The dialog is dismissed before any branching, so it closes whatever the outcome.
            pDialog.dismiss();
            try {
                if (status != null && !status.isEmpty()) {
                    // "00" is the only status treated as success; any other code shows the same
                    // failure toast as a null status.
                    if (status.equals("00")) {
                        // The PIN and its flag are written only after the server accepts the reset
                        // PIN, so a rejected or failed send leaves the stored values unchanged by
                        // this code.
                        qpayMerchantDatabase.updatePin_l(pass);
                        qpayMerchantDatabase.updateFlagPin("1");

                        Log.d("devlog" , "random key stored");
                        // The reset PIN is still stored wrapped in single quotes; nothing reads
                        // it back.
                        qpayMerchantDatabase.updateRandom_pin("'" + randomPin + "'");
                        // Finishing the hosting activity after starting the main screen removes
                        // this screen from the back stack.
                        startActivity(new Intent(getActivity(), MainActivityNew.class));
                        getActivity().finish();
                        Toast.makeText(getContext(), "Successfully updated your password.", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(getContext(), "Failed to set Password.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Failed to set Password.", Toast.LENGTH_SHORT).show();
                }
            }catch (NullPointerException e){
                e.printStackTrace();
                Toast.makeText(getContext(), "Failed to set Password.", Toast.LENGTH_SHORT).show();
            }catch (RuntimeException e){
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }

        }



        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Built on the UI thread before the background work starts; onPostExecute relies on
            // this field being set here.
            pDialog = new QPayProgressDialog(getActivity());
            pDialog.show();
        }

    }

}
