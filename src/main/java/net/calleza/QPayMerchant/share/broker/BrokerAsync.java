package net.calleza.QPayMerchant.share.broker;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.NetworkAPI;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Posts the request body to the broker biller URL off the main thread and hands the parsed broker
 * list, or the server message, to the listener, showing a non-cancelable progress dialog meanwhile.
 */
public class BrokerAsync extends AsyncTask<Void, Void, String> {

    private Context context;
    private JSONObject jsonObject;
    private String url;
    private QPayProgressDialog progressDialog;
    private BrokerInterface brokerInterface;

    public BrokerAsync(Context context, JSONObject jsonObject, String url, BrokerInterface brokerInterface) {
        this.context = context;
        this.jsonObject = jsonObject;
        this.url = url;
        this.brokerInterface = brokerInterface;
    }

    @Override
    protected String doInBackground(Void... voids) {
        String response = null;
        try {
            response = NetworkAPI.sendHTTPData(url, jsonObject);
            Log.d("AppDebug", "response : " + response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(s);
            String status = json.getString("status");
            String msg = json.getString("message");
            // Only status "00" counts as success; any other status hands the server message to
            // onFailed.
            if (status.equals("00")) {
                ArrayList<Broker> brokers = new ArrayList<>();
                JSONArray jsonArray = json.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    Broker broker = new Broker();
                    broker.setBrokerId(jsonObj.getString("BrokerId"));
                    broker.setBrokerImageUrl(jsonObj.getString("BrokerImageUrl"));
                    broker.setBrokerName(jsonObj.getString("BrokerName"));
                    brokers.add(broker);
                }
                brokerInterface.onSuccess(brokers);
            } else {
                brokerInterface.onFailed(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new QPayProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public interface BrokerInterface {
        void onSuccess(ArrayList<Broker> brokers);

        void onFailed(String msg);
    }
}
