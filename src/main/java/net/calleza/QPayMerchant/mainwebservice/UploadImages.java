/*
 * Background task that posts one record's file data as JSON to an upload endpoint and, when the
 * reply reports success, stores the returned image URL in the local database. doInBackground
 * builds {Id, File, type "4"}, sends it on the worker thread, and returns the raw response text,
 * or null if anything throws. onPostExecute parses that text on the main thread and calls
 * database.updateImgId only when HttpStatus is "200" and Status is "00". Any failure, including a
 * null result, is caught and logged, so the database is left untouched.
 */
package net.calleza.QPayMerchant.mainwebservice;

import android.os.AsyncTask;
import android.util.Log;

import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;

import org.json.JSONObject;

public class UploadImages extends AsyncTask<Void, Void, String> {

    QpayMerchantDatabase database;
    String recordId,fileData;
    public UploadImages(String recordId, String fileData, QpayMerchantDatabase databases) {
        this.database=databases;
        this.recordId = recordId;
        this.fileData = fileData;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... arg0) {
        // Stays null when building or sending the request throws, and that null is handed to
        // onPostExecute.
        String result = null;
        JSONObject message = new JSONObject();
        HttpUrlConnectionPost httpPost = new HttpUrlConnectionPost();
        try {
            message.put("Id", recordId);
            message.put("File", fileData);
            message.put("type","4");
            Log.d("appdebug", "post image to url : " + message.toString());
            // Blocking network call, which is why it sits in doInBackground rather than on the
            // main thread.
            result = httpPost.sendHTTPData("https://portal.payments.example/api/upload/PostFromBody", message);

            Log.d("appdebug", "result from post image : " + result);
            Log.d("appdebug", "post image : " + message.toString());
            Log.d("dr","appdebug");

        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {

            // A null or non-JSON result throws here and ends in the catch below without any
            // database update.
            JSONObject jObj = new JSONObject(result);

            // getString throws when a key is missing, so a reply without HttpStatus or Status is
            // treated as a failure.
            String httpCode = jObj.getString("HttpStatus");
            String status = jObj.getString("Status");
            Log.d("appdebug", "data return from server :" + result.toString());

            if (httpCode != null && !httpCode.isEmpty()) {
                if (httpCode.equals("200")) {
                    if (status != null && !status.isEmpty()) {
                        if (status.equals("00")) {
                            String refId = jObj.getString("ImageUrl");
                            // Only the returned ImageUrl is passed on; recordId is not part of the
                            // database call.
                            database.updateImgId(refId);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
