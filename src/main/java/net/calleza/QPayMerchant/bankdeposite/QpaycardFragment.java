/*
 * Shows the merchant's card screen: a switch that activates or deactivates the card, plus the
 * masked card number and expiry date. onCreate reads the card flag and the app and terminal ids
 * from the local database. onViewCreated sets the switch from that flag, attaches the listener,
 * and shows card details from shared preferences or fetches them with GetmerchantCard. Toggling
 * the switch runs ActivateCard, which posts the new status, stores the resulting flag and opens a
 * result dialog whose button opens MainActivityNew. Both tasks share the progressDialog field and
 * rely on the ids and location being available before they run.
 */
package net.calleza.QPayMerchant.bankdeposite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;

import org.json.JSONObject;

/**
 * Acts as its own switch listener, so the listener can be detached and reattached by passing null
 * and this.
 */
public class QpaycardFragment extends Fragment implements CompoundButton.OnCheckedChangeListener{
    SharedPreferences cardPrefs;
    QPayProgressDialog progressDialog;
    Switch cardSwitch;
    TextView cardStatusView;
    TextView cardNoView;
    TextView expDateView;
    /**
     * Shared preferences file that caches the last four card digits under card_no and the expiry
     * date under card_exp.
     */
    static  String prefsFileName = "Mybalance";
    String last4Digits;
    /**
     * Card state read once in onCreate. Null, empty and "0" mean inactive, and every check in this
     * class treats any other value as active.
     */
    String qcardFlag ="";
    String appId;
    String termId;
    QpayMerchantDatabase merchantDatabase;


