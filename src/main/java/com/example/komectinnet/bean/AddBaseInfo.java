/*
 * Request body that binds a device number to an install address. post checks did and then address,
 * and reports the first missing one to the caller's callback through Komectinet as a prebuilt
 * error JSON. Only when both are present is this object sent with the current token, and the
 * server reply is routed back through ResponseCallback to the same callback.
 */
package com.example.komectinnet.bean;

import android.text.TextUtils;

import com.example.komectinnet.sdk.CommonCallback;
import com.example.komectinnet.sdk.ZenritorManager;
import com.example.komectinnet.sdk.Komectinet;
import com.example.komectinnet.sdk.ResponseCallback;
import com.example.komectinnet.sdk.ResponseJson;
import com.example.komectinnet.sdk.RetrofitService;
import com.example.komectinnet.utils.StringUtils;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class AddBaseInfo {

    //设备编号
    private String did;

    //安装地址
    private String address;

    public String getDid() {
        return did;
    }

    public AddBaseInfo setDid(String did) {
        this.did = did;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public AddBaseInfo setAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * did is tested with TextUtils and address with StringUtils. When getRetrofitService returns
     * null, nothing is sent and the callback is never called. Since the setters return this, a
     * call can be chained, e.g. new AddBaseInfo().setDid(d).setAddress(a).post(cb).
     */
    public void post(CommonCallback resultCallBack){
        if(TextUtils.isEmpty(did)){
            Komectinet.getInstance().callback(resultCallBack, ResponseJson.string2Json(ResponseJson.RESPONSE_DID_NULL));
        }else if(StringUtils.isEmpty(address)){
            Komectinet.getInstance().callback(resultCallBack, ResponseJson.string2Json(ResponseJson.RESPONSE_ADD_NULL));
        }else {
            RetrofitService retrofitService = ZenritorManager.getRetrofitService();
            if (retrofitService != null) {
                Call<JsonObject> call = retrofitService.addBaseInfo(ZenritorManager.getToken(),this);
                call.enqueue(new ResponseCallback(resultCallBack));
            }
        }
    }
}
