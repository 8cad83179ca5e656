/*
 * Downloads the account statement for a date range in the background, then announces the saved PDF
 * with a broadcast. onPreExecute shows the HisstoryMain dialog, and onPostExecute hides it first,
 * whatever the outcome. The file name built from the two dates is used both in the download call
 * and in the path sent in the broadcast, so the two must stay in step.
 */
package net.calleza.QPayMerchant.historyFinal;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;

import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

public class DownloadStatementAsy extends AsyncTask<Void, String, String> {

    private String StartDate, EndDate;
    private HisstoryMain context;
    private BroadcastReceiver broadcastReceiver;

    public DownloadStatementAsy(String startDate, String endDate, HisstoryMain context) {

        StartDate = startDate;
        EndDate = endDate;
        this.context = context;

        // The receiver is created here but registered only in onPostExecute, just before the
        // broadcast it is meant to catch.
        broadcastReceiver = new FlightReceiver();
    }


    @Override
    protected String doInBackground(Void... voids) {
        JSONObject myObject = new JSONObject();
        try {
            myObject.put("Id", GeneralPref.getCustId());
            myObject.put("AppId", GeneralPref.getAppId());
            myObject.put("StartDate", StartDate);
            myObject.put("EndDate", EndDate);
            Log.d("hollis", myObject.toString());
            // The name passed here has no extension. The path announced later adds .pdf and places
            // the file under qpay/statements on external storage.
            NetworkAPI.downloadTransactionHistory(Utils.STATEMENT, myObject, context, "qpay_statement_" + StartDate + "_" + EndDate);
            return "qpay_statement_" + StartDate + "_" + EndDate;

        } catch (Exception e) {
            e.printStackTrace();

        }
        // Null only when the request failed, so onPostExecute can tell whether the download succeeded.
        return null;

    }

    @Override
    protected void onPostExecute(String result) {
        try {
            // The dialog is hidden before the result check, so it closes on both success and
            // failure.
            context.hideDialog();
            if (result == null) {
                return;
            }

            File root = new File(Environment.getExternalStorageDirectory(), "/qpay/statements");
            // mkdir creates only the final level of the path.
            if (!root.isDirectory()) {
                root.mkdir();
            }
            final File pdfFile = new File(root, "qpay_statement_" + StartDate + "_" + EndDate + ".pdf");

            final Intent intent = new Intent();
            intent.setAction("net.calleza.QPayMerchant.DownloadComplete");
            intent.putExtra("flight", "Statement Download");
            intent.putExtra("filePath", pdfFile.getAbsolutePath());
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("net.calleza.QPayMerchant.DownloadComplete");
            // Because registration happens just before sending, the receiver gets this same
            // broadcast. The intent carries a title and the absolute file path.
            context.registerReceiver(broadcastReceiver, intentFilter);
            context.sendBroadcast(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        context.showDialog();
    }

    @Override
    protected void onProgressUpdate(final String... progress) {

    }
}
