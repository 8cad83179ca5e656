/*
 * Posts a card transaction request in the background behind a non-cancellable progress dialog. On
 * a "00" status it stores the AvailBalance of the first data entry through BalancePref, then calls
 * onSuccess with the server message. Any other status passes the server message to onTxnFailed. A
 * missing field or unparsable reply calls onTxnFailed with a fixed text.
 */
package net.calleza.QPayMerchant.creditcard;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.BalancePref;
import net.calleza.QPayMerchant.util.NetworkAPI;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrediCardPostTxnAsync extends AsyncTask<Void , Void , String> {
    private Context context;
    private JSONObject jsonObject;
    private String url;
    private QPayProgressDialog progressDialog;
    CreditCardPayInterface listener;

    public CrediCardPostTxnAsync(Context context , JSONObject jsonObject , String url , CreditCardPayInterface listener) {
        this.context = context;
        this.jsonObject = jsonObject;
        this.url = url;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Left null when the request throws, and onPostExecute then fails to parse it and reports
        // the fixed error text.
        String status = null;
        try {
            status = NetworkAPI.sendHTTPData(url , jsonObject);
            Log.d("Devlog" , "response : " + status);

        }catch (Exception e){
            e.printStackTrace();
        }
        return status;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new QPayProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Both message and status are required; if either is missing, the reply goes to the
            // catch, even for a successful transaction.
            String message = jsonObject.getString("message");
            String status = jsonObject.getString("status");

            if(status.equals("00")){
                JSONArray dataJsonArray = jsonObject.getJSONArray("data");
                // Only the first data entry is read, and an empty array throws and is reported as
                // a failure; the balance is saved before onSuccess runs.
                BalancePref.setAvailableAmount(dataJsonArray.getJSONObject(0).getString("AvailBalance"));
                listener.onSuccess(message);
            }else {
                listener.onTxnFailed(message);
            }

        }catch (Exception e){
            e.printStackTrace();
            // The exception text is not passed on; the listener always receives this fixed message
            // on a parse or runtime error.
            listener.onTxnFailed("Something went wrong");
        }
    }

    /**
     * Both callbacks run on the UI thread from onPostExecute.
     */
    public interface CreditCardPayInterface{
        void onSuccess(String message);
        void onTxnFailed(String message);
    }
}
