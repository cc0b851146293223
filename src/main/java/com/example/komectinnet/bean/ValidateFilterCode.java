/*
 * Asks the server to validate a filter code for a given device id and filter level. There is no
 * caller-supplied callback. Every outcome goes through this instance's callback field, which logs
 * the reply and posts the raw JsonObject on the default EventBus. Results therefore reach
 * subscribers of JsonObject rather than of JsonObjectEvent.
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

public class ValidateFilterCode {
    public String did;
    public String filterLevel;
    public String filterCode;

    public String getDid() {
        return did;
    }

    public ValidateFilterCode setDid(String did) {
        this.did = did;
        return this;
    }

    public String getFilterLevel() {
        return filterLevel;
    }

    public ValidateFilterCode setFilterLevel(String filterLevel) {
        this.filterLevel = filterLevel;
        return this;
    }

    public String getFilterCode() {
        return filterCode;
    }

    public ValidateFilterCode setFilterCode(String filterCode) {
        this.filterCode = filterCode;
        return this;
    }

    /**
     * Created once per instance and reused by every call to post. Null replies are logged but not
     * posted on the EventBus.
     */
    CommonCallback callback = new CommonCallback(){
        @Override
        public void callback(JsonObject jsonObject) {
            super.callback(jsonObject);
            Log.d(EventBus.TAG, "callback: " + jsonObject);

            if (jsonObject != null) {
                EventBus.getDefault().post(jsonObject);
            }
        }
    };
    /**
     * 验证滤芯信息
     */
    public void post() {
        // All three fields must be non-empty. Each missing field produces the same input-missing
        // response, so the receiver cannot tell which one was absent. These validation failures
        // are handed to the same callback field as server replies.
        if (TextUtils.isEmpty(did)) {
            Komectinet.getInstance().callback(callback,ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
        }else if (TextUtils.isEmpty(filterLevel)){
            Komectinet.getInstance().callback(callback,ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
        }else if (TextUtils.isEmpty(filterCode)){
            Komectinet.getInstance().callback(callback,ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
        }else {
            RetrofitService retrofitService = ZenritorManager.getRetrofitService();
            if (retrofitService != null) {
                Call<JsonObject> call = retrofitService.validateFilterCode(ZenritorManager.getToken(),this);
                call.enqueue(new ResponseCallback(callback));
            }
        }
    }
}
