/*
 * Asks the server what reward a bill payment would earn and stores the answer in GeneralPref for
 * other screens to read. The payment amount and bill pay code come in through the constructor. The
 * request adds the app id and customer id from GeneralPref and the current location. The first
 * data element of the reply gives Amount, RewardPoint and ServiceCharge. The dialog is shown
 * before the request and hidden once the reply arrives.
 */
package net.calleza.QPayMerchant.CASHBACK;

import android.os.AsyncTask;
import android.util.Log;

import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckRewardAPI extends AsyncTask<String, String, String> {
    DialogInterface dialog;
    String amount;
    String billPayCode;

    public CheckRewardAPI(String amount,String billCode,DialogInterface dialog) {
        this.amount=amount;
        this.billPayCode=billCode;
        this.dialog = dialog;
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appId", GeneralPref.getAppId());
            jsonObject.put("id", GeneralPref.getCustId());
            jsonObject.put("billPayCode", billPayCode);
            jsonObject.put("amount", amount);
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng", LatLngPref.getLng());
            Utility.isBuild(jsonObject.toString());
            // Reset before sending. When the status is not "00", the reward amount reads 0.00
            // while the reward point and service charge keep their earlier values.
            GeneralPref.setRewardAmount("0.00");
            Log.d("checkRewardpost",""+jsonObject);
            return NetworkAPI.sendHTTPData(Utils.CHECK_REWARD, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        dialog.hideDialog();
        Log.d("checkReward",""+s);
        try {
            Utility.isBuild(s);
            JSONObject mainObject = new JSONObject(s);
            if (mainObject.getString("status").equals("00")) {
                JSONArray jsonArray = mainObject.getJSONArray("data");
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                String rewardAmt = jsonObject.getString("Amount");
                // optString gives "" for a missing RewardPoint, hence the length test below. A
                // missing Amount or ServiceCharge makes getString throw instead.
                String rewardPoint = jsonObject.optString("RewardPoint");
                String servicecharge = jsonObject.getString("ServiceCharge");
                // An empty or absent reward point is stored as "0.00".
                if(rewardPoint.length()>0)
                {
                    GeneralPref.setRewardPoint(rewardPoint);
                }
                else
                {
                    GeneralPref.setRewardPoint("0.00");
                }
                GeneralPref.setRewardAmount(rewardAmt);
                GeneralPref.setServiceCharge(servicecharge);

            }
        } catch (Exception e) {
            // On any parse failure, the service charge becomes "0.00" and the reward amount ends
            // as "0", the later of its two writes. The reward point is left as it was.
            e.printStackTrace();
            GeneralPref.setRewardAmount("0.00");
            GeneralPref.setServiceCharge("0.00");
            GeneralPref.setRewardAmount("0");
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog.showDialog();
    }
}
