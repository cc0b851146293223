/*
 * Runs the login screen. onCreate injects the form state and presenter and binds them to the
 * layout. The QQ and WeChat buttons start a TPManager login whose result goes to the presenter.
 * Server replies arrive on the event bus as JsonObjectEvent: the code reply becomes a message, and
 * login replies become LoginResult and go to the presenter. A later LoginResult event on success
 * copies the cached user into the app-wide profile and opens MainActivity as a fresh task.
 */
package com.example.oulin.app.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cmcc.thirdlogin.bean.OutPutData;
import com.cmcc.thirdlogin.listener.StateListener;
import com.cmcc.thirdlogin.util.TPManager;
import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.komectinnet.event.JsonObjectEvent;
import com.example.oulin.app.Constants;
import com.example.oulin.R;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.LoginProfile;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.bean.response.BaseResult;
import com.example.oulin.bean.response.LoginResult;
import com.example.oulin.databinding.ActivityLoginBinding;
import com.example.oulin.databinding.LoginPresenter;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 登录：手机号加短信验证码，或 QQ、微信授权。服务器的应答交给 LoginPresenter 处理，登录成功后进入主页。
 */
public class LoginActivity extends BaseActivity {

    @Inject
    LoginProfile mProfile;
    @Inject
    LoginPresenter mLoginPresenter;
    /**
     * The injected app-wide user profile, which a successful login overwrites field by field from
     * the cache.
     */
    @Inject
    UserProfile mUserProfile;
    @Inject
    SimpleCacheUtil cacheUtil;

    /**
     * One Gson instance parses every reply this screen handles.
     */
    private final Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setProfile and setPresenter, or the binding would receive
        // null fields.
        getAppComponent().inject(this);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setProfile(mProfile);
        binding.setPresenter(mLoginPresenter);
    }

    public void onQqLoginClick(View v) {
        thirdLogin(TPManager.PLATFORM_QQ);
    }

    public void onWechatLoginClick(View v) {
        thirdLogin(TPManager.PLATFORM_WX);
    }

    /**
     * platform is final so the callback can pick the handler. Only PLATFORM_QQ goes to onQqLogin,
     * and any other value goes to onWechatLogin.
     */
    private void thirdLogin(final String platform) {
        TPManager.getPlatform(platform, this).login(this, new StateListener<OutPutData>() {
            @Override
            public void onComplete(OutPutData response) {
                if (TPManager.PLATFORM_QQ.equals(platform)) {
                    mLoginPresenter.onQqLogin(response);
                } else {
                    mLoginPresenter.onWechatLogin(response);
                }
            }

            @Override
            public void onError(String error) {
                // Errors and cancellation only post a message; the presenter is not called.
                new GlobalMsgEvent().setMsg(error).send();
            }

            @Override
            public void onCancel() {
                new GlobalMsgEvent().setMsg("已取消登录").send();
            }
        });
    }

    /**
     * 验证码和三种登录的应答；登录类型 1 手机、2 QQ、3 微信
     */
    @Subscribe
    public void onLoginReply(JsonObjectEvent event) {
        String name = event.getBeanName();
        if ("GetValidateCode".equals(name)) {
            BaseResult result = gson.fromJson(event.getJsonObject(), BaseResult.class);
            if (!TextUtils.isEmpty(result.getDesc())) {
                new GlobalMsgEvent().setMsg(result.getDesc()).send();
            } else {
                // A non-empty desc from the server wins. Otherwise result 1200 reports the code as
                // sent, and any other result reports failure.
                new GlobalMsgEvent().setMsg(result.getResult() == 1200 ? "验证码已发送" : "获取验证码失败").send();
            }
            // The return keeps the code reply away from the login-type mapping below.
            return;
        }
        // The bean name maps to a login type, e.g. "LoginQQ" gives 2. Any other name gives 0 and
        // is ignored, so replies meant for other screens pass through untouched.
        int type = "LoginPhone".equals(name) ? 1 : "LoginQQ".equals(name) ? 2 : "LoginWeChat".equals(name) ? 3 : 0;
        if (type > 0) {
            // The form state goes along so the presenter can use the phone number and code typed
            // in.
            mLoginPresenter.onLoginResultCallBack(gson.fromJson(event.getJsonObject(), LoginResult.class), type, mProfile);
        }
    }

    @Subscribe
    public void onLoginResult(LoginResult result) {
        // A failed login does nothing here.
        if (result.isLoginSucceed()) {
            // The app-wide profile (rewards, orders) takes the user just cached by the presenter.
            UserProfile cached = (UserProfile) cacheUtil.getAsObject(Constants.CACHE_KEY_USER_PROFILE);
            // Six fields are copied; receiptAddress keeps whatever value the injected profile
            // already had.
            mUserProfile.setPhone(cached.getPhone());
            mUserProfile.setToken(cached.getToken());
            mUserProfile.setHeadUrl(cached.getHeadUrl());
            mUserProfile.setNickName(cached.getNickName());
            mUserProfile.setType(cached.getType());
            mUserProfile.setWaterCount(cached.getWaterCount());
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the main screen cannot
            // return to login.
            startActivity(new Intent(this, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
    }
}
