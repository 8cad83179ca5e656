/*
 * Background lookup of a customer ID's service packages for ViaNetFragment. onPreExecute shows the
 * fragment's progress dialog. doInBackground posts the ID, app and terminal ids, location and bill
 * code 302 to the CHECKUBS_PAYMENT endpoint and returns the raw response. onPostExecute hides the
 * dialog and parses the response. On status "00" it turns each entry of the first data item's
 * Service array into a Vinetmodel and passes them to the fragment. Any other status or a parse
 * error ends in showError.
 */
package net.calleza.QPayMerchant.Billpayment.vianet;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class Vianetcheckpayment extends AsyncTask<String, String, String> {

    ViaNetFragment fragment;
    String appId, termId;

    public Vianetcheckpayment(ViaNetFragment fragment, String appId, String termId) {
        this.fragment = fragment;
        this.appId = appId;
        this.termId = termId;
    }

    @Override
    protected String doInBackground(String... strings) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appId", appId);
            jsonObject.put("id", termId);
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng", LatLngPref.getLng());
            // The customer ID is read from the fragment's input field while the request is built.
            jsonObject.put("opt1", fragment.getUserId());
            jsonObject.put("billPayCode", "302");
            jsonObject.put("opt2", "");
            jsonObject.put("opt3", "");
            return HttpUrlConnectionJson.sendHTTPData(Utils.CHECKUBS_PAYMENT, jsonObject);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        // The dialog is hidden before parsing, so it closes whatever the outcome.
        fragment.hideDialog();

        try {

            Log.d("tester", "vinet payment : " + s);

            // A null or non-JSON response throws here and is handled by the catch below.
            JSONObject jsonObject = new JSONObject(s);
            String status = jsonObject.getString("status");
            if (status.equals("00")) {
                ArrayList<Vinetmodel> models = new ArrayList<>();
                JSONArray data = jsonObject.getJSONArray("data");
                JSONObject jsonObject1 = data.getJSONObject(0);

                GetBalance.setUsernameWordlink(jsonObject1.getString("CustName"));

                // Models are added in the order of the Service array, which becomes the spinner
                // order.
                for (int i = 0; i < jsonObject1.getJSONArray("Service").length(); i++) {
                    JSONObject jsonObject2 = jsonObject1.getJSONArray("Service").getJSONObject(i);

                    Vinetmodel vinetmodel = new Vinetmodel();
                    vinetmodel.setAmount(jsonObject2.getString("Amount"));
                    vinetmodel.setServiceType(jsonObject2.getString("ServiceType"));
                    vinetmodel.setOfficeCode(jsonObject2.getString("OfficeCode"));
                    models.add(vinetmodel);
                }


                // The name and ID are passed in parameters that showLayout calls customerName and
                // customerId, in that order.
                fragment.showLayout(models, jsonObject1.getString("CustName"), jsonObject1.getString("CustId"));

            } else if (status.equals("99")) {
                // Status "99" shows the generic failure text; any other non-"00" status shows the
                // server's message.
                fragment.showError(fragment.getResources().getString(R.string.failed_to_get_data));
            } else {
                fragment.showError(jsonObject.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The error dialog is shown from here only while the fragment is still attached, since
            // it needs the fragment's resources and context.
            if (fragment.isAdded()) {
                fragment.showError(fragment.getResources().getString(R.string.failed_to_get_data));
            }
        }


    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.showDialog();
    }
}
