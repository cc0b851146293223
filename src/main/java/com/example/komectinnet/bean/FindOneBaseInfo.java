/*
 * Fetches the details of one bound device by its number. An empty did is reported through a fresh
 * CommonCallback with the did-null response. Otherwise the request is sent with the current token.
 * A reply whose result is 1200 hides the dialog, is parsed into the caller's class with the shared
 * Gson, and is posted on the default EventBus.
 */
package com.example.komectinnet.bean;

import android.text.TextUtils;

import com.example.komectinnet.event.GlobalMsgEvent;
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
 * 查询单个绑定设备信息
 */

public class FindOneBaseInfo {

    //设备编号
    private String did;

    public String getDid() {
        return did;
    }

    public FindOneBaseInfo setDid(String did) {
        this.did = did;
        return this;
    }

    public void post(final Class<?> clz) {
        if(TextUtils.isEmpty(did)){
            Komectinet.getInstance().callback(new CommonCallback(), ResponseJson.string2Json(ResponseJson.RESPONSE_DID_NULL));
        }else {
            RetrofitService retrofitService = ZenritorManager.getRetrofitService();
            if (retrofitService != null) {
                Call<JsonObject> call = retrofitService.findOneBaseInfo(ZenritorManager.getToken(), this);
                call.enqueue(new ResponseCallback(new CommonCallback() {
                    @Override
                    public void callback(JsonObject jsonObject) {
                        super.callback(jsonObject);

                        // Only result 1200 leads to the dialog being hidden and the parsed object
                        // being posted. For any other code this callback posts nothing, so
                        // subscribers waiting on clz receive no event.
                        if (jsonObject.get("result").getAsInt() == 1200) {
                            new GlobalMsgEvent().setMsgType(GlobalMsgEvent.MsgType.Dialog).setDisplayDialog(false).send();

                            EventBus.getDefault().post(ZenritorManager.getInstance()
                                    .getGson()
                                    .fromJson(jsonObject, clz));
                        }
                    }
                }));
            }
        }
    }
}
