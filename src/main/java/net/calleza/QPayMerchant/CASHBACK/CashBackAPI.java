/*
 * Fetches this terminal's cashback settings in the background and caches them through
 * PrefCashBack. The constructor reads the app id and terminal id from QpayMerchantDatabase on the
 * creating thread. onPreExecute shows the dialog, and doInBackground posts those ids with the
 * current latitude and longitude to Utils.CASHBACK_LIST. onPostExecute hides the dialog and, on
 * status "00", stores four category arrays as JSON text. Arguments passed to execute are ignored.
 */
package net.calleza.QPayMerchant.CASHBACK;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class CashBackAPI extends AsyncTask<String, String, String> {
    Context context;
    DialogInterface dialog;

    private QpayMerchantDatabase qpayDatabases;
    String appId;
    String termId;

    public CashBackAPI(DialogInterface dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
        // The ids are read here, before the task runs, so doInBackground only uses the copied
        // strings.
        qpayDatabases = new QpayMerchantDatabase(this.context);
        qpayDatabases.getReadableDatabase();

        appId = qpayDatabases.getAppId();
        termId = qpayDatabases.getTermId();
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appId", appId);
            jsonObject.put("id", termId);
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng", LatLngPref.getLng());
            Log.d("cashback", "" + jsonObject);
            Utility.isBuild(jsonObject.toString());
            Log.d("cashback", "" + jsonObject);
            return NetworkAPI.sendHTTPData(Utils.CASHBACK_LIST, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When a null is returned, parsing in onPostExecute fails and its catch leaves the cached
        // categories unchanged.
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Hidden before parsing, so the dialog closes even when the response is bad.
        dialog.hideDialog();

        try {
            Utility.isBuild(s);
            JSONObject mainObject = new JSONObject(s);
            // Any status other than "00" stores nothing and keeps the earlier cached values.
            if (mainObject.getString("status").equals("00")) {
                JSONArray jsonArray = mainObject.getJSONArray("data");
                // Only the first data element is used. An empty array throws and lands in the
                // catch.
                JSONObject dataObj = jsonArray.getJSONObject(0);
                // Each write applies on its own. If a later key is missing, getJSONArray throws
                // after the earlier categories were already saved.
                new PrefCashBack(context).setCable(dataObj.getJSONArray("CableInternet").toString());
                new PrefCashBack(context).setENT(dataObj.getJSONArray("Entertainment").toString());
                new PrefCashBack(context).setOTHER(dataObj.getJSONArray("Other").toString());
                new PrefCashBack(context).setPHONE(dataObj.getJSONArray("Phone").toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog.showDialog();
    }
}
