/*
 * Loads the list of banks for card payment: it posts the given JSON in the background behind a
 * non-cancellable progress dialog. On a "00" status each data entry becomes a BankCreditCard, and
 * the whole list is passed to onSuccess. Any other status passes the server message to onFailed.
 * Any exception reports a fixed retry message instead of a partial list.
 */
package net.calleza.QPayMerchant.creditcard;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.NetworkAPI;

import org.json.JSONArray;
import org.json.JSONObject;

public class CreditCardAsync extends AsyncTask<Void , Void , String> {
    private Context context;
    private JSONObject jsonObject;
    private String url;
    private QPayProgressDialog progressDialog;
    private CreditCardInterface creditCardInterface;

    public CreditCardAsync(Context context , JSONObject jsonObject , String url , CreditCardInterface creditCardInterface) {
        this.context = context;
        this.jsonObject = jsonObject;
        this.url = url;
        this.creditCardInterface = creditCardInterface;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Left null if the request throws, which makes parsing fail in onPostExecute and leads to
        // onFailed.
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
        progressDialog = new QPayProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        // Dismissed first so the dialog closes whatever the reply contains.
        progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);

            String status = jsonObject.getString("status");

            if(status.equals("00")){
                ArrayList<BankCreditCard> bankCreditCards = new ArrayList<>();
                JSONArray dataJsonArray = jsonObject.getJSONArray("data");
                // An empty data array still counts as success and yields an empty list.
                for(int i = 0 ; i < dataJsonArray.length() ; i++){
                    JSONObject singleJsonObject = dataJsonArray.getJSONObject(i);

                    BankCreditCard bankCreditCard = new BankCreditCard();
                    bankCreditCard.setAppId(singleJsonObject.getString("appId"));
                    // appName is expected in a "Bank-CUR" form, where the part after the first
                    // hyphen is the currency code. With no hyphen, bankName[1] throws and the
                    // whole list is dropped and reported through onFailed.
                    String[] bankName = singleJsonObject.getString("appName").split("-");
                    bankCreditCard.setBankName(singleJsonObject.getString("appName"));
                    // Only the part between the first and second hyphen is kept, so "A-B-C" gives
                    // the currency code "B"; the stored bank name remains the full appName.
                    bankCreditCard.setCurrencyCode(bankName[1]);
                    bankCreditCard.setImageUrl(singleJsonObject.getString("imageUrl"));


                    bankCreditCards.add(bankCreditCard);
                }
                creditCardInterface.onSuccess(bankCreditCards);
            }else {
                // The message is read only on this path, so a failed reply without it falls into
                // the catch and shows the fixed text instead.
                String message = jsonObject.getString("message");
                creditCardInterface.onFailed(message);
            }

        }catch (Exception e){
            // Errors are logged and reported through onFailed.
            e.printStackTrace();
            creditCardInterface.onFailed("Could not load banks. Please try again.");
        }
    }
}
