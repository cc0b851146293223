/*
 * Handles callbacks from the AOE push SDK. Initialisation stores the push token in the cache and
 * switches push on through the application's shared SDK. Downstream messages are parsed from JSON
 * into PushEntity. A "surplusLife" message becomes a global text message, and any other message is
 * posted on the default EventBus. The remaining callbacks only log their result codes.
 */
package com.example.oulin.aoepush;

import android.text.TextUtils;
import android.util.Log;

import com.cmcc.aoe.push.aoeSDK.AoiCallback;
import com.example.komectinnet.bean.PushEntity;
import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.oulin.app.Constants;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.greenrobot.eventbus.EventBus;

public class AOECallback implements AoiCallback {

    private static final String TAG = "AoiCallback";
    /**
     * May be null; onInit then skips storing the token but still sets the push state.
     */
    private final SimpleCacheUtil cacheUtil;

    public AOECallback(SimpleCacheUtil cacheUtil) {
        this.cacheUtil = cacheUtil;
    }

    // AOE平台初始化回调
    @Override
    public void onInit(int result, String token) {
        Log.d(TAG, "onInit = " + result + ", token: " + token);

        if (cacheUtil != null) {
            cacheUtil.put(Constants.CACHE_KEY_PUSH_TOKEN, token);
        }

        // Goes through OuLinApp's single AoiSDK, not whichever instance was initialised with this
        // callback, so OuLinApp.onCreate must already have run.
        OuLinApp.getInstance()
                .getAoiSDK()
                .setPushState(Constants.PUSH_APPID, 1);
    }

    // AOE平台透传消息发送回调
    @Override
    public void onPostData(int resultCode, byte[] buff) {
    }

    // AOE平台注销回调
    @Override
    public void onUnregister(int result) {
        if (result == 0) {
            Log.d(TAG, "成功注销");
        }
    }

    // AOE平台消息下行回调
    @Override
    public void onNotifyData(int result, byte[] buff) {
        // Decodes the bytes with the platform default charset before the JSON is parsed.
        String buf = new String(buff);
        Log.d(TAG, "onNotifyData = " + result + " buf:" + buf);

        if (result == 0) {
            try {
                // Gson yields null for empty input, so the check below drops an empty payload
                // without posting anything.
                PushEntity pushEntity = new Gson().fromJson(buf, PushEntity.class);
                if (pushEntity != null){
                    // TextUtils.equals treats a null id as unequal, so a message without an id
                    // goes to the EventBus branch.
                    if (TextUtils.equals("surplusLife", pushEntity.getId())){
                        new GlobalMsgEvent().setMsg(pushEntity.getDesc()).send();
                    } else{
                        // Only subscribers registered for the PushEntity type receive this.
                        EventBus.getDefault().post(pushEntity);
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        } else {
            new GlobalMsgEvent().setMsg("服务器发送的下行数据接收失败").send();
        }

    }

    // AOE平台设置状态回调
    @Override
    public void onSetPushState(int resultCode) {
        if (resultCode == 0) {
            Log.d(TAG, "Push状态设置成功");
        } else if (resultCode == -6) {
            Log.d(TAG, "超时");
        } else {
            Log.d(TAG, "Push状态设置失败");
        }
    }

    // AOE平台设置Tags回调
    @Override
    public void onSetTags(int resultCode) {
        if (resultCode == 0) {
            Log.d(TAG, "Tag设置成功");
        } else {
            Log.d(TAG, "Tag设置失败");
        }
    }
}
