/*
 * Asks the server to send a validation code to a phone number and broadcasts the reply as a
 * JsonObjectEvent named "GetValidateCode". The caller sets the phone through the chainable setter
 * and then calls post(), which checks the number, enqueues the request and returns before any
 * reply arrives.
 */
package com.example.komectinnet.bean;

import android.text.TextUtils;
import android.util.Log;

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

public class GetValidateCode {
    private String phone;

    public String getPhone() {
        return phone;
    }
    public GetValidateCode setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public void post() {

        // An empty or null phone is reported through a fresh base CommonCallback rather than the
        // event-posting one below, so no "GetValidateCode" event follows this failure.
        if (TextUtils.isEmpty(phone)) {
            Komectinet.getInstance().callback(new CommonCallback(),ResponseJson.string2Json(ResponseJson.RESPONSE_PHONE_NULL));
            return;
        }

        RetrofitService retrofitService = ZenritorManager.getRetrofitService();

        if (retrofitService == null) {return;}

        // Unlike the other requests here, no session token is passed; only this instance goes to
        // the service method.
        Call<JsonObject> call = retrofitService.getValidateCode(this);

        CommonCallback callBack = new CommonCallback() {
            @Override
            public void callback(JsonObject data) {
                super.callback(data);
                Log.d("post", data.toString());
                JsonObjectEvent event = new JsonObjectEvent();
                event.setJsonObject(data);
                event.setBeanName("GetValidateCode");
                EventBus.getDefault().post(event);

            }
        };
        call.enqueue(new ResponseCallback(callBack));


    }

}
