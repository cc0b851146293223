/*
 * Requests a page of the user's orders. limitStart, limitSize and status are serialized as the
 * request body. post takes a separate status argument that is never written into the field. It
 * only tags the resulting JsonObjectEvent, along with the bean name "FindOrderList", so
 * subscribers can tell which list a reply belongs to.
 */
package com.example.komectinnet.bean;

import android.util.Log;

import com.example.komectinnet.event.JsonObjectEvent;
import com.example.komectinnet.sdk.CommonCallback;
import com.example.komectinnet.sdk.ZenritorManager;
import com.example.komectinnet.sdk.ResponseCallback;
import com.example.komectinnet.sdk.RetrofitService;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 查询用户订单信息
 */

public class FindOrderList {

    //订单开始编号，支持分页
    private int limitStart;
    /**
     * Page length sent together with limitStart, the starting order number used for paging.
     */
    private int limitSize;
    public int getLimitStart() {
        return limitStart;
    }

    public FindOrderList setLimitStart(int limitStart) {
        this.limitStart = limitStart;
        return this;
    }

    public int getLimitSize() {
        return limitSize;
    }

    public FindOrderList setLimitSize(int limitSize) {
        this.limitSize = limitSize;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public FindOrderList setStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * Filter value sent in the request body; set through setStatus, not through post.
     */
    private int status;



    /**
     * The status parameter and the status field are independent. Set the field with setStatus to
     * shape the query, and pass status here to label the event. No fields are validated before
     * sending, and every reply is wrapped and posted whatever its result code.
     */
    public void post(final int status) {
            RetrofitService retrofitService = ZenritorManager.getRetrofitService();
            if (retrofitService != null) {
                Call<JsonObject> call = retrofitService.findOrderList(ZenritorManager.getToken(), this);
                CommonCallback commonCallback = new CommonCallback() {
                    @Override
                    public void callback(JsonObject jsonObject) {
                        super.callback(jsonObject);
                        Log.d("post", jsonObject.toString());
                        JsonObjectEvent jsonObjectEvent = new JsonObjectEvent();
                        jsonObjectEvent.setJsonObject(jsonObject);
                        jsonObjectEvent.setStatus(status);
                        jsonObjectEvent.setBeanName("FindOrderList");
                        EventBus.getDefault().post(jsonObjectEvent);
                    }
                };
                call.enqueue(new ResponseCallback(commonCallback));
            }
        }

}
