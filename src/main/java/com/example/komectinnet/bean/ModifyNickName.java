/*
 * Changes the user's nickname with the session token and hands the server's reply straight to the
 * caller's callback, with no EventBus event. Validation happens before the service lookup, so an
 * empty name is reported even when no service exists.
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

public class ModifyNickName {
    private String nickName;
    public String getNickName() {
        return nickName;
    }

    public ModifyNickName setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public void post(CommonCallback resultCallBack) {

        // An empty nickname is reported as result 1104 to the caller's callback, and no request is
        // made.
        if (TextUtils.isEmpty(nickName)) {
            Komectinet.getInstance().callback(resultCallBack,ResponseJson.string2Json(ResponseJson.RESPONSE_NAME_NULL));
            return;
        }

        RetrofitService retrofitService = ZenritorManager.getRetrofitService();

        // Missing service: the method returns and the caller's callback is never called, unlike
        // the empty-name case above.
        if (retrofitService == null) {return;}

        Call<JsonObject> call = retrofitService.modifyNickName(ZenritorManager.getToken(), this);

        call.enqueue(new ResponseCallback(resultCallBack));
    }

}
