/*
 * Request body for adding or replacing a filter on a device, holding the device number, filter
 * code and filter level. post takes no callback and always reports through this instance's own
 * callback field. That field passes each non-null reply to its parent implementation and then
 * publishes it on the default EventBus. Subscribers therefore receive both validation errors and
 * server replies as plain JsonObject events.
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

/**
 *  设备新增更换滤芯
 */

public class AddFilterCode {

    //设备编号
    private String did;

    //滤芯编码
    private String filterCode;

    //滤芯级别
    private String filterLevel;

    public String getDid() {
        return did;
    }

    public AddFilterCode setDid(String did) {
        this.did = did;
        return this;
    }

    public String getFilterCode() {
        return filterCode;
    }

    public AddFilterCode setFilterCode(String filterCode) {
        this.filterCode = filterCode;
        return this;
    }

    public String getFilterLevel() {
        return filterLevel;
    }

    public AddFilterCode setFilterLevel(String filterLevel) {
        this.filterLevel = filterLevel;
        return this;
    }

    /**
     * Used both for validation errors and for the network reply. A null JsonObject is logged but
     * neither forwarded to super nor posted.
     */
    CommonCallback callback = new CommonCallback(){
        @Override
        public void callback(JsonObject jsonObject) {
            Log.d(EventBus.TAG, "callback: "+jsonObject);
            if(jsonObject != null){
                super.callback(jsonObject);
                EventBus.getDefault().post(jsonObject);
            }
        }
    };
    /**
     * Fields are checked in the order did, filterCode, filterLevel. Each missing one produces the
     * same input-null response, so subscribers cannot tell which field was empty. When the
     * Retrofit service is unavailable, no request goes out and no event is posted.
     */
    public void post(){

        if(TextUtils.isEmpty(did)){
            Komectinet.getInstance().callback(callback, ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
        }else if(TextUtils.isEmpty(filterCode)){
            Komectinet.getInstance().callback(callback, ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
        }else if(TextUtils.isEmpty(filterLevel)){
            Komectinet.getInstance().callback(callback, ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
        }else{
            RetrofitService retrofitService = ZenritorManager.getRetrofitService();
            if(retrofitService != null){
                Call<JsonObject> call = retrofitService.addFilterCode(ZenritorManager.getToken(),this);
                call.enqueue(new ResponseCallback(callback));
            }
        }
    }
}
