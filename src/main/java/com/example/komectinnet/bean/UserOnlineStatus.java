/*
 * Reports the user's online status string to the server with the session token and passes the
 * reply to the caller's callback.
 */
package com.example.komectinnet.bean;

import android.text.TextUtils;

import com.example.komectinnet.sdk.CommonCallback;
import com.example.komectinnet.sdk.ZenritorManager;
import com.example.komectinnet.sdk.Komectinet;
import com.example.komectinnet.sdk.ResponseCallback;
import com.example.komectinnet.sdk.ResponseJson;
import com.example.komectinnet.sdk.RetrofitService;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class UserOnlineStatus {
    /**
     * 用户在线状态
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public UserOnlineStatus setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * A null or empty status gets the input-missing response and no request is made. Otherwise
     * this object is the request body. If no Retrofit service is available, nothing is sent and
     * resultCallBack is never called.
     */
    public void post(CommonCallback resultCallBack) {
        if (TextUtils.isEmpty(status)) {
            Komectinet.getInstance().callback(resultCallBack,ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
        }else {
            RetrofitService retrofitService = ZenritorManager.getRetrofitService();
            if (retrofitService != null) {
                Call<JsonObject> call = retrofitService.userOnLineStatus(ZenritorManager.getToken(),this);
                call.enqueue(new ResponseCallback(resultCallBack));
            }
        }
    }
}
