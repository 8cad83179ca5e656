/*
 * Runs the top-up request for the deposit fragment in the background. onPreExecute shows the
 * fragment's dialog, doInBackground posts the fragment's postJson body to the top-up endpoint, and
 * onPostExecute hides the dialog and reads the reply. A reply with success true and status "00"
 * sends the first data entry's ProcessUrl to the fragment. It goes as a form post carrying
 * RequestData when IsPost is true, or as a plain web view otherwise. Any other outcome shows a
 * failure toast.
 */
package net.calleza.QPayMerchant.cards.ebanking;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

public class PaymentGateWayCustTopup extends AsyncTask<String, String, String> {

    DepositEBankingFragment fragment;

    private QpayMerchantDatabase qpayMerchantDatabase;

    public PaymentGateWayCustTopup(DepositEBankingFragment fragment) {
        this.fragment = fragment;
        qpayMerchantDatabase = new QpayMerchantDatabase(fragment.getActivity());
        qpayMerchantDatabase.getReadableDatabase();
        qpayMerchantDatabase.getAppId();
        qpayMerchantDatabase.getTermId();
    }

    @Override
    protected String doInBackground(String... params) {
        try {

            Utility.isBuild(fragment.postJson().toString());
            Log.d("postJson",""+fragment.postJson());
            Log.d("postJson",""+Utils.PAYMENT_GATWAY_TOPUP);
            return NetworkAPI.sendHTTPData(Utils.PAYMENT_GATWAY_TOPUP, fragment.postJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed request returns null, and parsing that null inside onPostExecute's try fails,
        // so the catch shows the failure toast.
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
       // The dialog is hidden before any parsing, so it closes on the success path and on every
       // failure path alike.
       fragment.hideDialog();

        try {
            Log.d("postJsonresponse",""+s);
            Utility.isBuild(s);

            JSONObject obj = new JSONObject(s);

            boolean success = obj.getBoolean("success");
            String status = obj.getString("status");

            if (success) {
                if (status.equals("00")) {
                    // Only the first entry of data is read. IsPost picks between posting
                    // RequestData as a form and opening ProcessUrl directly.
                    if(obj.getJSONArray("data").getJSONObject(0).getBoolean("IsPost")) {
                        fragment.openWebViewPostForm(obj.getJSONArray("data").getJSONObject(0).getString("ProcessUrl"), obj.getJSONArray("data").getJSONObject(0).getJSONObject("RequestData"));
                    }else{
                        fragment.openWebView(obj.getJSONArray("data").getJSONObject(0).getString("ProcessUrl"));
                    }
                } else {
                    Toast.makeText(fragment.getContext(), "Failed to load fund", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(fragment.getContext(), "Failed to load fund", Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            Log.d("error", ""+e);
            e.printStackTrace();
            Log.d("topuperror", e.toString());
            // The toast is skipped when the fragment is no longer attached and has no context.
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), "Failed to load fund", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.showDialog();
    }

}
