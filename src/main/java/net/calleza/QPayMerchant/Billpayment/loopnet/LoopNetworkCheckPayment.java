/*
 * Runs one bill lookup for a username on a background thread and reports the result to a callback
 * on the UI thread. onPreExecute shows a non-cancellable progress dialog, and doInBackground posts
 * a JSON request to the CHECKUBS_PAYMENT endpoint. onPostExecute dismisses the dialog, parses the
 * reply into a LoopNet and calls onSuccess or onFailed. billPayCode must be set before execute,
 * because the background step reads it.
 */
package net.calleza.QPayMerchant.Billpayment.loopnet;

import android.content.Context;
import android.os.AsyncTask;

import net.calleza.QPayMerchant.Billpayment.internetbillpay.classictech.GeneralCallback;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoopNetworkCheckPayment extends AsyncTask<String, String, String> {

    private Context context;
    private String username;
    private QPayProgressDialog qPayProgressDialog;
    private GeneralCallback.TechMindsCallback<LoopNet> loopNetTechMindsCallback;
    /** The provider looked up: LoopNet (328), or Palsnet (327), which shares this task. */
    public String billPayCode = "328";

    public LoopNetworkCheckPayment(Context context, String username, GeneralCallback.TechMindsCallback<LoopNet> loopNetTechMindsCallback) {
        this.context = context;
        this.loopNetTechMindsCallback = loopNetTechMindsCallback;
        this.username = username;
        // The dialog is built here with the caller's context and is shared by onPreExecute and
        // onPostExecute.
        qPayProgressDialog = new QPayProgressDialog(context);
    }


    @Override
    protected String doInBackground(String... strings) {
        // Stays null when the request throws; onPostExecute then fails to parse it, and the catch
        // there reports the failure through onFailed.
        String response = null;

        try {

            // The request carries the app and customer ids, the last stored location, the bill
            // code and the username as opt1. opt2 and opt3 are sent empty.
            JSONObject param = new JSONObject();
            param.put("appId", GeneralPref.getAppId());
            param.put("id", GeneralPref.getCustId());
            param.put("lat", LatLngPref.getLat());
            param.put("lng", LatLngPref.getLng());
            param.put("billPayCode", billPayCode);
            param.put("opt1", username);
            param.put("opt2", "");
            param.put("opt3", "");

            Utility.isBuild(param.toString());

            response = NetworkAPI.sendHTTPData(Utils.CHECKUBS_PAYMENT, param);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Dismissed before parsing, so the dialog closes on every path, including the failure
        // paths below.
        qPayProgressDialog.dismiss();
        try {
            JSONObject result = new JSONObject(s);
            String status = result.getString("status");
            String message = result.getString("message");

            // "00" is the only status treated as success; any other status sends the server's
            // message to onFailed.
            if (status.equals("00")) {
                JSONArray data = result.getJSONArray("data");
                // Only the first element of data is used; an empty array throws and is caught
                // below, which reports it through onFailed.
                JSONObject dataObject =  data.getJSONObject(0);
                // Key names are case-sensitive; a missing key throws and ends in the generic
                // failure message.
                String accountInfo  = dataObject.getString("AccountInfo");
                String billAmount  = dataObject.getString("BillAmount");
                String customerId  = dataObject.getString("CustomerId");

                LoopNet loopNet = new LoopNet(accountInfo,billAmount,customerId);
                loopNetTechMindsCallback.onSuccess(loopNet);
            } else {
                loopNetTechMindsCallback.onFailed(message);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            loopNetTechMindsCallback.onFailed("Unable to check bill payment. Please try again.");
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Not cancellable, so the user cannot dismiss it while the request runs.
        qPayProgressDialog.setCancelable(false);
        qPayProgressDialog.show();
    }

}
