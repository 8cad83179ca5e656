/*
 * Answers whether a network is connected, through one lazily created shared instance. getInstance
 * must be called to obtain it, and the first caller's application context supplies the
 * ConnectivityManager that every later check uses.
 */
package net.calleza.QPayMerchant.nearbyshop;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device currently has a connected network. One instance is kept for the
 * application context.
 */
public class NetworkInformation {

    private static NetworkInformation instance;
    private final ConnectivityManager connectivityManager;

    private NetworkInformation(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static synchronized NetworkInformation getInstance(Context context) {
        if (instance == null) {
            // Uses the application context so the instance holds no activity.
            instance = new NetworkInformation(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isOnline() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Reports false when there is no active network at all.
        return networkInfo != null && networkInfo.isConnected();
    }
}
