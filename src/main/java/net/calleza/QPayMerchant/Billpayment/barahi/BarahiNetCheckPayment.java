/*
 * Runs the customer lookup for bill-pay code 326 off the main thread. onPreExecute shows a
 * non-cancelable progress dialog. doInBackground posts a JSON request built from stored app,
 * customer and location values plus the entered user name. onPostExecute dismisses the dialog and
 * parses the reply into a BarahiNet. The caller is told the result through onSuccess with the
 * parsed object, or through onFailed with a message; onNoInternetConnection is not called from
 * this class.
 */
package net.calleza.QPayMerchant.Billpayment.barahi;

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

import org.json.JSONObject;

public class BarahiNetCheckPayment extends AsyncTask<String, String, String> {

    private QPayProgressDialog progressDialog;
    private Context context;
    private GeneralCallback.TechMindsCallback<BarahiNet> barahiNetCallback;
    private String userName;

    public BarahiNetCheckPayment(String userName, Context context, GeneralCallback.TechMindsCallback<BarahiNet> barahiNetCallback){
        this.context = context;
        this.barahiNetCallback = barahiNetCallback;
        this.userName = userName;
        progressDialog = new QPayProgressDialog(context);
    }

    @Override
    protected String doInBackground(String... params) {
        // Stays null if building or sending the request throws; onPostExecute then reports the
        // default failure text.
        String ServiceResponse = null;
        try {
            JSONObject jo = new JSONObject();
            jo.put("appId", GeneralPref.getAppId());
            jo.put("id", GeneralPref.getCustId());
            jo.put("lat", LatLngPref.getLat());
            jo.put("lng", LatLngPref.getLng());
            jo.put("billPayCode", "326");
            // opt1 carries the user name entered on the search screen; opt2 and opt3 are sent as
            // empty strings.
            jo.put("opt1", userName);
            jo.put("opt2", "");
            jo.put("opt3", "");
            Utility.isBuild(jo.toString());
            ServiceResponse = NetworkAPI.sendHTTPData(Utils.CHECKUBS_PAYMENT, jo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ServiceResponse;
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        progressDialog.dismiss();

        Log.d("debug", "response: " + response);

        // This default is used when the reply cannot be parsed, including a null response. It is
        // replaced by the server's message as soon as that field is read, so later parse errors
        // report the server text instead.
        String errorText = "Failed to get data";
        try {
            Utility.isBuild(response);

            JSONObject responseObj = new JSONObject(response);
            String status = responseObj.getString("status");
            errorText = responseObj.getString("message");

            // Only status "00" counts as success, and only the first object of the data array is
            // read; any missing key throws and ends in onFailed.
            if (status.equals("00")) {
                List<Plans> plansList = new ArrayList<>();
                JSONObject dataObj = responseObj.getJSONArray("data").getJSONObject(0);
                String customerBarahiId = dataObj.getString("BarahiCustomerId");
                String billAmount = dataObj.getString("BillAmount");
                String customerName = dataObj.getString("CustomerName");

                for (int i = 0; i < dataObj.getJSONArray("Plan").length(); i++) {

                    JSONObject jsonObject = dataObj.getJSONArray("Plan").getJSONObject(i);
                    Plans planObj = new Plans();
                    planObj.setPlanAmount(jsonObject.getString("PlanAmount"));
                    planObj.setPlanId(jsonObject.getString("PlanId"));
                    planObj.setPlanName(jsonObject.getString("PlanName"));
                    plansList.add(planObj);
                }

                barahiNetCallback.onSuccess(new BarahiNet(customerBarahiId, billAmount, customerName, plansList));
            } else {
                barahiNetCallback.onFailed(errorText);
            }
        } catch (Exception e) {
            e.printStackTrace();
            barahiNetCallback.onFailed(errorText);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
