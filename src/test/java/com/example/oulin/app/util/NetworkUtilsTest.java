/*
 * Checks NetworkUtils.isNetworkEnable against Robolectric's shadowed ConnectivityManager. With
 * Wi-Fi and mobile both reported disconnected it must answer false. Once only mobile comes up, it
 * must answer true.
 */
package com.example.oulin.app.util;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A plain Application stands in for the app's own, so the app's startup code does not run in this
 * test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkUtilsTest {

    @Test
    public void networkEnableFollowsWifiAndMobileState() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both infos are marked available but disconnected, so the false result rests on the
        // connection state, not on availability.
        NetworkInfo wifiDown = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        NetworkInfo mobileDown = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiDown);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobileDown);
        assertFalse(NetworkUtils.isNetworkEnable(context));

        NetworkInfo mobileUp = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        // Only mobile is replaced and Wi-Fi stays disconnected, so true here means one connected
        // type is enough.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobileUp);
        assertTrue(NetworkUtils.isNetworkEnable(context));
    }
}
