/*
 * Runs the Prabhu TV customer lookup as an AsyncTask. onPreExecute shows a progress dialog, and
 * doInBackground posts a JSON request to Utils.CHECKUBS_PAYMENT with bill pay code "310".
 * onPostExecute parses the reply and calls back into ParbhuTvFragment. A reply counts as success
 * only when status is "00" and the first data entry has a non-empty CustomerId. Every other
 * outcome, including a parse error, shows the same "No Response!" dialog.
 */
package net.calleza.QPayMerchant.Billpayment.parbhuTv;

import android.os.AsyncTask;

import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class PrabhuCheckPaymentAPI extends AsyncTask<String,String,String> {
    private String customerId;
    private String phone;
    private QPayProgressDialog progressDialog;
    private String app_id,term_id;
    private QpayMerchantDatabase qpayMerchantDatabase;
    private ParbhuTvFragment parbhuTvFragment;



    /**
     * App and terminal ids are read from the merchant database on the calling thread when the task
     * is created, not in the background.
     */
    public PrabhuCheckPaymentAPI( String customerId, ParbhuTvFragment parbhuTvFragment) {
        this.customerId = customerId;
        this.parbhuTvFragment = parbhuTvFragment;
        qpayMerchantDatabase = new QpayMerchantDatabase(MerchantApplication.getContext());
        app_id = qpayMerchantDatabase.getAppId();
        term_id = qpayMerchantDatabase.getTermId();
    }

    @Override
    protected String doInBackground(String... strings) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appId", app_id);
            jsonObject.put("id", term_id);
            jsonObject.put("billPayCode", "310");
            jsonObject.put("lat",LatLngPref.getLat());
            jsonObject.put("lng", LatLngPref.getLng());
            // The cash id entered by the user goes in opt1; opt2 and opt3 are sent empty.
            jsonObject.put("opt1", customerId);
            jsonObject.put("opt2", "");
            jsonObject.put("opt3", "");

            Utility.isBuild(jsonObject.toString());
            return NetworkAPI.sendHTTPData(Utils.CHECKUBS_PAYMENT, jsonObject);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null result is handled in onPostExecute's catch block, which shows the failure dialog.
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // The dialog is dismissed before the attachment check, so it is closed even when the
        // fragment has gone.
        progressDialog.dismiss();

        // If the fragment is no longer added, no dialog or transaction is attempted on it.
        if (!parbhuTvFragment.isAdded()) {
            return;
        }

        try {
            Utility.isBuild(s);
            JSONObject jsonResponse = new JSONObject(s);

            if (jsonResponse.getString("status").equalsIgnoreCase("00")) {
                JSONArray dataArray = jsonResponse.getJSONArray("data");

                // Only the first array entry is checked; an empty array throws and lands in the
                // catch block.
                if (dataArray.getJSONObject(0).getString("CustomerId").length() > 0) {
                    // The whole raw response is forwarded, so the details screen parses it again.
                    parbhuTvFragment.openDetails(s, phone, customerId);

                } else {
                    parbhuTvFragment.dialogFailure("No Response!", "Failed to get user details.");
                }


            } else {
                parbhuTvFragment.dialogFailure("No Response!", "Failed to get user details.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            parbhuTvFragment.dialogFailure("No Response!", "Failed to get user details.");
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Created on the UI thread from the fragment's context before the background work starts.
        progressDialog = new QPayProgressDialog(parbhuTvFragment.getContext());
        progressDialog.show();
    }
}
