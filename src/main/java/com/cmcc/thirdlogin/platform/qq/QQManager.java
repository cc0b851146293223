/*
 * QQ variant of BaseManager. It is a lazily created singleton bound to TPManager.PLATFORM_QQ, and
 * its toOutPutData copies four fields of the authorization reply into an OutPutData.
 */
package com.cmcc.thirdlogin.platform.qq;

import android.content.Context;

import com.cmcc.thirdlogin.bean.OutPutData;
import com.cmcc.thirdlogin.platform.BaseManager;
import com.cmcc.thirdlogin.util.TPManager;

import org.json.JSONObject;

/**
 * QQ登录：授权成功后给出 openid、access token、昵称和头像地址。
 */
public class QQManager extends BaseManager {

    private static QQManager mInstance = null;

    /**
     * The constructor is private, so getInstance is the only way to get an instance; the inherited
     * login uses the platform passed here.
     */
    private QQManager() {
        super(TPManager.PLATFORM_QQ);
    }

    public static BaseManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new QQManager();
        }

        return mInstance;
    }

    @Override
    protected OutPutData toOutPutData(JSONObject response) {
        OutPutData data = new OutPutData();
        // optString does not throw on a missing key, so a partial reply still yields a result.
        data.setOpenid(response.optString("openid"));
        data.setToken(response.optString("access_token"));
        data.setNickname(response.optString("nickname"));
        data.setFigureurl(response.optString("figureurl"));
        return data;
    }
}
