/*
 * Submits a user verification code to the server with the session token. The reply is broadcast on
 * the default EventBus as a JsonObjectEvent named "VerifyCode", so it reaches subscribers rather
 * than a caller-supplied callback.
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

public class VerifyCode {
    /**
     * 用户验证码
     */
    private String verifyCode;

    public String getVerifyCode() {
        return verifyCode;
    }

    public VerifyCode setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        return this;
    }

    /**
     * A null or empty code is reported to a throwaway CommonCallback, so that error is not posted
     * on the EventBus. Otherwise this object is the request body. Without a Retrofit service,
     * nothing is sent.
     */
    public void post() {
        if (TextUtils.isEmpty(verifyCode)) {
            Komectinet.getInstance().callback(new CommonCallback(), ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
        }else {
            RetrofitService retrofitService = ZenritorManager.getRetrofitService();
            if (retrofitService != null) {
                Call<JsonObject> call = retrofitService.verifyCode(ZenritorManager.getToken(),this);
                // The base handling runs before the event is built. The bean name lets subscribers
                // that also receive UploadWaterCount replies through the same JsonObjectEvent type
                // tell the two apart.
                CommonCallback callback = new CommonCallback(){
                    @Override
                    public void callback(JsonObject jsonObject) {
                        super.callback(jsonObject);
                        JsonObjectEvent jsonObjectEvent = new JsonObjectEvent();
                        jsonObjectEvent.setBeanName("VerifyCode");
                        jsonObjectEvent.setJsonObject(jsonObject);
                        EventBus.getDefault().post(jsonObjectEvent);
                    }
                };
                call.enqueue(new ResponseCallback(callback));
            }
        }
    }
}
