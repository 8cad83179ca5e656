/*
 * Fetches the list of top-up amounts for a bill-pay code and hands them to a callback supplied by
 * the caller. onPreExecute shows a progress dialog that cannot be cancelled. doInBackground posts
 * the request JSON to the URL. onPostExecute closes the dialog, parses the reply, and either calls
 * OnSuccessInterface.onSuccess with the "Denom" strings or shows a toast. The dialog field is set
 * in onPreExecute and read in onPostExecute, so the task must be started with execute rather than
 * by calling these methods directly.
 */
package net.calleza.QPayMerchant.Billpayment.dishhome;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.NetworkAPI;

import org.json.JSONArray;
import org.json.JSONObject;

public class DenominationAsync extends AsyncTask<String, String, String> {
    private Context context;
    private JSONObject jsonObject;
    private String url;
    private OnSuccessInterface onSuccessInterface;
    private QPayProgressDialog payProgressDialog;

    public DenominationAsync(Context context, JSONObject jsonObject, String url, OnSuccessInterface onSuccessInterface) {
        this.context = context;
        this.jsonObject = jsonObject;
        this.url = url;
        this.onSuccessInterface = onSuccessInterface;
    }
    @Override
    protected String doInBackground(String... strings) {
        String response = null;
        try {
            // Any exception here is only logged, which leaves the result null for onPostExecute to
            // handle.
            response = NetworkAPI.sendHTTPData(url, jsonObject);
            Log.d("Kelvar", "response : " +response);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        // The dialog is dismissed before parsing, so it closes whatever the outcome, including the
        // error-toast path.
        payProgressDialog.dismiss();

        try {
            List<String> pins = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.getString("message");
            String status = jsonObject.getString("status");
            // Only status "00" reaches the callback; any other status shows the server message
            // instead.
            if(status.equals("00")){
                // Only the first element of "data" is read; an empty array throws and is handled
                // by the catch below.
                JSONArray array = jsonObject.getJSONArray("data").getJSONObject(0).getJSONArray("BillPayDenomination");
                for (int i = 0; i < array.length(); i++){
                    pins.add(array.getJSONObject(i).getString("Denom"));
                }
                // The list is a new ArrayList built for this reply, so the callback may keep and
                // extend it; the details fragment appends its hint entry to it.
                onSuccessInterface.onSuccess(pins);
            } else {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Unable to load denominations", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        payProgressDialog = new QPayProgressDialog(context);
        payProgressDialog.setCancelable(false);
        payProgressDialog.show();
    }

    /**
     * Receives the denominations in server order, on the main thread, from onPostExecute.
     */
    public interface OnSuccessInterface{
        void onSuccess(List<String> pins);
    }
}
