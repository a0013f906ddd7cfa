/*
 * Reports whether the device has a connected network by querying Android's ConnectivityManager
 * through the Context given at construction.
 */
package com.pelvorix.sports.provider.LiveScore;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {

    public Context context;

    public InternetConnection(Context context) {
        this.context = context;
    }

    /**
     * Checks Wi-Fi first, then mobile, then whatever network is active, and returns true at the
     * first one that reports connected. A null NetworkInfo counts as not connected, so false comes
     * only when all three checks fail.
     */
    public boolean hasConnection() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnected()) {
            return true;
        }

        NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetwork != null && mobileNetwork.isConnected()) {
            return true;
        }

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

}
