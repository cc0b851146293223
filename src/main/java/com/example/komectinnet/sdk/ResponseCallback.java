/*
 * Retrofit callback that turns every call outcome into one JsonObject for a CommonCallback. It
 * passes the body on success, a 1102 reply when the body is empty, and a 1001 reply with the
 * exception message for error statuses and network failures.
 */
package com.example.komectinnet.sdk;

import com.example.komectinnet.utils.LogUtils;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ResponseCallback implements Callback<JsonObject> {
    /**
     * Must be non-null: unlike Komectinet's inner variant, nothing checks it before delivery.
     */
    CommonCallback mResultCallBack;

    public ResponseCallback(CommonCallback resultCallBack) {
        this.mResultCallBack = resultCallBack;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful()) {
            JsonObject jsonObject = response.body();
            LogUtils.d(String.valueOf(jsonObject));
            if (jsonObject != null) {
                mResultCallBack.callback(jsonObject);
            } else {
                mResultCallBack.callback(ResponseJson.string2Json(ResponseJson.RESPONSE_NULL));
            }
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        LogUtils.d(t.getMessage());
        mResultCallBack.callback(ResponseJson.string2Json(ResponseJson.genJsonResponse("1001", t.getMessage())));
    }
}
