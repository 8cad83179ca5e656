/*
 * Fetches the payment gateways of one type for the bank list fragment and hands them back as
 * EbankModel objects. The constructor reads appId and termId from the merchant database on the
 * calling thread. doInBackground posts these together with the stored latitude and longitude and
 * the type given as the first execute argument. onPostExecute dismisses the progress dialog shown
 * in onPreExecute. When success is true, it maps each data entry's Id, LogoUrl, Name and Type into
 * a model and passes the whole list to the fragment's getelist.
 */
package net.calleza.QPayMerchant.cards.ebanking;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class Pgateway extends AsyncTask<String, String, String>{
    private BankListFragment depositEBankingFragment;
    private QPayProgressDialog qPayProgressDialog;

    private QpayMerchantDatabase qpayMerchantDatabase;
    String appId, termId;

    public Pgateway(BankListFragment depositEBankingFragment) {
        this.depositEBankingFragment = depositEBankingFragment;
        qpayMerchantDatabase = new QpayMerchantDatabase(depositEBankingFragment.getActivity());
        qpayMerchantDatabase.getReadableDatabase();
        appId = qpayMerchantDatabase.getAppId();
        termId = qpayMerchantDatabase.getTermId();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("appId", appId);
            jObj.put("id", termId);
            jObj.put("lat", LatLngPref.getLat());
            jObj.put("lng", LatLngPref.getLng());
            // A type must be passed to execute. With no argument this index throws, the catch
            // returns null, and no list reaches the fragment.
            jObj.put("type",params[0]);
            Log.d("ebanking",""+jObj);
            return NetworkAPI.sendHTTPData(Utils.PAYMENT_GATEWAY,jObj);

        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // onPreExecute always runs on the main thread before this method, so the dialog it creates
        // is set by the time it is dismissed here.
        qPayProgressDialog.dismiss();
        try {
            Utility.isBuild(s);
            JSONObject jObj = new JSONObject(s);
            Log.d("ebankingresponse",""+s);
            boolean success = jObj.getBoolean("success");
            if(success)
            {
                JSONArray jsonArray=jObj.getJSONArray("data");

                ArrayList<EbankModel> models=new ArrayList<>();


                for(int i=0;i<jsonArray.length();i++){
                    // A missing Id, LogoUrl, Name or Type key throws. That abandons the whole list
                    // instead of skipping just that entry.
                    JSONObject jsonObject=jsonArray.getJSONObject(i);
                    EbankModel ebankModel=new EbankModel();

                    ebankModel.setId(jsonObject.getString("Id"));
                    ebankModel.setLogoUrl(jsonObject.getString("LogoUrl"));
                  ebankModel.setName(jsonObject.getString("Name"));
                    ebankModel.setType(jsonObject.getString("Type"));

                    models.add(ebankModel);
                }
                depositEBankingFragment.getelist(models);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        qPayProgressDialog = new QPayProgressDialog(depositEBankingFragment.getActivity());
        qPayProgressDialog.show();
    }
}
