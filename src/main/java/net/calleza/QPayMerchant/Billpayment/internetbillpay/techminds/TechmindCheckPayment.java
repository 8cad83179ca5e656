/*
 * Looks up a customer's subscription under bill-pay code 321 and hands back a parsed Techmind with
 * its plan prices. The constructor builds the progress dialog and onPreExecute shows it.
 * doInBackground then posts a JSON request with the app id, customer id, location and the entered
 * user name. onPostExecute dismisses the dialog, parses the reply and reports to the callback
 * through onSuccess or onFailed. Errors from the network call, a null reply or a missing JSON key
 * are caught and routed to onFailed rather than thrown.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.techminds;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import net.calleza.QPayMerchant.Billpayment.internetbillpay.classictech.GeneralCallback;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class TechmindCheckPayment extends AsyncTask<String, String, String> {

    private Context context;
    private GeneralCallback.TechMindsCallback<Techmind> techmindTechMindsCallback;
    /**
     * Built in the constructor, so each task instance owns one dialog that is shown before its
     * single run and dismissed after it.
     */
    private QPayProgressDialog progressDialog;
    /**
     * Sent to the server as opt1.
     */
    private String userName;

    public TechmindCheckPayment(Context context, String userName, GeneralCallback.TechMindsCallback<Techmind> techmindTechMindsCallback) {
        this.context=context;
        this.techmindTechMindsCallback=techmindTechMindsCallback;
        this.userName=userName;
        progressDialog=new QPayProgressDialog(context);
    }

    @Override
    protected String doInBackground(String... strings) {

        // Any exception here, whether from building the JSON or from the HTTP call, is swallowed
        // and becomes a null result that onPostExecute reports as a failure.
        try {
            JSONObject object =new JSONObject();
            object.put("appId", GeneralPref.getAppId());
            object.put("id",GeneralPref.getCustId());
            object.put("lat",LatLngPref.getLat());
            object.put("lng",LatLngPref.getLng());
            object.put("billPayCode","321");
            object.put("opt1",this.userName);
            // opt2 and opt3 are sent as empty strings for this code.
            object.put("opt2","");
            object.put("opt3","");
            Utility.isBuild(object.toString());
            return NetworkAPI.sendHTTPData(Utils.CHECKUBS_PAYMENT,object);
        }catch (Exception  e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Dismissed before parsing starts, so the dialog closes on every outcome, including the
        // catch path.
        progressDialog.dismiss();
        Log.d("techmind","response: "+s);
        // Default used when the reply is null or has no "message". Once "message" is read, the
        // server text replaces it even for later parse errors: status "00" with message "OK" but
        // no "Email" ends in onFailed("OK").
        String message="Failed to get data";
        try {
            Utility.isBuild(s);
            // A null response makes this throw, and the catch below reports it with the default
            // message.
            JSONObject jsonObject =new JSONObject(s);
            String status=jsonObject.getString("status");
            message=jsonObject.getString("message");
            // Only status "00" counts as success; any other status passes the server message to
            // onFailed.
            if (status.equals("00")){
                Techmind techmind=new Techmind();
                List<AvailablePlans> availablePlans=new ArrayList<>();
                JSONArray jsonArray= jsonObject.getJSONArray("data");
                // Only the first element of "data" is read, and an empty array throws and ends in
                // onFailed.
                JSONObject data= jsonArray.getJSONObject(0);
                techmind.setCustomerName(data.getString("CustomerName"));
                techmind.setEmail(data.getString("Email"));
                techmind.setExpiryDate(data.getString("Expiration"));
                techmind.setMobileNumber(data.getString("MobileNumber"));
                techmind.setMonthlyCharge(data.getString("MonthlyCharge"));
                techmind.setPreviousBalance(data.getString("PreviousBalance"));
                techmind.setSessionId(data.getString("SessionId"));

                // Plan prices are keyed by period name, and all five keys must be present or the
                // whole lookup fails.
                JSONObject plans= data.getJSONObject("availableplans");



                // Plans are added in a fixed order: 15, 30, 60, 90 and 180 days. daysInWords keeps
                // the JSON key, and days holds the display label.
                AvailablePlans fifteenDays=new AvailablePlans();
                fifteenDays.setDaysInWords("FifteenDays");
                fifteenDays.setDays("15 Days");
                fifteenDays.setPrice(plans.getString("FifteenDays"));
                availablePlans.add(fifteenDays);


                AvailablePlans thirtyDays=new AvailablePlans();
                thirtyDays.setDaysInWords("ThirtyDays");
                thirtyDays.setDays("30 Days");
                thirtyDays.setPrice(plans.getString("ThirtyDays"));
                availablePlans.add(thirtyDays);

                AvailablePlans sixtyDays=new AvailablePlans();
                sixtyDays.setDaysInWords("SixtyDays");
                sixtyDays.setDays("60 Days");
                sixtyDays.setPrice(plans.getString("SixtyDays"));
                availablePlans.add(sixtyDays);

                AvailablePlans ninetyDays=new AvailablePlans();
                // The stored name and the lookup below use the same spelling, so the two must
                // change together.
                ninetyDays.setDaysInWords("NintyDays");
                ninetyDays.setDays("90 Days");
                ninetyDays.setPrice(plans.getString("NintyDays"));
                availablePlans.add(ninetyDays);

                AvailablePlans oneHundredEightyDays=new AvailablePlans();
                oneHundredEightyDays.setDaysInWords("OneHundredEightyDays");
                oneHundredEightyDays.setDays("180 Days");
                oneHundredEightyDays.setPrice(plans.getString("OneHundredEightyDays"));
                availablePlans.add(oneHundredEightyDays);

                techmind.setAvailablePlans(availablePlans);
                techmindTechMindsCallback.onSuccess(techmind);
            }else
                techmindTechMindsCallback.onFailed(message);

        }catch (Exception  e){
            e.printStackTrace();
            // Reports either the default text or the server message, whichever was set before the
            // failure.
            techmindTechMindsCallback.onFailed(message);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Not cancelable, so the user cannot dismiss it while the request runs; only onPostExecute
        // closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
