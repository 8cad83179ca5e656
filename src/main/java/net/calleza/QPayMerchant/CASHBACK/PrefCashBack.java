/*
 * Wraps the private "discount" SharedPreferences file. It holds the four cashback category strings
 * (CableInternet, Entertainment, Phone, Other) that CashBackAPI writes as JSON array text. The
 * getters return an empty string for a category that was never stored. Because each setter applies
 * at once to the shared in-memory preferences, a fresh instance reads the new value straight away.
 */
package net.calleza.QPayMerchant.CASHBACK;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefCashBack {
    SharedPreferences preferences;
    String discountPrefName = "discount";
    String cableKey = "CableInternet";
    String entertainmentKey = "Entertainment";
    String phoneKey = "Phone";
    String otherKey = "Other";

    public PrefCashBack(Context context) {
        preferences = context.getSharedPreferences(discountPrefName, Context.MODE_PRIVATE);
    }
    public String getCABLE() {
        return preferences.getString(cableKey, "");
    }
    public String getENT() {
        return preferences.getString(entertainmentKey, "");
    }
    public String getOTHER() {
        return preferences.getString(otherKey, "");
    }

    public String getPHONE() {
        return preferences.getString(phoneKey, "");
    }

    /**
     * apply updates memory immediately and writes to disk in the background, so callers never wait
     * on storage.
     */
    public void setCable(String cable) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(cableKey, cable);
        editor.apply();
    }
    public void setENT(String text) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(entertainmentKey, text);
        editor.apply();
    }
    public void setOTHER(String text) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(otherKey, text);
        editor.apply();
    }

    public void setPHONE(String text) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(phoneKey, text);
        editor.apply();
    }
}
