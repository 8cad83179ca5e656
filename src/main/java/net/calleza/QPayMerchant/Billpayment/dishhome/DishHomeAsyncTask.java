/*
 * Looks up a subscriber account on the server and reports the outcome through
 * DishHomeClickListener. onPreExecute shows a progress dialog and doInBackground posts the request
 * JSON. onPostExecute closes the dialog, then turns a status "00" reply into a DishHomeCustomer
 * for onSuccess, or passes the server message to onFailed. The dialog field is created in
 * onPreExecute and used in onPostExecute, so the task must run through execute.
 */
package net.calleza.QPayMerchant.Billpayment.dishhome;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.NetworkAPI;

import org.json.JSONObject;

public class DishHomeAsyncTask extends AsyncTask<Void,Void,String> {
    private Context context;
    private QPayProgressDialog progressDialog;
    private String url;
    private JSONObject jsonObject;
    private DishHomeClickListener clickListener;

    public DishHomeAsyncTask(Context context, String url, JSONObject jsonObject, DishHomeClickListener clickListener) {
        this.context = context;
        this.url = url;
        this.jsonObject = jsonObject;
        this.clickListener = clickListener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        String response = null;
        try {
            // Exceptions are only logged; the null result then goes on to onPostExecute.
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
        progressDialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.getString("message");
            String status = jsonObject.getString("status");
            if(status.equals("00")){
                // Only the first record in "data" is used; an empty array, or any field missing
                // below, throws into the catch.
                JSONObject jsonObject1 = jsonObject.getJSONArray("data").getJSONObject(0);

                String code = jsonObject1.getString("Code");
                String customerAddress = jsonObject1.getString("CustomerAddress");
                String customerName = jsonObject1.getString("CustomerName");
                String customerId = jsonObject1.getString("CustomerId");
                String customerStatus = jsonObject1.getString("CustomerStatus");
                String customerType = jsonObject1.getString("CustomerType");
                String expiryDate = jsonObject1.getString("ExpiryDate");
                String mobileNo = jsonObject1.getString("MobileNo");
                String disHomePackage = jsonObject1.getString("Package");

                // The values are copied field by field into the Parcelable model so it can travel
                // in fragment arguments.
                DishHomeCustomer homeCustomer = new DishHomeCustomer();
                homeCustomer.setCode(code);
                homeCustomer.setCustomerName(customerName);
                homeCustomer.setCustomerAddress(customerAddress);
                homeCustomer.setCustomerId(customerId);
                homeCustomer.setCustomerStatus(customerStatus);
                homeCustomer.setCustomerType(customerType);
                homeCustomer.setExpiryDate(expiryDate);
                homeCustomer.setMobileNo(mobileNo);
                homeCustomer.setDisHomePackage(disHomePackage);

                clickListener.onSuccess(homeCustomer);

            }
            else {
                // Any status other than "00" is treated as a failure, using the server's message.
                clickListener.onFailed(message);
            }

        } catch (Exception e) {
            // When parsing fails, neither onSuccess nor onFailed is called, so the caller sees
            // nothing beyond the dialog closing.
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

    /**
     * Every callback runs on the main thread from onPostExecute.
     */
    public interface DishHomeClickListener{
        void onSuccess(DishHomeCustomer customer);
        void onFailed(String message);
        void noInternetConnection();
    }
}
