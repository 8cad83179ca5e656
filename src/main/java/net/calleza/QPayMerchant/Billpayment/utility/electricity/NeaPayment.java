/*
 * Sends a bill check to the gateway's check-payment endpoint off the main thread and acts on the
 * reply. The constructor captures every request value up front. onPreExecute shows a progress
 * dialog and doInBackground posts the JSON. onPostExecute dismisses the dialog; if "success" is
 * true it fills NeaFragment's nea_fragment container with a NeaSearchResultFragment that receives
 * the raw reply and the three lookup values, and otherwise it shows a snackbar.
 */
package net.calleza.QPayMerchant.Billpayment.utility.electricity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

public class NeaPayment extends AsyncTask<String, String, String> {

    String appId,merchantId,billPayCode,scNumber,customerId,officeCode;
    double lat,lng;
    QPayProgressDialog progressDialog ;
    NeaFragment neaFragment;

    /**
     * The last three parameters are customerId, officeCode and scNumber, in that order;
     * NeaFragment passes its first-three-digits input as scNumber.
     */
    public NeaPayment(NeaFragment neaFragment,String appId, String merchantId, String billPayCode, double lat, double lng, String customerId, String officeCode, String scNumber) {
        this.neaFragment = neaFragment;
        this.appId = appId;
        this.merchantId = merchantId;
        this.billPayCode = billPayCode;
        this.lat = lat;
        this.lng = lng;
        this.customerId = customerId;
        this.officeCode = officeCode;
        this.scNumber = scNumber;
    }

    @Override
    protected String doInBackground(String... strings) {
        String checkResult = "";
        HttpUrlConnectionJson connectionJson = new HttpUrlConnectionJson();
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appId", appId);
            jsonObject.put("id", merchantId);
            jsonObject.put("billPayCode", billPayCode);
            jsonObject.put("lat", lat);
            jsonObject.put("lng", lng);
            // opt1 to opt3 carry customerId, officeCode and scNumber in that order. If officeCode
            // is null, JSONObject.put removes the opt2 key instead of sending a null.
            jsonObject.put("opt1", customerId);
            jsonObject.put("opt2", officeCode);
            jsonObject.put("opt3", scNumber);

            Log.d("devlog", "doInBackground: "+jsonObject);

            checkResult = connectionJson.sendHTTPData("https://prod.billing.example/Gateway.svc/checkpayment", jsonObject);
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Stays "" if the request throws; new JSONObject("") then fails in onPostExecute and is
        // caught, so the snackbar appears instead of the result fragment.
        return checkResult;
    }


    protected void onPostExecute(String s)
    {
        super.onPostExecute(s);
        // Dismissed outside the try, so the dialog closes whether or not the reply parses.
        progressDialog.dismiss();
        try
        {
            JSONObject jsonObject = new JSONObject(s);
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                 // The container is made visible before the result fragment is placed into it.
                 neaFragment.neaFragmentContainer.setVisibility(View.VISIBLE);
                 NeaSearchResultFragment neaSearchResultFragment = new NeaSearchResultFragment();
                 FragmentTransaction transaction = neaFragment.getFragmentManager().beginTransaction();
                 transaction.replace(R.id.nea_fragment, neaSearchResultFragment);

                Bundle bundle = new Bundle();
                bundle.putString("nea_result", s);
                bundle.putString("customer_id", customerId);
                bundle.putString("office_code", officeCode);
                bundle.putString("sc_no", scNumber);

                neaSearchResultFragment.setArguments(bundle);
                // commitAllowingStateLoss lets the transaction run even after the fragment's state
                // has been saved, for example if the user left during the request. In that case
                // the change may be lost when the state is restored.
                transaction.commitAllowingStateLoss();
            }
            else{
                new Utils().showSnackbar(neaFragment.customerIdInput, "Failed to get data");
            }

        }catch (Exception e)
        {
            e.printStackTrace();
            new Utils().showSnackbar(neaFragment.customerIdInput, "Failed to get data");
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new QPayProgressDialog(neaFragment.getContext());
        progressDialog.show();
    }
}
