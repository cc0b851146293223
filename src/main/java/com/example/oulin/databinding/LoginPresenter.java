/*
 * Drives login by phone code, QQ and WeChat. The click handlers build request beans and post them.
 * onLoginResultCallBack later reads the server result and, on success, caches a UserProfile, sets
 * the token on ZenritorManager and posts events. Two values carry over between the steps:
 * phoneNumber from onLoginClick and figureUrl from onQqLogin are read only when the matching
 * result arrives, so each request method must run before its callback. Messages for the user go
 * out as GlobalMsgEvent, mostly through the default EventBus.
 */
package com.example.oulin.databinding;

import com.example.oulin.app.Constants;
import com.example.oulin.BuildConfig;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cmcc.thirdlogin.bean.OutPutData;
import com.example.komectinnet.bean.GetValidateCode;
import com.example.komectinnet.bean.LoginReq;
import com.example.komectinnet.bean.QqBean;
import com.example.komectinnet.bean.WechatBean;
import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.komectinnet.sdk.ZenritorManager;
import com.example.komectinnet.utils.StringUtils;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.LoginProfile;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.bean.response.LoginResult;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter {

    /**
     * The cache supplies the push token at request time and receives the user profile on success.
     */
    final SimpleCacheUtil mCacheUtil;
    UserProfile mUserProfile;
    String phoneNumber;
    String figureUrl;


    public LoginPresenter(@NonNull SimpleCacheUtil cacheUtil, @NonNull UserProfile userProfile) {
        this.mCacheUtil = cacheUtil;
        this.mUserProfile = userProfile;
    }
    public void onGetCodeClick(LoginProfile profile) {
        // An invalid number posts a message asking for a correct phone number, and no request is
        // sent.
        if (StringUtils.isRightPhone(profile.getPhoneNumber())) {
            GetValidateCode code = new GetValidateCode();
            code.setPhone(profile.getPhoneNumber()).post();
        } else {
            EventBus.getDefault().post(new GlobalMsgEvent().setMsg("请输入正确的手机号"));
        }
    }


    public void onLoginClick(LoginProfile profile) {
        // Kept so that a type 1 success can store it as the user's phone.
        phoneNumber = profile.getPhoneNumber();
        LoginReq loginReq = new LoginReq();
        // Along with phone and code, each login request carries the push app id, the push token
        // cached under "push_token", the sp id and password, and the OS name.
        loginReq.setPhone(profile.getPhoneNumber())
                .setCode(profile.getPassCode())
                .setPushAppid("PUSH_APP_ID_PLACEHOLDER")
                .setPushToken(mCacheUtil.getAsString("push_token"))
                .setSpid("SP_ID_PLACEHOLDER")
                .setSppasswd("SP_PASSWORD_PLACEHOLDER")
                .setOpsystem("android").post();
    }
    public void onQqLogin(OutPutData data) {
        // Saved as the avatar fallback for a QQ result that comes back without a server head
        // picture.
        figureUrl = data.getFigureurl();
        QqBean qqBean = new QqBean();
        qqBean.setOpenid(data.getOpenid());
        qqBean.setToken(data.getToken());
        qqBean.setNickname(data.getNickname());
        qqBean.setFigureurl(data.getFigureurl());

        LoginReq loginReq = new LoginReq();
        loginReq
            .setPushAppid("PUSH_APP_ID_PLACEHOLDER")
            .setPushToken(mCacheUtil.getAsString("push_token"))
            .setSpid("SP_ID_PLACEHOLDER")
            .setSppasswd("SP_PASSWORD_PLACEHOLDER")
            .setQq(qqBean).postQq();
    }

    public void onWechatLogin(OutPutData data) {
        // The WeChat request sends only the authorization code; the avatar comes back later in the
        // result's wechat part.
        WechatBean wechatBean = new WechatBean();
        wechatBean.setCode(data.getWeChatCode());
        LoginReq loginReq = new LoginReq();
        loginReq.
            setPushAppid("PUSH_APP_ID_PLACEHOLDER")
            .setPushToken(mCacheUtil.getAsString("push_token"))
            .setSpid("SP_ID_PLACEHOLDER")
            .setSppasswd("SP_PASSWORD_PLACEHOLDER")
            .setWechat(wechatBean).postWechat();
    }

    private void onLoginSucceed(String token, String name, String head, int type, String userName, String waterCount) {
        // A UserProfile is created if the constructor was given null.
        if (mUserProfile == null)
            mUserProfile = new UserProfile();
        int count = 0;
        // An empty or null count stays 0, and "12" gives 12. Non-numeric text makes
        // Integer.parseInt throw NumberFormatException before anything is cached.
        if (!TextUtils.isEmpty(waterCount))
            count = Integer.parseInt(waterCount);
        mUserProfile.setPhone(userName);
        mUserProfile.setToken(token);
        mUserProfile.setHeadUrl(head);
        mUserProfile.setNickName(name);
        mUserProfile.setType(type);
        mUserProfile.setWaterCount(count);

        //缓存保存
        mCacheUtil.put(Constants.CACHE_KEY_USER_PROFILE, mUserProfile);
        // The success event is posted only after the profile is cached and the token is set.
        ZenritorManager.setToken(token);
        EventBus.getDefault().post(new LoginResult().setLoginSucceed(true));
    }
    public void onLoginResultCallBack(LoginResult result, int loginType, LoginProfile profile) {
        // 1200 marks success. Type 1 is phone, 2 is QQ and 3 is WeChat; any other type returns
        // without posting the server description.
        if (result.getResult() == 1200) {
            switch (loginType) {
                case 1:
                    onLoginSucceed(result.getToken(), result.getNickName(), result.getHeadPictureUrl(), 1, phoneNumber, result.getWaterCount());
                    // The phone form's flags switch to completed only after the success handling
                    // has run.
                    profile.isPhoneNumberCompleted.set(true);
                    profile.isPhoneNumberCompleting.set(false);
                    break;
                case 2:
                    // An empty server path falls back to the QQ figureUrl. Otherwise the path is
                    // appended to BuildConfig.IMAGE_HOST, so "/h/1.jpg" becomes IMAGE_HOST
                    // followed by "/h/1.jpg".
                    if (StringUtils.isEmpty(result.getHeadPictureUrl())) {
                        onLoginSucceed(result.getToken(), result.getNickName(), figureUrl, 2, "QQ", result.getWaterCount());
                    } else {
                        onLoginSucceed(result.getToken(), result.getNickName(), BuildConfig.IMAGE_HOST + result.getHeadPictureUrl(), 2, "QQ", result.getWaterCount());
                    }
                    break;
                case 3:
                    // The WeChat fallback takes headimgurl from the result's wechat part.
                    if (StringUtils.isEmpty(result.getHeadPictureUrl())) {
                        onLoginSucceed(result.getToken(), result.getNickName(), result.getWechat().getHeadimgurl(), 3, "WeChat", result.getWaterCount());
                    } else {
                        onLoginSucceed(result.getToken(), result.getNickName(), BuildConfig.IMAGE_HOST + result.getHeadPictureUrl(), 3, "WeChat", result.getWaterCount());
                    }
                    break;
                default:
                    return;
            }
            // The server's description is shown after each handled success.
            EventBus.getDefault().post(new GlobalMsgEvent().setMsg(result.getDesc()));
        } else {
            // Code 1400 sends the server description through GlobalMsgEvent.send(); every other
            // code posts a generic login-failed message instead.
            if (result.getResult() == 1400) {
                new GlobalMsgEvent().setMsg(result.getDesc()).send();
            } else {
                EventBus.getDefault().post(new GlobalMsgEvent().setMsg("登录失败"));

            }
        }
    }
}
