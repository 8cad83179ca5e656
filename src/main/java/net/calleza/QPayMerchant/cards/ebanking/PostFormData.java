/*
 * Turns a gateway request into an HTML page that submits itself, for the e-banking activity to
 * render. The constructor stores the target url, the request fields and the activity.
 * doInBackground builds the page off the main thread, and onPostExecute hands the markup to the
 * activity's loadHtml. The page holds one form that posts hidden inputs to the url and is
 * submitted by the body's onload handler, so loading the page navigates straight to the gateway.
 */
package net.calleza.QPayMerchant.cards.ebanking;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import net.calleza.QPayMerchant.util.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class PostFormData extends AsyncTask<String, String, String> {

    String url;
    JSONObject json;
    EBankActivity activity;

    public PostFormData(String url, JSONObject json, EBankActivity activity) {
        this.url = url;
        this.json = json;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            Log.d("formdebug", "url :" + url + " json :" + json);

            // A null json makes loadHtmlContent throw before anything is built, and the null
            // returned below is what reaches onPostExecute.
            return loadHtmlContent(json, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        try {
            Utility.isBuild(s);
            activity.loadHtml(s);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Builds an auto-submitting HTML form posting the request fields to the gateway url
    private String loadHtmlContent (JSONObject obj, String url) {
        StringBuilder builder = new StringBuilder();

        builder.append("<html>");
        builder.append("<body onload='form.submit()'>");
        // The url is HTML-encoded before it goes into the single-quoted action attribute. The
        // extra "post" argument has no matching format specifier, so String.format ignores it.
        builder.append(String.format("<form name='form' action='%s' method='post'>", attr(url), "post"));
        try {
            // Two field sets are recognised: a non-empty APPID selects the first, and otherwise a
            // non-empty Amount selects the second. If neither applies, the form is posted with no
            // inputs.
            if (obj.has("APPID") && obj.getString("APPID") != null && !obj.getString("APPID").isEmpty()) {
                // Once APPID is present, every key listed below is required. getString throws on
                // the first missing one, the catch stops adding inputs, and the form keeps only
                // the inputs appended so far. For example, if TOKEN is absent, the form carries
                // APPID through REMARKS only.
                builder.append(String.format("<input type='hidden' name='APPID' value='%s'>", attr(obj.getString("APPID"))));
                builder.append(String.format("<input type='hidden' name='APPNAME' value='%s'>", attr(obj.getString("APPNAME"))));
                builder.append(String.format("<input type='hidden' name='MERCHANTID' value='%s'>", attr(obj.getString("MERCHANTID"))));
                builder.append(String.format("<input type='hidden' name='PARTICULARS' value='%s'>", attr(obj.getString("PARTICULARS"))));
                builder.append(String.format("<input type='hidden' name='REFERENCEID' value='%s'>", attr(obj.getString("REFERENCEID"))));
                builder.append(String.format("<input type='hidden' name='REMARKS' value='%s'>", attr(obj.getString("REMARKS"))));
                builder.append(String.format("<input type='hidden' name='TOKEN' value='%s'>", attr(obj.getString("TOKEN"))));
                builder.append(String.format("<input type='hidden' name='TXNAMT' value='%s'>", attr(obj.getString("TXNAMT"))));
                builder.append(String.format("<input type='hidden' name='TXNCRNCY' value='%s'>", attr(obj.getString("TXNCRNCY"))));
                builder.append(String.format("<input type='hidden' name='TXNDATE' value='%s'>", attr(obj.getString("TXNDATE"))));
                builder.append(String.format("<input type='hidden' name='TXNID' value='%s'>", attr(obj.getString("TXNID"))));
            } else if (obj.has("Amount") && obj.getString("Amount") != null && !obj.getString("Amount").isEmpty()) {
                builder.append(String.format("<input type='hidden' name='Amount' value='%s'>", attr(obj.getString("Amount"))));
                builder.append(String.format("<input type='hidden' name='Nonsecure' value='%s'>", attr(obj.getString("Nonsecure"))));
                builder.append(String.format("<input type='hidden' name='currencyCode' value='%s'>", attr(obj.getString("currencyCode"))));
                builder.append(String.format("<input type='hidden' name='hashValue' value='%s'>", attr(obj.getString("hashValue"))));
                builder.append(String.format("<input type='hidden' name='invoiceNo' value='%s'>", attr(obj.getString("invoiceNo"))));
                builder.append(String.format("<input type='hidden' name='paymentGatewayID' value='%s'>", attr(obj.getString("paymentGatewayID"))));
                builder.append(String.format("<input type='hidden' name='productDesc' value='%s'>", attr(obj.getString("productDesc"))));
                builder.append(String.format("<input type='hidden' name='userDefined1' value='%s'>", attr(obj.getString("userDefined1"))));
                builder.append(String.format("<input type='hidden' name='userDefined2' value='%s'>", attr(obj.getString("userDefined2"))));
                builder.append(String.format("<input type='hidden' name='userDefined3' value='%s'>", attr(obj.getString("userDefined3"))));
                builder.append(String.format("<input type='hidden' name='userDefined4' value='%s'>", attr(obj.getString("userDefined4"))));
                builder.append(String.format("<input type='hidden' name='userDefined5' value='%s'>", attr(obj.getString("userDefined5"))));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The closing tags are appended after the catch, so the page is still closed properly when
        // copying the fields stops early.
        builder.append(String.format("</form>"));
        builder.append("</body>");
        builder.append("</html>");

        return builder.toString();
    }

    private static String attr(String value) {
        // htmlEncode turns quotes, ampersands and angle brackets into entities, so a value cannot
        // end the single-quoted attribute. A null value is written as the literal text null.
        return value == null ? "null" : TextUtils.htmlEncode(value);
    }
}
