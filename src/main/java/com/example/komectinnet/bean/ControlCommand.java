/*
 * Sends one control action to a device, such as switch for power or clean for flushing, together
 * with the value to apply. post validates did, actionId and value, and reports any empty one
 * through a fresh CommonCallback. Otherwise it enqueues the command with the current token. The
 * returned boolean tells the caller only whether the request was queued. Whether the device
 * accepted it is decided later, in the reply callback.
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
import com.example.komectinnet.utils.Constant;
import com.google.gson.JsonObject;

import retrofit2.Call;

/**
 * 下发指令
 */

public class ControlCommand {
    //switch 开关机
    //clean 冲洗
    public static final String ACTION_SWITCH = "switch";
    public static final String ACTION_CLEAN = "clean";
    //设备编号
    public String did;

    //指令
    public String actionId;

    //发送到设备的值
    public String value;

    public String getDid() {
        return did;
    }

    public ControlCommand setDid(String did) {
        this.did = did;
        return this;
    }

    public String getActionId() {
        return actionId;
    }

    public ControlCommand setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public String getValue() {
        return value;
    }

    public ControlCommand setValue(String value) {
        this.value = value;
        return this;
    }

    /**
     * Returns false for any empty field or when no Retrofit service is available. Returns true
     * right after enqueue, before any reply has arrived.
     */
    public boolean post() {

        boolean isProcess = false;
        if (TextUtils.isEmpty(did)) {
            Komectinet.getInstance().callback(new CommonCallback(), ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
            isProcess = false;
        } else if (TextUtils.isEmpty(actionId)) {
            Komectinet.getInstance().callback(new CommonCallback(), ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
            isProcess = false;
        } else if (TextUtils.isEmpty(value)) {
            Komectinet.getInstance().callback(new CommonCallback(), ResponseJson.string2Json(ResponseJson.RESPONSE_INPUT_NULL));
            isProcess = false;
        } else {
            RetrofitService retrofitService = ZenritorManager.getRetrofitService();
            if (retrofitService != null) {
                Call<JsonObject> call = retrofitService.controlCommand(ZenritorManager.getToken(), this);
                call.enqueue(new ResponseCallback(new CommonCallback(){
                    @Override
                    public void callback(JsonObject jsonObject) {
                        super.callback(jsonObject);
                        // A result code of 1200 counts as success and raises the global toast
                        // message for the wash action. Any other code, or a null reply, shows
                        // nothing.
                        if (jsonObject != null && jsonObject.get("result").getAsInt() == 1200) { // 指令发送成功

                            new GlobalMsgEvent().setMsg(Constant.TOAST_FILTER_WASH_ACTION_SEND).send();
                        }
                    }
                }));
                isProcess = true;
            }
        }
        return isProcess;
    }
}
