/*
 * Fetches card BIN lists in the background: it posts the given JSON to the given URL while a
 * non-cancellable progress dialog is shown. The reply is then parsed on the UI thread. A "00"
 * status yields a CreditCardBins holding the SctBin list, the VisaMasterBin list and their
 * concatenation, which is passed to onSuccess. Any other status, or any parse failure, goes to
 * onFailed, so the caller receives exactly one callback per run.
 */
package net.calleza.QPayMerchant.creditcard;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.NetworkAPI;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardBinAsync extends AsyncTask<Void , Void , String> {
    /**
     * Used only to build the progress dialog, so it must be able to show a dialog, such as an
     * activity.
     */
    private Context context;
    private JSONObject jsonObject;
    private String url;
    private QPayProgressDialog progressDialog;
    private CardBinInterface cardBinInterface;


    public CardBinAsync(Context context , JSONObject jsonObject , String url , CardBinInterface cardBinInterface) {
        this.context = context;
        this.jsonObject = jsonObject;
        this.url = url;
        this.cardBinInterface = cardBinInterface;
    }

    @Override
    protected String doInBackground(Void... voids) {
        String status = null;
        try {
            // A network failure leaves status null, so new JSONObject(null) throws in
            // onPostExecute and onFailed fires.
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
        // Not cancellable, so the user cannot leave the dialog while the request is in flight; it
        // is closed only in onPostExecute.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        // Dismissed before parsing so the dialog closes on success and failure alike.
        progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            // message is read before the status is checked, so a reply without it throws and ends
            // in onFailed even when status is "00".
            String message = jsonObject.getString("message");

            if(status.equals("00")){
                JSONArray dataArray = jsonObject.getJSONArray("data");

                String[] sctBinsArray = null;
                String[] visaMasterBinsArray = null;


                // Each pass replaces both arrays, so when data holds several entries only the last
                // entry's bins reach the result.
                for(int i = 0 ; i < dataArray.length();i++){
                    JSONObject singleData = dataArray.getJSONObject(i);
                    JSONArray sctBinsJSONArray = singleData.getJSONArray("SctBin");
                    JSONArray visaMasterBinsJsonArray = singleData.getJSONArray("VisaMasterBin");
                    // getJSONArray throws rather than returning null when a key is missing, which
                    // ends up in the catch and onFailed.
                    if(sctBinsJSONArray != null){
                        sctBinsArray = new String[sctBinsJSONArray.length()];

                        for(int j = 0 ; j < sctBinsJSONArray.length();j++){
                            sctBinsArray[j] = sctBinsJSONArray.getString(j);
                        }
                    }

                    if(visaMasterBinsJsonArray != null){
                        visaMasterBinsArray = new String[visaMasterBinsJsonArray.length()];

                        for(int k = 0 ; k < visaMasterBinsJsonArray.length() ; k++){
                            visaMasterBinsArray[k] = visaMasterBinsJsonArray.getString(k);
                        }
                    }
                }


                // With an empty data array both arrays are still null, so this line throws and the
                // caller gets onFailed; for example, 2 SctBin and 3 VisaMasterBin entries give
                // allBins a length of 5.
                String[] allBins = new String[sctBinsArray.length + visaMasterBinsArray.length];
                System.arraycopy(sctBinsArray , 0 , allBins , 0 , sctBinsArray.length);
                // The Visa/Master bins start right after the SCT bins; in the 2 + 3 example they
                // occupy positions 2 to 4.
                System.arraycopy(visaMasterBinsArray , 0, allBins, sctBinsArray.length, visaMasterBinsArray.length);
                cardBinInterface.onSuccess(new CreditCardBins(sctBinsArray , visaMasterBinsArray , allBins));
            }else {
                cardBinInterface.onFailed(message);
            }

        }catch (Exception e){
            e.printStackTrace();
            // Falls back to "Request failed" when the exception carries no message.
            cardBinInterface.onFailed(e.getMessage() != null ? e.getMessage() : "Request failed");
        }
    }

    /**
     * Callback supplied by the caller; both methods run on the UI thread from onPostExecute.
     */
    public interface CardBinInterface{
        void onSuccess(CreditCardBins creditCardBins);
        void onFailed(String message);
    }
}
