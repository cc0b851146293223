package com.xlwtech.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the purifier's Wi-Fi module and its smart-config SDK (a device, not rebuilt): a smart-config
 * run started with the network's SSID and password has the module "join" that network and report itself
 * through the listener's onSmartFound (a MAC derived from the SSID, IP 127.0.0.1) on the main thread
 * after FOUND_AFTER_MS, unless SmartConfigStop comes first, no SSID is given or the timeout is shorter.
 */
public class XlwDevice {

    public interface XlwDeviceListener {
        boolean onSmartFound(String mac, String ip, String version, String capability, String ext);

        boolean onSearchFound(String mac, String ip, String version, String capability, String ext);

        void onStatusChange(String mac, int status);

        void onReceive(String mac, byte[] data, int length);

        void onSendError(String mac, int sn, int err);
    }

    public static final long FOUND_AFTER_MS = 3000;

    private static XlwDevice sInstance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private XlwDeviceListener listener;
    private Runnable found;

    public static synchronized XlwDevice getInstance() {
        if (sInstance == null) {
            sInstance = new XlwDevice();
        }
        return sInstance;
    }

    public void setXlwDeviceListener(XlwDeviceListener listener) {
        this.listener = listener;
    }

    public void SmartConfigStart(final String ssid, String password, int timeoutSeconds) {
        SmartConfigStop();
        if (ssid == null || ssid.length() == 0 || timeoutSeconds * 1000L < FOUND_AFTER_MS) {
            return;
        }
        found = new Runnable() {
            @Override
            public void run() {
                found = null;
                if (listener != null) {
                    listener.onSmartFound(String.format("02%010X", ssid.hashCode() & 0xFFFFFFFFL), "127.0.0.1",
                            "1.0", "", ssid);
                }
            }
        };
        handler.postDelayed(found, FOUND_AFTER_MS);
    }

    public void SmartConfigStop() {
        if (found != null) {
            handler.removeCallbacks(found);
            found = null;
        }
    }
}
