/*
 * Posts a JSON request to a given URL off the main thread and turns the reply into a list of DMAT
 * entries for a caller-supplied DMATInterface. onPreExecute shows a progress dialog that cannot be
 * cancelled, and doInBackground sends the request through NetworkAPI. onPostExecute then dismisses
 * the dialog and reports through onSuccess or onFailed. The progressDialog field is shared between
 * these UI-thread callbacks, so onPostExecute relies on AsyncTask running onPreExecute first.
 */
package net.calleza.QPayMerchant.share.dmat;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.NetworkAPI;

import org.json.JSONArray;
import org.json.JSONObject;

public class DMATAsync extends AsyncTask<Void, Void, String> {

    private JSONObject jsonObject;
    private String url;
    private Context context;
    private DMATInterface dmatInterface;
    private QPayProgressDialog progressDialog;


    /**
     * The context is kept only to build the progress dialog in onPreExecute.
     */
    public DMATAsync(Context context, JSONObject jsonObject, String url, DMATInterface dmatInterface) {
        this.jsonObject = jsonObject;
        this.context = context;
        this.url = url;
        this.dmatInterface = dmatInterface;
    }

    @Override
    protected String doInBackground(Void... voids) {
        String response = null;
        try {
            // Any network exception leaves response null, which onPostExecute then fails to parse
            // and reports through onFailed.
            response = NetworkAPI.sendHTTPData(this.url, this.jsonObject);
            Log.d("DmatDebug", "response : " + response);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }


    /**
     * Runs on the UI thread with doInBackground's result; the dialog is dismissed before parsing
     * so it closes on both success and failure.
     */
    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        progressDialog.dismiss();
        try {
            // A null or non-JSON response throws here; the catch below logs it and calls onFailed.
            JSONObject jsonObject = new JSONObject(s);
            String msgCode = jsonObject.getString("status");
            String msgValue = jsonObject.getString("message");
            // Only a status of "00" counts as success; any other value, for example "01", passes
            // the server's message field to onFailed.
            if (msgCode.equals("00")) {
                ArrayList<DMAT> dmatArrayList = new ArrayList<>();
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Every item needs all three keys. One missing key throws, and the whole list is
                // dropped in favour of the generic failure message below.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    String appId = jsonObject1.getString("appId");
                    String appName = jsonObject1.getString("appName");
                    String imageUrl = jsonObject1.getString("imageUrl");

                    DMAT dmat = new DMAT();
                    dmat.setAppId(appId);
                    dmat.setAppName(appName);
                    dmat.setImageUrl(imageUrl);
                    dmatArrayList.add(dmat);
                }
                dmatInterface.onSuccess(dmatArrayList);
            } else {
                dmatInterface.onFailed(msgValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This catch also covers any exception thrown from inside onSuccess, in which case
            // onFailed is called after it.
            dmatInterface.onFailed("Unable to load the provider list. Please try again.");
        }
    }

    /**
     * Runs on the UI thread before doInBackground; setCancelable(false) keeps the user from
     * closing the dialog while the request runs.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new QPayProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Both methods are called from onPostExecute, so implementations run on the UI thread.
     */
    public interface DMATInterface {
        void onSuccess(ArrayList<DMAT> dmats);

        void onFailed(String error);
    }

}
