/*
 * Ends the current session by sending a logout request with the session token, reporting the reply
 * only to the callback the caller passes in, with no EventBus event.
 */
package com.example.komectinnet.bean;

import com.example.komectinnet.sdk.CommonCallback;
import com.example.komectinnet.sdk.ZenritorManager;
import com.example.komectinnet.sdk.ResponseCallback;
import com.example.komectinnet.sdk.RetrofitService;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class LogOut {
    public void post(CommonCallback resultCallBack) {
        RetrofitService retrofitService = ZenritorManager.getRetrofitService();

        // If no service is available the caller's callback is never called.
        if (retrofitService == null) {return;}

        Call<JsonObject> call = retrofitService.logOut(ZenritorManager.getToken(), this);

        call.enqueue(new ResponseCallback(resultCallBack));
    }
}
