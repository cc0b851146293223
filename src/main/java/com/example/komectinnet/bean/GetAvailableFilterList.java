/*
 * Asks which filter levels a given device can use. An empty did is reported through a fresh
 * CommonCallback with the input-null response. Otherwise the request goes out with the current
 * token, and every reply is logged and posted on the default EventBus as a raw JsonObject, leaving
 * result-code checks to subscribers.
 */
package com.example.komectinnet.bean;

import android.text.TextUtils;
import android.util.Log;

import com.example.komectinnet.sdk.CommonCallback;
import com.example.komectinnet.sdk.ZenritorManager;
import com.example.komectinnet.sdk.Komectinet;
import com.example.komectinnet.sdk.ResponseCallback;
import com.example.komectinnet.sdk.ResponseJson;
import com.example.komectinnet.sdk.RetrofitService;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 获取相应设备的可用滤芯级别
 */

public class GetAvailableFilterList {
    /**
     * Public as well as exposed through the getter and setter, and serialized as the request body.
     */
    public String did;

    public String getDid() {
        return did;
    }

    public GetAvailableFilterList setDid(String did) {
        this.did = did;
        return this;
    }
    public void post(){
        if(TextUtils.isEmpty(did)){
            Komectinet.getInstance().callback(new CommonCallback(), ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
        }else {
            RetrofitService retrofitService = ZenritorManager.getRetrofitService();
            if (retrofitService != null) {
                Call<JsonObject> call = retrofitService.getAvailableFilterList(ZenritorManager.getToken(), this);
                Log.d("post", call.toString());
                CommonCallback commonCallback = new CommonCallback() {
                    @Override
                    public void callback(JsonObject jsonObject) {
                        super.callback(jsonObject);
                        Log.d("post", jsonObject.toString());
                        // Subscribers receive a bare JsonObject, the same event type that
                        // AddFilterCode posts. They must tell the two replies apart by their
                        // content.
                        EventBus.getDefault().post(jsonObject);
                    }
                };
                call.enqueue(new ResponseCallback(commonCallback));
            }
        }
    }
}
