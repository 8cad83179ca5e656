package net.calleza.QPayMerchant.deal;

import android.util.Log;

import net.calleza.QPayMerchant.util.NetworkAPI;

import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * sendHTTPData posts a JSON body and getFromurl does a plain GET. Both return the reply text, or
 * null when no reply came.
 */
public class HttpUrlConnectionJson {

    public static String sendHTTPData(String url, JSONObject body) {
        return NetworkAPI.sendHTTPData(url, body);
    }

    public static String getFromurl(String url) {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(30000);
            con.setReadTimeout(30000);
            con.setRequestMethod("GET");
            con.setRequestProperty("Accept", "application/json");
            return NetworkAPI.reply(con);
        } catch (IOException e) {
            Log.d("HttpUrlConnectionJson", "no reply from " + url + " : " + e);
            return null;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
