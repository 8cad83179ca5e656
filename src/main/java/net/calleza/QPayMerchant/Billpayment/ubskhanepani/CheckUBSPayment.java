/*
 * Background lookup of a water bill for UBSWaterFragment. onPreExecute shows the fragment's
 * progress dialog. doInBackground posts the fragment's getJson request to the CHECKUBS_PAYMENT
 * endpoint. onPostExecute hides the dialog and routes the first data entry to one of the two
 * detail views or to showError.
 */
package net.calleza.QPayMerchant.Billpayment.ubskhanepani;

import android.os.AsyncTask;
import android.util.Log;

import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

public class CheckUBSPayment extends AsyncTask<String, String, String> {
   UBSWaterFragment waterFragment;
   public CheckUBSPayment(UBSWaterFragment  fragment){
       this.waterFragment = fragment;
   }
    @Override
    protected String doInBackground(String... strings) {
        try{
            // getJson is called twice, once to log and once to send, and each call reads the
            // customer id and office id again.
            Utility.isBuild(waterFragment.getJson().toString());
            return NetworkAPI.sendHTTPData(Utils.CHECKUBS_PAYMENT, waterFragment.getJson());
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // The dialog is hidden before the attachment check, so it is dismissed even when the
        // fragment has gone.
        waterFragment.hideDialog();
        if (!waterFragment.isAdded()) {
            return;
        }
        try{
            Log.d("devlog",  s);
            JSONObject jsonObject = new JSONObject(s);
           // Success needs status "00" and RespCode "00" on data[0]. Status "99" gives a fixed
           // connection message. Any other status shows the server's message. A null or malformed
           // response ends in the catch block.
           if (jsonObject.getString("status").equals("00"))
           {
               if (jsonObject.getJSONArray("data").getJSONObject(0).getString("RespCode").equals("00"))
               {
                   // The same code that getJson sends as billPayCode decides which detail layout
                   // is filled: "402" goes to the UBS view, and any other value goes to the
                   // Khanepani view.
                   if (GeneralPref.getWaterInfo().equals("402")){
                       waterFragment.showDetailsUBS(jsonObject.getJSONArray("data").getJSONObject(0));
                   }else {
                       waterFragment.showDetailsNepalKhanepani(jsonObject.getJSONArray("data").getJSONObject(0));
                   }

               }else {
                   waterFragment.showError(jsonObject.getString("message"));
               }
           }else if (jsonObject.getString("status").equals("99")){
               waterFragment.showError("Failed to get data check your connection!");
           }else {
               waterFragment.showError(jsonObject.getString("message"));
           }
        }catch (Exception e)
        {
            e.printStackTrace();
            waterFragment.showError("Failed to get data check your connection!");
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        waterFragment.showDialog();
    }
}
