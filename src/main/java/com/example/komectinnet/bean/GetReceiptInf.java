/*
 * Requests the receipt information for the current session and broadcasts the reply on the default
 * EventBus as a JsonObjectEvent named "ReceiptInf". post() builds an event-posting callback, gets
 * the shared Retrofit service from ZenritorManager and enqueues the call with the session token;
 * nothing is returned to the caller.
 */
package com.example.komectinnet.bean;

import com.example.komectinnet.event.JsonObjectEvent;
import com.example.komectinnet.sdk.CommonCallback;
import com.example.komectinnet.sdk.ZenritorManager;
import com.example.komectinnet.sdk.ResponseCallback;
import com.example.komectinnet.sdk.RetrofitService;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class GetReceiptInf {

    public void post() {
        // 获取 retrofit 实例
        RetrofitService retrofitService = ZenritorManager.getRetrofitService();

        // 创建回调
        CommonCallback callback = new CommonCallback(){
            @Override
            public void callback(JsonObject messageJson) {
                super.callback(messageJson);
                JsonObjectEvent jsonObjectEvent = new JsonObjectEvent();
                jsonObjectEvent.setBeanName("ReceiptInf");
                jsonObjectEvent.setJsonObject(messageJson);
                EventBus.getDefault().post(jsonObjectEvent);
            }
        };

        // Without a service the method returns quietly: the callback built above is never invoked
        // and no event is posted.
        if (retrofitService == null) {return;}

        Call<JsonObject> call = retrofitService.getReceiptInf(ZenritorManager.getToken(), this);

        // 创建队列
        call.enqueue(new ResponseCallback(callback));
    }
}
