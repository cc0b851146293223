/*
 * Sends the service's sureOrder request for a did and broadcasts the reply as a JsonObjectEvent
 * named "SureOrder". did can be set through the chainable setter or the public field; post()
 * checks that it is non-empty, then enqueues the request with the session token and returns before
 * the reply.
 */
package com.example.komectinnet.bean;

import android.text.TextUtils;

import com.example.komectinnet.event.JsonObjectEvent;
import com.example.komectinnet.sdk.CommonCallback;
import com.example.komectinnet.sdk.ZenritorManager;
import com.example.komectinnet.sdk.Komectinet;
import com.example.komectinnet.sdk.ResponseCallback;
import com.example.komectinnet.sdk.ResponseJson;
import com.example.komectinnet.sdk.RetrofitService;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class SureOrder {
    public String did;

    public String getDid() {
        return did;
    }

    public SureOrder setDid(String did) {
        this.did = did;
        return this;
    }

    public void post() {
        // An empty did is reported as RESPONSE_INPUT_NULL through a fresh base CommonCallback, so
        // no "SureOrder" event is posted for it.
        if (TextUtils.isEmpty(did)) {
            Komectinet.getInstance().callback(new CommonCallback(),ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
            return;
        }

        RetrofitService retrofitService = ZenritorManager.getRetrofitService();

        // Missing service: the method returns with no callback and no event.
        if (retrofitService == null) {return;}

        Call<JsonObject> call = retrofitService.sureOrder(ZenritorManager.getToken(), this);

        CommonCallback callback = new CommonCallback() {
            @Override
            public void callback(JsonObject messageJson) {
                super.callback(messageJson);
                JsonObjectEvent jsonObjectEvent = new JsonObjectEvent();
                jsonObjectEvent.setBeanName("SureOrder");
                jsonObjectEvent.setJsonObject(messageJson);
                EventBus.getDefault().post(jsonObjectEvent);
            }
        };

        call.enqueue(new ResponseCallback(callback));

    }

}
