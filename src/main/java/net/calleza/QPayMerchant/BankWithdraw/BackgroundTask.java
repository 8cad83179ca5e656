package net.calleza.QPayMerchant.BankWithdraw;

import android.os.AsyncTask;

import net.calleza.QPayMerchant.util.NetworkAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a JSON body, given as text, to a URL off the main thread and hands the reply text (null
 * when no reply came) to the callback on the main thread.
 */
public class BackgroundTask extends AsyncTask<Void, Void, String> {

    public interface GetJson {
        void getJson(String response);
    }

    private final GetJson callback;
    private final String body;
    private final String url;

    public BackgroundTask(GetJson callback, String body, String url) {
        this.callback = callback;
        this.body = body;
        this.url = url;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            return NetworkAPI.sendHTTPData(url, new JSONObject(body));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        callback.getJson(response);
    }
}
