/*
 * Reports whether the device has a connected mobile or Wi-Fi network, reading both from the system
 * ConnectivityManager; other network types are not checked.
 */
package com.example.oulin.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static boolean isNetworkEnable(Context context) {

        ConnectivityManager con = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetwork = con.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetwork = con.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A null NetworkInfo means that network type is absent, and it counts as not connected.
        return (mobileNetwork != null && mobileNetwork.isConnected())
                || (wifiNetwork != null && wifiNetwork.isConnected());
    }


}
