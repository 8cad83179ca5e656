/*
 * Downloads the receipt PDF for one bill payment, identified by STAN, CRRN and file code, then
 * broadcasts the file's path. Its result works the opposite way from the statement task: null
 * means the request ran without exception, and "failed" means it threw. onPostExecute therefore
 * goes on only when the result is null. The task owns its progress dialog, showing it in
 * onPreExecute and dismissing it first in onPostExecute.
 */
package net.calleza.QPayMerchant.historyFinal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;

import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.NetworkAPI;

import org.json.JSONObject;

public class DownoadPdfAsync extends AsyncTask<Void, String, String> {

    private String stan, crrn, fileCode;
    private Context context;
    private BroadcastReceiver broadcastReceiver;
    private QPayProgressDialog progressDialog;


    public DownoadPdfAsync(String stan, String crrn, String fileCode, Context context) {
        this.stan = stan;
        this.crrn = crrn;
        this.fileCode = fileCode;
        this.context = context;

        broadcastReceiver = new FlightReceiver();
        progressDialog = new QPayProgressDialog(context);
    }

    @Override
    protected String doInBackground(Void... voids) {
        JSONObject myObject = new JSONObject();
        try {
            myObject.put("Id", GeneralPref.getCustId());
            myObject.put("appId", GeneralPref.getAppId());
            myObject.put("stan", stan);
            myObject.put("crrn", crrn);
            myObject.put("fileCode", fileCode);
            Log.d("hollis", myObject.toString());
            // The file name is the file code, then the STAN, then an underscore and the CRRN, with
            // no separator between the first two parts. onPostExecute rebuilds the same name with
            // .pdf added, so both places must change together. For example, file code F1, STAN 123
            // and CRRN 456 give F1123_456.pdf.
            NetworkAPI.downloadBilReceiptHistoryPdf("https://appportal.payments.example/api/Receipt/GetReceiptPdf", myObject, context, fileCode + stan + "_" + crrn);

        } catch (Exception e) {
            e.printStackTrace();
            return "failed";
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            progressDialog.dismiss();
            // A non-null result here is the "failed" marker, so no broadcast is sent.
            if (result != null) {
                return;
            }
            // The path under qpay/billpayments on external storage is only built to go in the
            // broadcast; it is not opened here.
            File root = new File(Environment.getExternalStorageDirectory(), "/qpay/billpayments");

            final File pdfFile = new File(root, fileCode + stan + "_" + crrn + ".pdf");

            final Intent intent = new Intent();
            intent.setAction("net.calleza.QPayMerchant.DownloadComplete");
            intent.putExtra("flight", "Receipt Download");
            intent.putExtra("filePath", pdfFile.getAbsolutePath());
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("net.calleza.QPayMerchant.DownloadComplete");
            // As in the statement task, the receiver is registered just before the broadcast so
            // that it catches this completion intent.
            context.registerReceiver(broadcastReceiver, intentFilter);
            context.sendBroadcast(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.show();
    }
}
