/*
 * Fetches the details of one order by id and broadcasts the reply as a JsonObjectEvent named
 * "OrderDetail", which differs from the class name, so listeners must match that exact string. The
 * id is set through the chainable setter or the public field, then post() checks it and enqueues
 * the request with the session token.
 */
package com.example.komectinnet.bean;

import android.text.TextUtils;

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

public class OrderDetails {
    public String orderId;

    public String getOrderId() {
        return orderId;
    }

    public OrderDetails setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void post() {

        // An empty id is reported as RESPONSE_INPUT_NULL through a fresh base CommonCallback, not
        // the event-posting one, so no "OrderDetail" event follows.
        if (TextUtils.isEmpty(orderId)) {
            Komectinet.getInstance().callback(new CommonCallback(),ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
            return;
        }

        RetrofitService retrofitService = ZenritorManager.getRetrofitService();

        if (retrofitService == null) {return;}

        Call<JsonObject> call = retrofitService.orderDetails(ZenritorManager.getToken(), this);

        CommonCallback commonCallback = new CommonCallback() {
            @Override
            public void callback(JsonObject messageJson) {
                super.callback(messageJson);
                JsonObjectEvent event = new JsonObjectEvent();
                event.setBeanName("OrderDetail");
                event.setJsonObject(messageJson);
                EventBus.getDefault().post(event);
            }
        };

        call.enqueue(new ResponseCallback(commonCallback));

    }

}
