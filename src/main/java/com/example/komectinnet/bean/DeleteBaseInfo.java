/*
 * Unbinds a device by its number. post reports an empty did through a fresh CommonCallback with
 * the did-null response. Otherwise it sends this object with the current token, and on reply it
 * publishes the outcome on the default EventBus: a DeleteBaseInfoEvent plus a success message for
 * result 1200, or only a failure message for any other result.
 */
package com.example.komectinnet.bean;

import android.text.TextUtils;

import com.example.komectinnet.event.DeleteBaseInfoEvent;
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
 * 解绑设备
 */

public class DeleteBaseInfo {

    //设备编号
    private String did;

    public String getDid() {
        return did;
    }

    public DeleteBaseInfo setDid(String did) {
        this.did = did;
        return this;
    }
    public void post() {
        if(TextUtils.isEmpty(did)){
            Komectinet.getInstance().callback(new CommonCallback(), ResponseJson.string2Json(ResponseJson.RESPONSE_DID_NULL));
        }else {
            RetrofitService retrofitService = ZenritorManager.getRetrofitService();
            if (retrofitService != null) {
                Call<JsonObject> call = retrofitService.deleteBaseInfo(ZenritorManager.getToken(), this);
                call.enqueue(new ResponseCallback(new CommonCallback(){
                    @Override
                    public void callback(JsonObject jsonObject) {
                        super.callback(jsonObject);
                        // Result 1200 means the unbind succeeded. Subscribers to
                        // DeleteBaseInfoEvent receive that event before the success message is
                        // posted.
                        if(jsonObject.get("result").getAsInt() == 1200)
                        {
                            EventBus.getDefault().post(new DeleteBaseInfoEvent());
                            EventBus.getDefault().post(new GlobalMsgEvent().setMsg("解绑成功"));
                        }
                        else{
                            // Any other result code reports failure with a hint to retry later.
                            EventBus.getDefault().post(new GlobalMsgEvent().setMsg("解绑失败，请稍后再试"));
                        }
                    }
                }));
            }
        }
    }
}
