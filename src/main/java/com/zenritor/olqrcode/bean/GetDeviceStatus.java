/*
 * Sends a request for a device's base info through the shared Retrofit service, using the stored
 * FindOneBaseInfo as the body and the current token from ZenritorManager. Call setBaseInfo before
 * post, because post reads that field. The reply, or an error, reaches the caller only through the
 * callback passed to post.
 */
package com.zenritor.olqrcode.bean;

import android.text.TextUtils;

import com.example.komectinnet.bean.FindOneBaseInfo;
import com.example.komectinnet.sdk.CommonCallback;
import com.example.komectinnet.sdk.ZenritorManager;
import com.example.komectinnet.sdk.Komectinet;
import com.example.komectinnet.sdk.ResponseCallback;
import com.example.komectinnet.sdk.ResponseJson;
import com.example.komectinnet.sdk.RetrofitService;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class GetDeviceStatus {
    FindOneBaseInfo mBaseInfo;



    public FindOneBaseInfo getBaseInfo() {
        return mBaseInfo;
    }

    public GetDeviceStatus setBaseInfo(FindOneBaseInfo baseInfo) {
        this.mBaseInfo = baseInfo;
        return this;
    }

    /**
     * 发送网络请求，查询设备基本信息
     * @param callback 结果回调处理对象
     */
    public void post(CommonCallback callback) {

        // Without a base info or a device id, no request is sent, and the callback gets an error
        // JSON with result code 1110 through Komectinet.
        if (mBaseInfo == null || TextUtils.isEmpty(mBaseInfo.getDid())) {
            Komectinet.getInstance().callback(callback, ResponseJson.string2Json("{\"result\":\"1110\"" +
                    ", \"desc\":\"设备号为空\"}"));

            return;
        }

        RetrofitService retrofitService = ZenritorManager.getRetrofitService();
        if(retrofitService != null) {

            Call<JsonObject> call = retrofitService.findOneBaseInfo(
                    ZenritorManager.getToken(),
                    mBaseInfo);

            // The request runs asynchronously, and ResponseCallback hands the reply to the
            // caller's callback.
            call.enqueue(new ResponseCallback(callback));
        }
    }
}
