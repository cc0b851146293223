/*
 * Holds the QQ and WeChat app ids and secrets in one lazily created shared instance, and maps a
 * platform tag to the matching login helper. The static getPlatform method does not read the
 * stored credentials. It picks QQManager or WXManager by exact string match and hands them the
 * context. Any other tag falls back to BaseManager.getInstance().
 */
package com.cmcc.thirdlogin.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cmcc.thirdlogin.platform.BaseManager;
import com.cmcc.thirdlogin.platform.qq.QQManager;
import com.cmcc.thirdlogin.platform.wechat.WXManager;

/**
 * 三方库信息管理类
 * 1.三方库AppId管理
 */

public class TPManager {
    //QQ登录标识
    public static final String PLATFORM_QQ = "QQ";
    //微信登录标识
    public static final String PLATFORM_WX = "WeChat";

    private static TPManager mInstance = null;

    //QQ平台在开发者中心申请的开发者账号ID
    private String qqAppId = "";
    //QQ平台在开发者中心申请的开发者账号SECRET
    private String qqAppSecret = "";

    //微信平台在开发者中心申请的开发者账号ID
    private String wxAppId = "";
    //微信平台在开发者中心申请的开发者账号SECRET
    private String wxAppSecret = "";

    /**
     * Creates the instance on the first call and returns that same object afterwards, so ids
     * stored through the setters are seen by every later caller of getInstance.
     */
    public static TPManager getInstance() {
        if (mInstance == null) {
            mInstance = new TPManager();
        }

        return mInstance;
    }

    /**
     * 根据标识生成帮助类实例
     *
     * @param platform 标识
     * @param context  上下文
     * @return 帮助类实例
     * @throws NullPointerException 参数为空
     */
    public static BaseManager getPlatform(@NonNull String platform, @NonNull Context context)
            throws NullPointerException {
        BaseManager baseManager;

        // A null or empty tag, or a null context, is rejected here, so the switch below never
        // receives a null string.
        if (TextUtils.isEmpty(platform) ||
                context == null) {
            throw new NullPointerException("params is null!");
        }

        // Matching is exact and case-sensitive, so "qq" or "wechat" fall through to the default
        // branch.
        switch (platform) {
            case PLATFORM_QQ:
                baseManager = QQManager.getInstance(context);
                break;

            case PLATFORM_WX:
                baseManager = WXManager.getInstance(context);
                break;

            // An unknown tag gets the base helper rather than an exception.
            default:
                baseManager = BaseManager.getInstance();
                break;
        }

        return baseManager;
    }

    public String getQQAppId() {
        return qqAppId;
    }

    public void setQQAppId(String id) {
        qqAppId = id;
    }

    public String getQQAppSecret() {
        return qqAppSecret;
    }

    public String getWXAppId() {
        return wxAppId;
    }

    public void setWXAppId(String id) {
        wxAppId = id;
    }

    public String getWXAppSecret() {
        return wxAppSecret;
    }

}
