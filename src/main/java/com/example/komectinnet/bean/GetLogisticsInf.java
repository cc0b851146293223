/*
 * Queries shipping information for one order. An empty orderId is reported through a fresh
 * CommonCallback with the input-null response. Otherwise the request goes out with the current
 * token. Each reply is logged, wrapped in a JsonObjectEvent tagged with the bean name
 * "LogisticsInf", and posted on the default EventBus.
 */
package com.example.komectinnet.bean;

import android.text.TextUtils;
import android.util.Log;

import com.example.komectinnet.event.JsonObjectEvent;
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
 * 订单状态来查询物流信息
 */

public class GetLogisticsInf {

    //订单编号
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public GetLogisticsInf setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }
    public void post(){
        if(TextUtils.isEmpty(orderId)){
            Komectinet.getInstance().callback(new CommonCallback(), ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
        }else {
            RetrofitService retrofitService = ZenritorManager.getRetrofitService();
            if (retrofitService != null) {
                Call<JsonObject> call = retrofitService.getLogisticsInf(ZenritorManager.getToken(), this);
                // Logs the Call object itself, not the order data being sent.
                Log.d("post",call.toString());
                CommonCallback commonCallback = new CommonCallback(){
                    @Override
                    public void callback(JsonObject jsonObject) {
                        super.callback(jsonObject);
                        Log.d("post",jsonObject.toString());
                        JsonObjectEvent jsonObjectEvent = new JsonObjectEvent();
                        jsonObjectEvent.setJsonObject(jsonObject);
                        // The tag lets JsonObjectEvent subscribers, which also receive
                        // FindOrderList replies tagged "FindOrderList", route this reply. Unlike
                        // FindOrderList, no status is set on the event.
                        jsonObjectEvent.setBeanName("LogisticsInf");
                        EventBus.getDefault().post(jsonObjectEvent);
                    }
                };
                call.enqueue(new ResponseCallback(commonCallback));
            }
        }
    }
}
