/*
 * Sends a water count string to the server with the session token. The reply is broadcast on the
 * default EventBus rather than handed to a caller-supplied callback. Subscribers can pick out this
 * reply by the bean name carried in the JsonObjectEvent.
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

public class UploadWaterCount {
    private String waterCount;

    public String getWaterCount() {
        return waterCount;
    }

    public UploadWaterCount setWaterCount(String waterCount) {
        this.waterCount = waterCount;
        return this;
    }

    /**
     * A null or empty count is reported to a fresh CommonCallback, so that error response is not
     * turned into an EventBus event. Without a Retrofit service, nothing is sent at all.
     */
    public void post() {
        if (TextUtils.isEmpty(waterCount)) {
            Komectinet.getInstance().callback(new CommonCallback(), ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
        }else {
            RetrofitService retrofitService = ZenritorManager.getRetrofitService();
            if (retrofitService != null) {
                Call<JsonObject> call = retrofitService.uploadWaterCount(ZenritorManager.getToken(),this);
                // The base CommonCallback handling runs before the event is built. The event is
                // tagged "UploadWaterCount" so that subscribers sharing the JsonObjectEvent type
                // can filter for it.
                CommonCallback callback = new CommonCallback(){
                    @Override
                    public void callback(JsonObject jsonObject) {
                        super.callback(jsonObject);
                        JsonObjectEvent jsonObjectEvent = new JsonObjectEvent();
                        jsonObjectEvent.setBeanName("UploadWaterCount");
                        jsonObjectEvent.setJsonObject(jsonObject);
                        EventBus.getDefault().post(jsonObjectEvent);
                    }
                };
                call.enqueue(new ResponseCallback(callback));
            }
        }
    }
}
