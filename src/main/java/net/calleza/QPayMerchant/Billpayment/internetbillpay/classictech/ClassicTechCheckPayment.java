/*
 * Looks up the plans for one ClassicTech user id off the main thread. onPreExecute shows a
 * non-cancelable progress dialog, doInBackground posts the request, and onPostExecute dismisses
 * the dialog, parses the reply and reports through ClassicCallback. The owning ClassicTechFragment
 * must be attached when this is constructed, since its activity backs the dialog. Each instance
 * can run only once, as AsyncTask allows.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.classictech;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

class ClassicTechCheckPayment extends AsyncTask<String, String, String> {
    private String userId;
    private ClassicTechFragment classicTechFragment;
    private QPayProgressDialog progressDialog;
    private GeneralCallback.ClassicCallback<ArrayList<ClassicTech>> classicCallback;

    public ClassicTechCheckPayment(String userId, ClassicTechFragment classicTechFragment,  GeneralCallback.ClassicCallback<ArrayList<ClassicTech>> classicCallback) {
        this.classicTechFragment = classicTechFragment;
        this.classicCallback = classicCallback;
        this.userId = userId;

        progressDialog = new QPayProgressDialog(classicTechFragment.getActivity());
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appId", GeneralPref.getAppId());
            jsonObject.put("id", GeneralPref.getCustId());
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng", LatLngPref.getLng());
            // The same bill pay code "316" is sent by ClassicTechSelectPackage when paying; the
            // user id travels as opt1 and the other option fields stay empty.
            jsonObject.put("billPayCode", "316");
            jsonObject.put("opt1", this.userId);
            jsonObject.put("opt2", "");
            jsonObject.put("opt3", "");
            Utility.isBuild(jsonObject.toString());
            return NetworkAPI.sendHTTPData(Utils.CHECKUBS_PAYMENT, jsonObject);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure while building or sending the request yields null, which onPostExecute turns
        // into onFailed.
        return null;
    }


    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        progressDialog.dismiss();
        ArrayList<ClassicTech> packages;
        Log.d("devlog", "response: " + response);
        // Stays at this default unless the reply parses far enough to read its own message.
        String message = "Failed to get data";
        try {
            Utility.isBuild(response);
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            message = jsonObject.getString("message");
            // Only status "00" counts as success; any other status passes the server's message to
            // onFailed.
            if (status.equals("00")) {
                packages = new ArrayList<>();
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                // Only the first element of data is read. Its SessionId and availableplans feed
                // the callback, so three plans give a list of three ClassicTech objects in server
                // order.
                jsonObject = jsonArray.getJSONObject(0);
                String sessionId = jsonObject.getString("SessionId");
                for (int i = 0; i < jsonObject.getJSONArray("availableplans").length(); i++) {
                    JSONObject object = jsonObject.getJSONArray("availableplans").getJSONObject(i);
                    ClassicTech tech = new ClassicTech();
                    tech.setAmount(object.getString("Amount"));
                    tech.setDuration(object.getString("Duration"));
                    tech.setPackages(object.getString("Package"));
                    packages.add(tech);
                }
                classicCallback.onSuccess(packages, sessionId);
            } else {
                classicCallback.onFailed(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            classicCallback.onFailed(message);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

}
