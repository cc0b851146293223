/*
 * Watches each parsed reply for result code 1500 and, when seen, posts a logOut PushEntity on the
 * default EventBus.
 */
package com.example.komectinnet.sdk;

import android.util.Log;

import com.example.komectinnet.bean.PushEntity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

public class CommonCallback implements ResultCallBack {
    @Override
    public void callback(JsonObject jsonObject) {
        if (jsonObject.get("result").getAsInt() == 1500) {
            Log.d("CommonCallback","token failed");
            PushEntity pushEntity = new PushEntity();
            pushEntity.setId("logOut");
            // The token attached is whatever ZenritorManager holds at the moment the reply
            // arrives.
            pushEntity.setOldToken(ZenritorManager.getToken());
            pushEntity.setDesc("您的账号在另一台手机登录");
            EventBus.getDefault().post(pushEntity);
        }
    }
}
