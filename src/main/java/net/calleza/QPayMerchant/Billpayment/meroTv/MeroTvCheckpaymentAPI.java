/*
 * Looks up a MeroTv account by smart ID on a background thread and hands the result back to
 * MeroTvFragment. onPreExecute runs first on the UI thread. It shows the dialog and loads appId
 * and termId from QpayMerchantDatabase, which doInBackground then puts into the request.
 * onPostExecute hides the dialog and parses the reply. It then either passes the first data entry
 * to fragment.setValues or shows a snackbar on the fragment's view.
 */
package net.calleza.QPayMerchant.Billpayment.meroTv;

import android.content.Context;
import android.os.AsyncTask;

import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class MeroTvCheckpaymentAPI extends AsyncTask<String, String, String> {

  DialogInterface dialog;
  String smartId;
  private QpayMerchantDatabase qpayMerchantDatabase;
  MeroTvFragment fragment;
  String appId,termId;

  /**
   * The context argument is not kept; the database is opened with MerchantApplication's context in
   * onPreExecute.
   */
  public MeroTvCheckpaymentAPI(DialogInterface dialog, Context context, String smartId, MeroTvFragment fragment) {
    this.dialog = dialog;
    this.smartId = smartId;
    this.fragment = fragment;
  }

  @Override
  protected String doInBackground(String... params) {
    String response = null;
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("appId", appId);
      jsonObject.put("id", termId);
      jsonObject.put("billPayCode", "208");
      jsonObject.put("opt1",smartId);
      jsonObject.put("opt2", "");
      jsonObject.put("opt3", "");
      jsonObject.put("lat", LatLngPref.getLat());
      jsonObject.put("lng", LatLngPref.getLng());
      // Any exception while building or sending the request is only printed, so response stays
      // null and onPostExecute gets null.
      response = NetworkAPI.sendHTTPData(Utils.CHECKUBS_PAYMENT, jsonObject);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return response;
  }

  @Override
  protected void onPostExecute(String result) {
    super.onPostExecute(result);
    dialog.hideDialog();
    try {
      Utility.isBuild(result);
      // A null or non-JSON result throws here or earlier and lands in the catch below, which shows
      // "Failed to get data".
      JSONObject jsonObject = new JSONObject(result);
      String status = jsonObject.getString("status");
      // Only the status "00" reply with a first data entry whose RespCode is "000" reaches the
      // fragment. Status "99" and a different RespCode show a fixed failure text, and any other
      // status shows the server's own "message".
      if (status.equals("00")) {
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        // Only the first element of data is used; an empty array throws and is reported by the
        // catch.
        JSONObject jsonObject1 = jsonArray.getJSONObject(0);
        String respCode = jsonObject1.getString("RespCode");
        if (respCode.equals("000")) {
          fragment.setValues(jsonObject1);
        }else {
          new Utility().showSnackbar(fragment.getView(),"Failed to get data");
        }
      }  else if (status.equals("99")) {
        new Utility().showSnackbar(fragment.getView(),"Failed to get data");
      }else {
        new Utility().showSnackbar(fragment.getView(),jsonObject.getString("message"));
      }
    } catch (Exception e) {
      e.printStackTrace();
      new Utility().showSnackbar(fragment.getView(),"Failed to get data");
    }
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    dialog.showDialog();
    qpayMerchantDatabase = new QpayMerchantDatabase(MerchantApplication.getContext());
    appId = qpayMerchantDatabase.getAppId();
    termId = qpayMerchantDatabase.getTermId();
  }
}
