/*
 * Holds a receipt contact (name, phone and address) and submits it to the server together with the
 * session token. The setters return this, so callers can chain them before calling post. post
 * checks the fields in a fixed order. It reports the first failure through the shared callback
 * path and sends nothing in that case.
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

public class UpdateOrSubmitReceiptInf {
    public String name;
    public String phone;
    public String address;

    public String getName() {
        return name;
    }

    public UpdateOrSubmitReceiptInf setName(String name) {
        this.name = name;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public UpdateOrSubmitReceiptInf setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public UpdateOrSubmitReceiptInf setAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * Checks run in this order: name present, phone present, phone format, address present. Only
     * the first failing check is reported. For example, an empty name with a malformed phone
     * yields the name-missing response. When every field passes, this object itself is sent as the
     * request payload, and the reply arrives asynchronously through ResponseCallback. If no
     * Retrofit service is available, nothing is sent and resultCallBack is not called.
     */
    public void post(CommonCallback resultCallBack) {
        if (TextUtils.isEmpty(name)) {
            Komectinet.getInstance().callback(resultCallBack,ResponseJson.string2Json(ResponseJson.RESPONSE_NAME_NULL));
        }else if (TextUtils.isEmpty(phone)) {
            Komectinet.getInstance().callback(resultCallBack,ResponseJson.string2Json(ResponseJson.RESPONSE_PHONE_NULL));
        }else if (!StringUtils.isRightPhone(phone)) {
            Komectinet.getInstance().callback(resultCallBack,ResponseJson.string2Json(ResponseJson.RESPONSE_PHONE_ERROR));
        }else if (TextUtils.isEmpty(address)) {
            Komectinet.getInstance().callback(resultCallBack,ResponseJson.string2Json(ResponseJson.RESPONSE_ADDRESS_NULL));
        }else {
            RetrofitService retrofitService = ZenritorManager.getRetrofitService();
            if (retrofitService != null) {
                Call<JsonObject> call = retrofitService.updateOrSubmitReceiptInf(ZenritorManager.getToken(),this);
                call.enqueue(new ResponseCallback(resultCallBack));
            }
        }
    }
}
