/*
 * On an AsyncTask worker thread, builds a JSON object from a transaction's id, AppId, Stan and
 * Crrn and logs it. doInBackground then returns null.
 */
package net.calleza.QPayMerchant.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadPdf extends  AsyncTask<Void, Void, Void>{
    String appId,requestId,crrn,stan=null;
    public DownloadPdf(String stan, String crrn, String requestId, String appId, Context ctx){
        this.requestId=requestId;
        this.appId=appId;
        this.stan = stan;
        this.crrn = crrn;
    }



    @Override
    protected Void doInBackground(Void... voids) {
        JSONObject param=new JSONObject();
        try {
            param.put("id", requestId);
            param.put("AppId", appId);
            param.put("Stan", stan);
            param.put("Crrn", crrn);

            Log.d("devuser", " stan "+param);
            try {
                // Throws if this worker thread already has a Looper, which happens when AsyncTask
                // reuses a pooled thread. The catch swallows that error.
                Looper.prepare();
            }catch (Exception e){e.printStackTrace();}
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
