/*
 * Asks for the payment result of one order and broadcasts the reply as a JsonObjectEvent named
 * "Payment". The order id is set through the chainable setter or the public field; post() checks
 * it, then enqueues the query with the session token and returns before the reply arrives.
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

public class QueryPayment {
    public String orderId;

    public String getOrderId() {
        return orderId;
    }

    public QueryPayment setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void post() {
        // An empty id goes to a fresh base CommonCallback as RESPONSE_INPUT_NULL, so listeners
        // waiting for a "Payment" event get none for this failure.
        if (TextUtils.isEmpty(orderId)) {
            Komectinet.getInstance().callback(new CommonCallback(),ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
            return;
        }

        RetrofitService retrofitService = ZenritorManager.getRetrofitService();

        // No service: the method returns with neither a callback nor an event.
        if (retrofitService == null) {return;}

        Call<JsonObject> call = retrofitService.queryPaymentResult(ZenritorManager.getToken(), this);

        CommonCallback callback = new CommonCallback() {
            @Override
            public void callback(JsonObject messageJson) {
                super.callback(messageJson);
                JsonObjectEvent jsonObjectEvent = new JsonObjectEvent();
                jsonObjectEvent.setBeanName("Payment");
                jsonObjectEvent.setJsonObject(messageJson);
                EventBus.getDefault().post(jsonObjectEvent);
            }
        };

        call.enqueue(new ResponseCallback(callback));
    }

}
