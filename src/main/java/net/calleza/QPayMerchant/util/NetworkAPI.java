package net.calleza.QPayMerchant.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts JSON bodies to the server. sendHTTPData returns the reply text, or null when no reply
 * came. The download methods post the same way and save the PDF reply under the "qpay" folder of
 * the external storage, where their callers open it.
 */
public class NetworkAPI {

    private static final String TAG = "NetworkAPI";

    public static String sendHTTPData(String url, JSONObject body) {
        HttpURLConnection con = null;
        try {
            con = post(url, body);
            return reply(con);
        } catch (IOException e) {
            Log.d(TAG, "no reply from " + url + " : " + e);
            return null;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }

    /** The reply text of the connection (the error text for a failure code), or null when it has none. */
    public static String reply(HttpURLConnection con) throws IOException {
        int code = con.getResponseCode();
        InputStream input = code < HttpURLConnection.HTTP_BAD_REQUEST ? con.getInputStream() : con.getErrorStream();
        if (input == null) {
            return null;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[4096];
        int read;
        while ((read = reader.read(buffer)) != -1) {
            sb.append(buffer, 0, read);
        }
        reader.close();
        return sb.toString();
    }

    /**
     * Flight tickets: saved as qpay/&lt;fileName&gt;.pdf.
     */
    public static void downloadFileFromeUrl(String url, JSONObject body, Context context, String fileName) throws IOException {
        downloadPdf(url, body, new File(Environment.getExternalStorageDirectory(), "qpay"), fileName);
    }

    /**
     * Statements: saved as qpay/statements/&lt;fileName&gt;.pdf.
     */
    public static void downloadTransactionHistory(String url, JSONObject body, Context context, String fileName) throws IOException {
        downloadPdf(url, body, new File(Environment.getExternalStorageDirectory(), "qpay/statements"), fileName);
    }

    /**
     * Bill payment receipts: saved as qpay/billpayments/&lt;fileName&gt;.pdf.
     */
    public static void downloadBilReceiptHistoryPdf(String url, JSONObject body, Context context, String fileName) throws IOException {
        downloadPdf(url, body, new File(Environment.getExternalStorageDirectory(), "qpay/billpayments"), fileName);
    }

    // A failed request or a reply other than 200 throws, so the caller's catch reports it.
    private static void downloadPdf(String url, JSONObject body, File folder, String fileName) throws IOException {
        HttpURLConnection con = null;
        try {
            con = post(url, body);
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("download failed, status " + con.getResponseCode() + " from " + url);
            }
            if (!folder.isDirectory()) {
                folder.mkdirs();
            }
            InputStream input = con.getInputStream();
            File file = new File(folder, fileName + ".pdf");
            OutputStream output = new FileOutputStream(file);
            boolean done = false;
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.close();
                done = true;
            } finally {
                if (!done) {
                    try {
                        output.close();
                    } finally {
                        file.delete();
                    }
                }
            }
            input.close();
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }

    // Opens the connection and writes the JSON body; the request is sent when the reply is read.
    private static HttpURLConnection post(String url, JSONObject body) throws IOException {
        byte[] data = body.toString().getBytes("UTF-8");
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setConnectTimeout(30000);
        con.setReadTimeout(30000);
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setDoInput(true);
        con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        con.setFixedLengthStreamingMode(data.length);
        OutputStream os = con.getOutputStream();
        os.write(data);
        os.close();
        return con;
    }
}
