package net.calleza.QPayMerchant.util;

import android.content.SharedPreferences;

import static android.content.Context.MODE_PRIVATE;

/**
 * The last known location, kept as text in the private "latlng" preferences file. The hosts write
 * it from the fused location fix; readers send it as is or parse it with Double.valueOf, so an
 * unset value reads as "0.0".
 */
public class LatLngPref {

    private static final String PREF_NAME = "latlng";

    public static void setLat(String lat) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences(
                PREF_NAME, MODE_PRIVATE).edit();
        editor.putString("lat", lat);
        editor.apply();
    }

    public static String getLat() {
        return MerchantApplication.getContext().getSharedPreferences(PREF_NAME, MODE_PRIVATE)
                .getString("lat", "0.0");
    }

    public static void setLng(String lng) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences(
                PREF_NAME, MODE_PRIVATE).edit();
        editor.putString("lng", lng);
        editor.apply();
    }

    public static String getLng() {
        return MerchantApplication.getContext().getSharedPreferences(PREF_NAME, MODE_PRIVATE)
                .getString("lng", "0.0");
    }
}
