package com.example.oulin.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.example.komectinnet.sdk.ZenritorManager;
import com.example.oulin.R;
import com.example.oulin.app.util.NetworkUtils;
import com.example.oulin.event.AppRebootEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Tracks connectivity broadcasts and keeps ZenritorManager's connected flag in step.
 */
public class NetworkStatusReceiver extends BroadcastReceiver {

    /**
     * Time of the latest offline broadcast in ms. It is 0 while online, so only the first connected
     * broadcast after a drop may reboot.
     */
    private long previousNetworkDisableTimestamp;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkUtils.isNetworkEnable(context)) {
            // 更新KomectManager的联网标志
            ZenritorManager.getInstance().setIsConnected(true);

            if (previousNetworkDisableTimestamp > 0) {
                long currentNetworkTimestamp = System.currentTimeMillis();

                // 断网状态超过5秒钟，则reboot
                if (currentNetworkTimestamp - previousNetworkDisableTimestamp > 5 * 1000) {
                    EventBus.getDefault().post(new AppRebootEvent());
                }
                previousNetworkDisableTimestamp = 0;
            }
        } else {
            // Each offline broadcast overwrites the time, so the gap counts from the most recent
            // one.
            previousNetworkDisableTimestamp = System.currentTimeMillis();
            Toast.makeText(context, R.string.toast_network_disable, Toast.LENGTH_SHORT).show();

            // 更新KomectManager的联网标志
            ZenritorManager.getInstance().setIsConnected(false);
        }
    }
}
