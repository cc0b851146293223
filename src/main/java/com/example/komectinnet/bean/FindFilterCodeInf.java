/*
 * Looks up a filter by its code and level. post requires both fields and reports the same
 * input-null response for either missing one. Otherwise it sends this object with the current
 * token and hands the server reply to the caller's callback through ResponseCallback. When no
 * Retrofit service is available, nothing is sent and the callback is never called.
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

/**
 * 查询滤芯信息
 */

public class FindFilterCodeInf {

    //滤芯编码
    private String filterCode;

    //滤芯级别
    private String filterLevel;

    public String getFilterCode() {
        return filterCode;
    }

    public FindFilterCodeInf setFilterCode(String filterCode) {
        this.filterCode = filterCode;
        return this;
    }

    public String getFilterLevel() {
        return filterLevel;
    }

    public FindFilterCodeInf setFilterLevel(String filterLevel) {
        this.filterLevel = filterLevel;
        return this;
    }

    /**
     * filterCode is checked before filterLevel, and each empty value stops the call at the first
     * failing check.
     */
    public void post(CommonCallback resultCallBack) {
        if(TextUtils.isEmpty(filterCode)){
            Komectinet.getInstance().callback(resultCallBack, ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
        }else if(TextUtils.isEmpty(filterLevel)){
            Komectinet.getInstance().callback(resultCallBack, ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
        }else {
            RetrofitService retrofitService = ZenritorManager.getRetrofitService();
            if (retrofitService != null) {
                Call<JsonObject> call = retrofitService.findFilterCodeInf(ZenritorManager.getToken(), this);
                call.enqueue(new ResponseCallback(resultCallBack));
            }
        }
    }
}
