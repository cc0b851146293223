/*
 * Places an order carrying the did, money amounts, post and pay types, the goods list and the
 * receipt name, phone and address. Callers fill the fields with chainable setters and call post(),
 * which checks only did, enqueues the order with the session token and later broadcasts the reply
 * as a JsonObjectEvent named "ProductOrder".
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ProductOrder {
    private String did;
    /**
     * All amounts are Strings, and no method here checks that totalMoney agrees with the goods,
     * postMoney, serviceMoney or qutoMoney; the instance is handed over with whatever values were
     * set.
     */
    private String totalMoney;
    private String postType;
    private String payType;
    private String postMoney;
    private String serviceMoney;
    /**
     * Each GoodsBean is one order line; the list may be null or empty, since post() does not look
     * at it.
     */
    private List<GoodsBean> goods;
    private String receiptName;
    private String receiptPhone;
    private String receiptAddress;
    private String qutoMoney;

    public ProductOrder setDid(String did) {
        this.did = did;
        return this;
    }

    public String getDid() {
        return did;
    }

    public String getTotalMoney() {
        return totalMoney;
    }


    public ProductOrder setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
        return this;
    }


    public String getPostType() {
        return postType;
    }


    public ProductOrder setPostType(String postType) {
        this.postType = postType;
        return this;
    }


    public String getPayType() {
        return payType;
    }


    public ProductOrder setPayType(String payType) {
        this.payType = payType;
        return this;
    }


    public String getPostMoney() {
        return postMoney;
    }


    public ProductOrder setPostMoney(String postMoney) {
        this.postMoney = postMoney;
        return this;
    }


    public String getServiceMoney() {
        return serviceMoney;
    }


    public ProductOrder setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
        return this;
    }


    public List<GoodsBean> getGoods() {
        return goods;
    }


    /**
     * Keeps the caller's list itself, not a copy, so lines added or removed before post() runs are
     * part of this order.
     */
    public ProductOrder setGoods(List<GoodsBean> goods) {
        this.goods = goods;
        return this;
    }


    public String getReceiptName() {
        return receiptName;
    }


    public ProductOrder setReceiptName(String receiptName) {
        this.receiptName = receiptName;
        return this;
    }


    public String getReceiptAddress() {
        return receiptAddress;
    }


    public ProductOrder setReceiptAddress(String receiptAddress) {
        this.receiptAddress = receiptAddress;
        return this;
    }


    public String getReceiptPhone() {
        return receiptPhone;
    }


    public ProductOrder setReceiptPhone(String receiptPhone) {
        this.receiptPhone = receiptPhone;
        return this;
    }


    public String getQutoMoney() {
        return qutoMoney;
    }


    public ProductOrder setQutoMoney(String qutoMoney) {
        this.qutoMoney = qutoMoney;
        return this;
    }

    public void post() {
        // Only did is checked; an empty one is reported as RESPONSE_INPUT_NULL through a fresh
        // base CommonCallback, so no "ProductOrder" event follows. Empty receipt fields or goods
        // pass through unchecked.
        if (TextUtils.isEmpty(did)) {
            Komectinet.getInstance().callback(new CommonCallback(),ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
            return;
        }
        RetrofitService retrofitService = ZenritorManager.getRetrofitService();

        // Without a service the method returns with no callback and no event.
        if (retrofitService == null) {return;}

        Call<JsonObject> call = retrofitService.productOrder(ZenritorManager.getToken(), this);

        Log.d("ContentValues", call.toString());

        CommonCallback callback = new CommonCallback() {
            @Override
            public void callback(JsonObject messageJson) {
                super.callback(messageJson);
                JsonObjectEvent jsonObjectEvent = new JsonObjectEvent();
                jsonObjectEvent.setBeanName("ProductOrder");
                jsonObjectEvent.setJsonObject(messageJson);
                EventBus.getDefault().post(jsonObjectEvent);
            }
        };

        // enqueue returns at once; the "ProductOrder" event is posted later, when the reply
        // reaches the callback.
        call.enqueue(new ResponseCallback(callback));
    }
}
