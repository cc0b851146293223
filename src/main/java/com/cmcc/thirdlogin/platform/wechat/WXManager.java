/*
 * WeChat variant of BaseManager. It is a lazily created singleton for TPManager.PLATFORM_WX whose
 * result carries only the authorization code.
 */
package com.cmcc.thirdlogin.platform.wechat;

import android.content.Context;

import com.cmcc.thirdlogin.bean.OutPutData;
import com.cmcc.thirdlogin.platform.BaseManager;
import com.cmcc.thirdlogin.util.TPManager;

import org.json.JSONObject;

/**
 * 微信登录：授权成功后给出授权码，由服务器换取用户信息。
 */
public class WXManager extends BaseManager {

    private static WXManager mInstance = null;

    private WXManager() {
        super(TPManager.PLATFORM_WX);
    }

    public static BaseManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new WXManager();
        }

        return mInstance;
    }

    @Override
    protected OutPutData toOutPutData(JSONObject response) {
        OutPutData data = new OutPutData();
        // Only the code key is read; openid, token, nickname and picture stay unset.
        data.setWeChatCode(response.optString("code"));
        return data;
    }
}
