package net.calleza.QPayMerchant.Billpayment;

import net.calleza.QPayMerchant.util.NetworkAPI;

import org.json.JSONObject;

/**
 * Posts a bill pay request as JSON and returns the reply text, or null when no reply came. It
 * throws no checked exception, since some callers use it outside a try.
 */
public class HttpUrlConnectionJsonBillPay {

    public static String sendHTTPData(String url, JSONObject body) {
        return NetworkAPI.sendHTTPData(url, body);
    }
}
