/*
 * Posts the app and terminal ids, the stored location and the requested page and offset to the
 * withdrawal-code endpoint. It then turns the data array into WithdrawalPINModel objects. The
 * constructor reads the ids itself, so callers pass only page, offset and a receiver. Parsing runs
 * in onPostExecute on the main thread, and each completed run calls setArrayList once.
 */
package net.calleza.QPayMerchant.parbhumoneytransfer;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches one page of the terminal's remittance withdrawal codes and hands them to the
 * WithdrawalPinInterface. A failed request or a status other than "00" hands over an empty list.
 */
public class RemitWithdrawalPINAPI extends AsyncTask<String, String, String> {
    /**
     * Sent unchanged as the page and offset fields; nothing here parses or checks them.
     */
    private String page, offset;
    private WithdrawalPinInterface withdrawalPinInterface;
    private String appId, termId;

    public RemitWithdrawalPINAPI(String page, String offset, WithdrawalPinInterface withdrawalPinInterface) {
        this.page = page;
        this.offset = offset;
        this.withdrawalPinInterface = withdrawalPinInterface;
        // Uses the application context because this task has no activity of its own.
        QpayMerchantDatabase qpayMerchantDatabase = new QpayMerchantDatabase(MerchantApplication.getContext());
        qpayMerchantDatabase.getReadableDatabase();
        appId = qpayMerchantDatabase.getAppId();
        termId = qpayMerchantDatabase.getTermId();
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appId", appId);
            jsonObject.put("id", termId);
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng", LatLngPref.getLng());
            jsonObject.put("page", page);
            jsonObject.put("offset", offset);
            Log.d("withdrawalPin", "request : " + jsonObject);
            return NetworkAPI.sendHTTPData(Utils.WITHDRAWAL_PIN, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the request could not be built or sent, giving onPostExecute a null
        // response.
        return null;
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        // Created before the try so the receiver always gets a list, never null.
        ArrayList<WithdrawalPINModel> arrayList = new ArrayList<>();
        try {
            Log.d("withdrawalPin", "response : " + response);
            JSONObject mainObj = new JSONObject(response);
            if (mainObj.getString("status").equals("00")) {
                JSONArray jsonArray = mainObj.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    WithdrawalPINModel model = new WithdrawalPINModel();
                    model.setDate(jsonObject.getString("Date"));
                    model.setAmount(jsonObject.getString("Amount"));
                    model.setWithdrawalCode(jsonObject.getString("WithdrawalCode"));
                    arrayList.add(model);
                }
            }
        } catch (Exception e) {
            // If one entry fails, the entries read before it stay in the list and are still handed
            // over.
            e.printStackTrace();
        }
        withdrawalPinInterface.setArrayList(arrayList);
    }
}
