/*
 * Starts Wi-Fi smart configuration with the profile's network name and password, and reports
 * progress as ConnectResultEvent posts on the default EventBus. A CONNECT_START event goes out
 * when the click arrives. A CONNECT_END event marked succeeded follows when onSmartFound fires.
 * The other listener callbacks only log.
 */
package com.zenritor.olqrcode.databinding;

import android.util.Log;

import com.zenritor.olqrcode.bean.ConnectProfile;
import com.zenritor.olqrcode.event.ConnectResultEvent;
import com.xlwtech.util.XlwDevice;

import org.greenrobot.eventbus.EventBus;

public class ConnectPresenter implements XlwDevice.XlwDeviceListener {

    /**
     * These are the state values carried by ConnectResultEvent.
     */
    public static final int CONNECT_START = 0;

    public static final int CONNECT_END = 1;

    /**
     * Seconds the module listens for the network; it gives up before the progress bar fills.
     */
    private static final int SMART_CONFIG_TIMEOUT = 9;

    public void onConnClick(ConnectProfile profile) {

        Log.d("ConnectPresenter", "配网信息:" + profile.getNetworkName());

        EventBus.getDefault().post(new ConnectResultEvent().setState(CONNECT_START));
        // Registers this instance as the listener before SmartConfigStart, so the found callback
        // reaches this instance.
        XlwDevice.getInstance().setXlwDeviceListener(this);
        XlwDevice.getInstance().SmartConfigStart(profile.getNetworkName(), profile.getNetworkPswd(), SMART_CONFIG_TIMEOUT);
    }

    @Override
    public boolean onSmartFound(String mac, String ip, String version, String capability, String ext) {
        Log.e("ssid",ip);
        // Stops configuration as soon as one device answers, then reports success.
        XlwDevice.getInstance().SmartConfigStop();

        EventBus.getDefault().post(new ConnectResultEvent().setState(CONNECT_END).setSucceed(true));
        return true;
    }

    @Override
    public boolean onSearchFound(String mac, String ip, String version, String capability, String ext) {
        Log.d("ContentValues", "onSearchFound: "+ext);
        return false;
    }

    @Override
    public void onStatusChange(String mac, int status) {
        Log.d("ContentValues", "onStatusChange: "+mac);
    }

    @Override
    public void onReceive(String mac, byte[] data, int length) {
        Log.d("ContentValues", "onReceive: "+mac);
    }

    @Override
    public void onSendError(String mac, int sn, int err) {
        Log.d("ContentValues", "onSendError: "+err);
    }
}
