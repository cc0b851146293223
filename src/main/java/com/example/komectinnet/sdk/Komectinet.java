/*
 * Lazily created singleton that fetches a RetrofitService from ZenritorManager once, at
 * construction. Its inner Retrofit Callback turns every call outcome into a JsonObject for a
 * ResultCallBack. A body passes through, an empty body becomes the 1102 reply, and error statuses
 * or transport failures become a 1001 reply holding the exception message.
 */
package com.example.komectinnet.sdk;

import android.util.Log;

import com.example.komectinnet.utils.LogUtils;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class Komectinet {
    private static final String TAG = "Komectinet";
    private RetrofitService retrofitService;
    private static Komectinet instance;


    public static Komectinet getInstance() {
        if (instance == null) {
            instance = new Komectinet();
        }
        return instance;
    }

    /**
     * The service is read only here; getRetrofitService returns null and posts a network message
     * when ZenritorManager is not marked connected.
     */
    private Komectinet() {
        retrofitService = ZenritorManager.getRetrofitService();
        if (retrofitService == null) {
            Log.d(TAG, "Komectinet: 未完成初始化操作");
        }
    }


    /**
     * An inner, non-static class, so it is created from a Komectinet instance and delivers through
     * that instance's callback method.
     */
    public class ResponseCallback implements Callback<JsonObject> {
        ResultCallBack mResultCallBack;

        public ResponseCallback(ResultCallBack resultCallBack) {
            this.mResultCallBack = resultCallBack;
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if (response.isSuccessful()) {
                JsonObject jsonObject = response.body();
                LogUtils.d(String.valueOf(jsonObject));
                if (jsonObject != null) {
                    callback(mResultCallBack, jsonObject);
                } else {
                    callback(mResultCallBack, ResponseJson.string2Json(ResponseJson.RESPONSE_NULL));
                }
            } else {
                // Non-2xx statuses go through onFailure, so the caller sees them in the same 1001
                // form as transport errors.
                onFailure(call, new HttpException(response));
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            LogUtils.d(t.getMessage());
            callback(mResultCallBack, ResponseJson.string2Json(ResponseJson.genJsonResponse("1001", t.getMessage())));
        }
    }


    /**
     * A null handler means the reply is logged nowhere and simply dropped.
     */
    public void callback(ResultCallBack resultCallBack, JsonObject jsonObject) {
        if (resultCallBack != null) {
            LogUtils.d(jsonObject.toString());
            resultCallBack.callback(jsonObject);
        }
    }
}