    /**
     * Shows a non-cancelable success dialog. Its only exit is the proceed view, which dismisses
     * it, opens MainActivityNew and finishes the current activity, so each result leaves this
     * screen.
     */
    public void custumdialogSucess(String title, String msg){
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        final View dialog_view= getActivity().getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends,null);
        final TextView dialog_msg=(TextView)dialog_view.findViewById(R.id.dialog_msg);
        final TextView dialog_title =(TextView)dialog_view.findViewById(R.id.title);
        ImageView dialogImage = (ImageView)dialog_view.findViewById(R.id.dialog_icon);
        dialogImage.setImageResource(R.drawable.ic_card_verification_success);
        dialog_title.setText(title);
        dialog_msg.setText(msg);
        builder.setView(dialog_view);
        builder.setCancelable(false);
        final Dialog dialog=builder.create();
        // Clears the default window background so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog_view.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    Intent i = new Intent(getActivity(), MainActivityNew.class);
                    startActivity(i);
                    getActivity().finish();

                } catch (Exception e){
                    // If the fragment is detached, getActivity() returns null and building the
                    // Intent or calling finish throws. The exception is only logged.
                    e.printStackTrace();

                }
            }
        });
        dialog.show();
        // The size is given in dp and converted to pixels with the screen density. For example,
        // density 2.0 gives 600 by 640 px.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        lp.width = (int) (300 * density);
        lp.height = (int) (320 * density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }
    /**
     * Failure counterpart of custumdialogSucess. It follows the same flow with a different layout,
     * icon view id and a slightly larger size of 320 by 340 dp.
     */
    public void custumdialogfailure(String title,String msg){
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        final View dialog_view= getActivity().getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends_fail,null);
        final TextView dialog_msg=(TextView)dialog_view.findViewById(R.id.dialog_msg);
        final TextView dialog_title =(TextView)dialog_view.findViewById(R.id.title);
        ImageView dialogImage = (ImageView)dialog_view.findViewById(R.id.dialog_image);
        dialogImage.setImageResource(R.drawable.ic_card_verification_failure);
        dialog_title.setText(title);
        dialog_msg.setText(msg);
        builder.setView(dialog_view);
        builder.setCancelable(false);
        final AlertDialog dialog=builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View   proceedTxt = dialog_view.findViewById(R.id.proceed_txt);
        proceedTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                     Intent i = new Intent(getActivity(), MainActivityNew.class);
                     startActivity(i);
                     getActivity().finish();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        lp.width = (int) (320 * density);
        lp.height = (int) (340 * density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * Setting the switch in code also fires this listener once it is registered, so every
     * setChecked call below can start another request once the listener is attached in
     * onViewCreated.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // card_status "00" activates the card, "90" deactivates it
        if (isChecked){
            new ActivateCard("00").execute();
        } else {
            new ActivateCard("90").execute();
        }
    }

    /**
     * Posts one status change for the card. cardStatus holds the requested status, and the result
     * callback uses it to choose which state and message to show.
     */
    public class ActivateCard extends AsyncTask<String, String, String>{
        String cardStatus;
        public ActivateCard (String cardStatus){
            this.cardStatus = cardStatus;
        }
        @Override
        protected String doInBackground(String... strings) {
            HttpUrlConnectionPost httpUrlConnectionPost = new HttpUrlConnectionPost();
            // Stays empty if building or sending the request throws. Parsing that empty string
            // then fails in onPostExecute, which leads into its catch branch.
            String jsonString = "";
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("app_id", appId);
                jsonObject.put("term_id", termId);
                jsonObject.put("card_status", cardStatus);
                // The current latitude and longitude are read from the application object when the
                // request is built.
                jsonObject.put("lat", ((MerchantApplication)getActivity().getApplication()).getLat());
                jsonObject.put("lng", ((MerchantApplication)getActivity().getApplication()).getLng());
                Log.d("QpaycardFragment","card activation post : "+jsonObject);
                jsonString = HttpUrlConnectionPost.sendHTTPData("https://merchant-api.example/QPay.svc/merchantcard",jsonObject);
                Log.d("QpaycardFragment","card activation response : "+jsonString);

            } catch ( Exception e){
                e.printStackTrace();
            }
            return jsonString;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Stored in the shared field so onPostExecute can dismiss it.
            progressDialog = new QPayProgressDialog(getActivity());
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // Dismissed before parsing, so the progress dialog closes whatever the response
                // holds.
                progressDialog.dismiss();
                JSONObject jsonObject = new JSONObject(s);
                JSONObject jsonObject1 =  jsonObject.getJSONObject("MerchantCardResult");
                String status  = jsonObject1.getString("status");
                // Server status "00" means the change was accepted. The switch and label then
                // follow the requested status, not the previously stored flag.
                if (status.equals("00")){
                    if (cardStatus.equals("00")){
                        // The user's toggle has normally already moved the switch to this state.
                        // In that case setChecked changes nothing and does not fire the listener
                        // again.
                        cardSwitch.setChecked(true);
                        cardStatusView.setText("Deactivate Card");
                        // Persists the new state as "1" or "0" so the next onCreate reads it.
                        merchantDatabase.updateQcardFlag("1");
                        custumdialogSucess("Card Activated Successfully!", "Your QPay card ending with "+ last4Digits+ " activated successfully.");
                    } else {
                        cardSwitch.setChecked(false);
                        cardStatusView.setText("Activate Card");
                        merchantDatabase.updateQcardFlag("0");
                        custumdialogSucess("Card Deactivated Successfully!", "Your QPay card ending with "+ last4Digits+ " deactivated successfully.");

                    }
                } else {
                    // On a rejected request the switch is reset from the flag read at creation.
                    // The listener is detached while the switch is changed, so no other request
                    // is sent.
                    cardSwitch.setOnCheckedChangeListener(null);
                    // Example: with flag "1", a rejected request puts the switch back on and shows
                    // the Deactivate Card label with the deactivation failure message.
                    if (qcardFlag!=null && !qcardFlag.isEmpty() && !qcardFlag.equals("0")){
                        cardSwitch.setChecked(true);
                        cardStatusView.setText("Deactivate Card");
                    custumdialogfailure("Card Deactivate Failure!", "Your QPay card ending with "+ last4Digits+ " fail  to deactivate.");

                    } else {
                        cardSwitch.setChecked(false);
                        cardStatusView.setText("Activate Card");
                        custumdialogfailure("Card Activated Failure!", "Your QPay card ending with "+ last4Digits+ " fail  to activate.");
                    }
                    cardSwitch.setOnCheckedChangeListener(QpaycardFragment.this);
                }
            } catch (Exception e){
                // Reached when the response is empty or not JSON, or lacks MerchantCardResult or
                // status. The switch is restored from the flag as for a rejected request, but the
                // message says no card was found.
                e.printStackTrace();
                progressDialog.dismiss();
                // Without a host activity the views and dialogs can't be used, so the method stops
                // right after dismissing the progress dialog.
                if (getActivity() == null) return;
                cardSwitch.setOnCheckedChangeListener(null);
                if (qcardFlag!=null && !qcardFlag.isEmpty() && !qcardFlag.equals("0")){
                    cardSwitch.setChecked(true);
                    cardStatusView.setText("Deactivate Card");
                    custumdialogfailure("Card Deactivate Failure!", "Sorry! We could not find any QPay Card assigned to this user.");

                } else {
                    cardSwitch.setChecked(false);
                    cardStatusView.setText("Activate Card");
                    custumdialogfailure("Card Activated Failure!", "Sorry! We could not find any QPay Card assigned to this user.");

                }
                cardSwitch.setOnCheckedChangeListener(QpaycardFragment.this);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists, so the flag and ids are ready when onViewCreated and both
        // tasks read them.
        merchantDatabase = new QpayMerchantDatabase(getActivity());
         merchantDatabase.getReadableDatabase();
         // The flag is read only here and is not refreshed after a later successful change.
         qcardFlag = merchantDatabase.getQcardFlag();
         appId = merchantDatabase.getAppId();
         termId = merchantDatabase.getTermId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; the views are looked up in onViewCreated.
        return inflater.inflate(R.layout.qpay_card, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the activity title while this screen is shown.
        getActivity().setTitle("");
        cardSwitch = (Switch)view.findViewById(R.id.enable_card);
        cardStatusView = (TextView)view.findViewById(R.id.card_status);
        cardNoView = (TextView)view.findViewById(R.id.card_no);
        expDateView = (TextView)view.findViewById(R.id.exp_date);

        try {
            // The state is set before the listener is attached, so this first setChecked sends no
            // request.
            if (qcardFlag!=null && !qcardFlag.isEmpty() && !qcardFlag.equals("0")){
                cardSwitch.setChecked(true);
                cardStatusView.setText("Deactivate Card");
            } else {
                cardSwitch.setChecked(false);
                cardStatusView.setText("Activate Card");
            }
            cardSwitch.setOnCheckedChangeListener(this);

        } catch ( Exception e){
            e.printStackTrace();
        }
        try {
            cardPrefs =  getActivity().getSharedPreferences(prefsFileName,Context.MODE_PRIVATE);
            // A missing value gives null, so length() throws and the catch below starts the fetch.
            // A cached value that is not exactly four characters long also triggers the fetch.
            last4Digits = cardPrefs.getString("card_no",null);
            Log.d("QpaycardFragment","card no  merchant : "+last4Digits);
           if (last4Digits.length()!=4){
               new GetmerchantCard().execute();

           } else {
               String exp_date = cardPrefs.getString("card_exp",null);
               // Example: a cached "1234" is shown as XXXX-XXXX-XXXX-1234.
               cardNoView.setText("XXXX-XXXX-XXXX-"+last4Digits);
               expDateView.setText(exp_date);
           }
        }
        catch (Exception e){
            e.printStackTrace();
            new GetmerchantCard().execute();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches the card's last four digits and expiry date, caches them in shared preferences and
     * shows them. It runs when no valid cached digits exist.
     */
    public class GetmerchantCard  extends AsyncTask<String, String , String>{
        @Override
        protected String doInBackground(String... strings) {
            String jsonString = "";
            HttpUrlConnectionPost httpUrlConnectionPost = new HttpUrlConnectionPost();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(Tags.APPID,appId);
                jsonObject.put("term_id",termId);
                jsonObject.put("lat", ((MerchantApplication)getActivity().getApplication()).getLat());
                jsonObject.put("lng", ((MerchantApplication)getActivity().getApplication()).getLng());
                Log.d("QpaycardFragment","post card info : "+jsonObject);
                jsonString = HttpUrlConnectionPost.sendHTTPData("https://merchant-api.example/QPay.svc/getmerchantcard",jsonObject);
                Log.d("QpaycardFragment","response card info : "+jsonString);
            } catch (Exception e){
                e.printStackTrace();
            }
            return jsonString;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismissed outside the try, so the progress dialog closes even when the response
            // can't be parsed.
            progressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONObject jsonObject1 =  jsonObject.getJSONObject("GetMerchantCardResult");
                String status = jsonObject1.getString("status");
                if (status.equals("00")){
                    // Both values are written with commit(), which saves them synchronously. They
                    // are then read back so last4Digits holds the fetched digits for later result
                    // messages.
                    cardPrefs = getActivity().getSharedPreferences(prefsFileName,Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = cardPrefs.edit();
                    editor.putString("card_no",jsonObject1.getString("last_4"));
                    editor.putString("card_exp",jsonObject1.getString("exp_date"));
                    editor.commit();
                    cardPrefs =  getActivity().getSharedPreferences(prefsFileName,Context.MODE_PRIVATE);

                    String exp_date = cardPrefs.getString("card_exp",null);
                                        last4Digits = cardPrefs.getString("card_no",null);
                    // Fills the views only when both values were read back.
                    if (exp_date!=null && last4Digits!=null){
                        cardNoView.setText("XXXX-XXXX-XXXX-"+last4Digits);
                        expDateView.setText(exp_date);
                    }
                    try {
                        // Reapplies the flag-based state with the listener attached. Since the
                        // flag has not changed since onViewCreated, the switch normally already
                        // matches and no request fires.
                        if (qcardFlag!=null && !qcardFlag.isEmpty() && !qcardFlag.equals("0")){
                            cardSwitch.setChecked(true);
                            cardStatusView.setText("Deactivate Card");
                        } else {
                            cardSwitch.setChecked(false);
                            cardStatusView.setText("Activate Card");
                        }

                    } catch ( Exception e){
                        e.printStackTrace();
                    }

                } else {
                    // Any status other than "00" shows the not-found dialog, whose button leaves
                    // this screen.
                    custumdialogfailure("Card not found!", "Sorry! We could not find any QPay Card assigned to this merchant.");

                }

            } catch (Exception e){
                e.printStackTrace();
                // Showing the dialog needs the host activity. If the fragment is gone, that call
                // throws and the exception is only logged.
                try {
                    custumdialogfailure("Card not found!", "Sorry! We could not find any QPay Card assigned to this merchant.");

                } catch (Exception e1){
                    e1.printStackTrace();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Stored in the shared field and dismissed in onPostExecute.
            progressDialog = new QPayProgressDialog(getContext());
            progressDialog.show();
        }
    }
}
