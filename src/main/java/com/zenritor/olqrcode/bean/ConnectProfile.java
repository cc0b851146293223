/*
 * Holds the Wi-Fi name and password for network setup, and keeps an observable flag that tells
 * bound views whether a password is present.
 */
package com.zenritor.olqrcode.bean;

import android.databinding.ObservableField;
import android.text.TextUtils;

public class ConnectProfile {

    private String networkName = "请让手机连接WiFi";

    private String networkPswd = "";

    public final ObservableField<Boolean> isNetworkPswdSet = new ObservableField<>(false);

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getNetworkPswd() {
        return networkPswd;
    }

    public void setNetworkPswd(String networkPswd) {
        this.networkPswd = networkPswd;
        // An empty or null password clears the flag, and any other text sets it.
        isNetworkPswdSet.set(!TextUtils.isEmpty(networkPswd));
        isNetworkPswdSet.notifyChange();
    }
}
