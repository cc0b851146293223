/*
 * Runs a third-party sign-in. login checks the platform, asks SignInService to authorize on the
 * activity, and passes the reply through toOutPutData, which subclasses override. The base
 * instance from getInstance has no platform, so its login only reports an error.
 */
package com.cmcc.thirdlogin.platform;

import android.app.Activity;

import com.cmcc.thirdlogin.bean.OutPutData;
import com.cmcc.thirdlogin.listener.StateListener;

import org.json.JSONObject;

import stubauth.SignInService;

/**
 * 三方登录帮助类的基类；未知平台得到它本身，登录时报错。
 */
public class BaseManager {

    /**
     * Created on the first getInstance call and reused afterwards; it is separate from the QQ and
     * WeChat singletons.
     */
    private static BaseManager mInstance = null;

    //平台标识，TPManager.PLATFORM_QQ 或 PLATFORM_WX；基类为 null
    private final String platform;

    protected BaseManager(String platform) {
        this.platform = platform;
    }

    public static BaseManager getInstance() {
        if (mInstance == null) {
            mInstance = new BaseManager(null);
        }

        return mInstance;
    }

    /**
     * 在 activity 上发起授权登录，结果经 listener 返回
     */
    public void login(Activity activity, final StateListener<OutPutData> listener) {
        // Returning after onError keeps any authorize request from going out for an unknown
        // platform.
        if (platform == null) {
            listener.onError("不支持的登录方式");
            return;
        }
        // 向平台的登录服务请求授权，应答由 toOutPutData 转为登录结果
        SignInService.authorize(activity, platform, new SignInService.Callback() {
            @Override
            public void onComplete(JSONObject response) {
                listener.onComplete(toOutPutData(response));
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
    }

    /**
     * This mapping ignores the response and returns an empty result; each platform subclass
     * overrides it to read its own keys.
     */
    protected OutPutData toOutPutData(JSONObject response) {
        return new OutPutData();
    }
}
