/*
 * Posts a JSON request to a given URL on a background thread and turns the reply into a list of
 * MeroShare entries for the caller. onPreExecute shows a non-cancelable progress dialog on the UI
 * thread, doInBackground makes the HTTP call, and onPostExecute dismisses the dialog and parses
 * the reply. A status of "00" sends the parsed list to onSuccess. Any other status passes the
 * server message to onFailed, and a parse error sends a fixed retry message.
 */
package net.calleza.QPayMerchant.share;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.NetworkAPI;

import org.json.JSONArray;
import org.json.JSONObject;

public class MeroShareAysnc extends AsyncTask<Void,Void,String> {

    /**
     * Only used to build the progress dialog in onPreExecute.
     */
    private Context context;
    private JSONObject jsonObject;
    private String url;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, so the task must be started through
     * execute for it to be set.
     */
    private QPayProgressDialog progressDialog;
    private MeroShareInterface meroShareInterface;

    public MeroShareAysnc(Context context,JSONObject jsonObject,String url,MeroShareInterface meroShareInterface){
        this.context=context;
        this.jsonObject=jsonObject;
        this.url=url;
        this.meroShareInterface=meroShareInterface;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Stays null when the request throws, and onPostExecute then takes its catch path.
        String response=null;
        try{
            response= NetworkAPI.sendHTTPData(url,jsonObject);
            Log.d("AppDebug","response : "+response);
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;

    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        progressDialog.dismiss();
        try{
            // A null or malformed response throws and lands in the catch below, which reports
            // it to the caller through onFailed.
            JSONObject json=new JSONObject(s);
            // Both status and message are read before branching, so a reply missing either key
            // fails as a whole even when status is "00".
            String status=json.getString("status");
            String msg=json.getString("message");
            if(status.equals("00")){
                ArrayList<MeroShare> meroShares=new ArrayList<>();
                JSONArray jsonArray=json.getJSONArray("data");
                for(int i=0;i<jsonArray.length();i++){
                    JSONObject jsonObj=jsonArray.getJSONObject(i);
                    // Each item must carry all three keys; one missing key aborts the whole list,
                    // and the caller gets onFailed instead of a partial list.
                    String shareId=jsonObj.getString("MeroShareId");
                    String imageUrl=jsonObj.getString("MeroShareImageUrl");
                    String meroShareName=jsonObj.getString("MeroShareName");
                    MeroShare meroShare=new MeroShare();
                    meroShare.setImageUrl(imageUrl);
                    meroShare.setMeroShareName(meroShareName);
                    meroShare.setMeroShareId(shareId);
                    meroShares.add(meroShare);
                }

                meroShareInterface.onSuccess(meroShares);
            }else {
                meroShareInterface.onFailed(msg);
            }
        }catch (Exception e){
            e.printStackTrace();
            meroShareInterface.onFailed("Unable to load the provider list. Please try again.");
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog=new QPayProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public interface MeroShareInterface{
        void onSuccess(ArrayList<MeroShare> meroShares);
        void onFailed(String msg);
    }
}
