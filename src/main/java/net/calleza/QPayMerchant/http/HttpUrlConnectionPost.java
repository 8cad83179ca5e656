package net.calleza.QPayMerchant.http;

import net.calleza.QPayMerchant.util.NetworkAPI;

import org.json.JSONObject;

/**
 * Posts a JSON body (Content-Type application/json) and returns the reply text, or null when no
 * reply came.
 */
public class HttpUrlConnectionPost {

    public static String sendHTTPData(String url, JSONObject body) {
        return NetworkAPI.sendHTTPData(url, body);
    }
}
