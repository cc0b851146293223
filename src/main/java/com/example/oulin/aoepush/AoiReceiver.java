/*
 * Rebuilds AOE push when the SDK broadcasts its wake-up rebind action and ignores every other
 * action. It injects the cache from the application's Dagger component, then initialises a fresh
 * AoiSDK with a new AOECallback.
 */
package com.example.oulin.aoepush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cmcc.aoe.push.aoeSDK.AoiSDK;
import com.example.oulin.app.Constants;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.util.SimpleCacheUtil;

import javax.inject.Inject;

/**
 * 监听AOE唤醒广播，用于重新初始化AOE
 */
public class AoiReceiver extends BroadcastReceiver {
    @Inject
    SimpleCacheUtil cacheUtil;

    public AoiReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if("com.aoe.action.WAKEUP_APP_REBIND".equals(action)){
            // Must run before the callback is built, or the callback would receive a null
            // cacheUtil and skip storing the push token.
            OuLinApp.getInstance().getAppComponent().inject(this);
            AoiSDK aoiSDK = new AoiSDK();
            AOECallback aoiCallback = new AOECallback(cacheUtil);
            aoiSDK.init(context.getApplicationContext(), Constants.PUSH_APPID, aoiCallback);
        }
    }
}
