/*
 * Builds and sends a login request by phone code, QQ or WeChat, with one instance holding the
 * fields for all three. Callers fill it through chainable setters, then call post(), postQq() or
 * postWechat(). Each of these enqueues the same service login call with this instance and
 * broadcasts the reply as a JsonObjectEvent whose bean name tells the three apart. Only post()
 * validates its input.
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
import com.example.komectinnet.utils.StringUtils;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class LoginReq {
    private String phone;
    private String code;
    private String spid;
    private String sppasswd;
    /**
     * Nested beans for the third-party logins; no post method checks whether they are set.
     */
    private WechatBean wechat;
    private QqBean qq;
    /**
     * push_appid is never checked; push_token must be non-empty for post(), but postQq() and
     * postWechat() accept it empty.
     */
    private String push_appid;
    private String push_token;

    public String getPhone() {
        return phone;
    }

    public LoginReq setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getCode() {
        return code;
    }

    public LoginReq setCode(String code) {
        this.code = code;
        return this;
    }

    public WechatBean getWechat() {
        return wechat;
    }
    public LoginReq setWechat(WechatBean wechat) {
        this.wechat = wechat;
        return this;
    }

    public QqBean getQq() {
        return qq;
    }
    public LoginReq setQq(QqBean qq) {
        this.qq = qq;
        return this;
    }

    public String getPushAppid() {
        return push_appid;
    }

    public LoginReq setPushAppid(String push_appid) {
        this.push_appid = push_appid;
        return this;
    }

    public String getPushToken() {
        return push_token;
    }

    public LoginReq setPushToken(String push_token) {
        this.push_token = push_token;
        return this;
    }

    public String getSpid() {
        return spid;
    }
    public LoginReq setSpid(String spid) {
        this.spid = spid;
        return this;
    }

    public String getSppasswd() {
        return sppasswd;
    }

    public LoginReq setSppasswd(String sppasswd) {
        this.sppasswd = sppasswd;
        return this;
    }

    /**
     * Declared apart from the other fields; no post method checks it.
     */
    private String opsystem;

    public String getOpsystem() {
        return opsystem;
    }

    public LoginReq setOpsystem(String opsystem) {
        this.opsystem = opsystem;
        return this;
    }

    // 手机号码登录
    public void post() {


        // The callback is built before validation because the checks below report their errors
        // through it, so a rejected input still produces a "LoginPhone" event, just like a server
        // reply.
        CommonCallback callback = new CommonCallback(){
            @Override
            public void callback(JsonObject messageJson) {
                super.callback(messageJson);
                JsonObjectEvent jsonObjectEvent = new JsonObjectEvent();
                jsonObjectEvent.setBeanName("LoginPhone");
                jsonObjectEvent.setJsonObject(messageJson);
                EventBus.getDefault().post(jsonObjectEvent);
            }
        };

        // Checks run in this order and stop at the first failure: empty phone, malformed phone,
        // empty code, empty push token. For example, a well-formed phone with a null code passes
        // the first two and is reported as RESPONSE_VALIDATECODE_NULL, without the push token
        // being looked at.
        if (TextUtils.isEmpty(phone)) {
            Komectinet.getInstance().callback(callback,ResponseJson.string2Json(ResponseJson.RESPONSE_PHONE_NULL));
            return;
        }

        if ( !StringUtils.isRightPhone(phone)) {
            Komectinet.getInstance().callback(callback,ResponseJson.string2Json(ResponseJson.RESPONSE_PHONE_ERROR));
            return;
        }

        if (StringUtils.isEmpty(code)) {
            Komectinet.getInstance().callback(callback,ResponseJson.string2Json(ResponseJson.RESPONSE_VALIDATECODE_NULL));
            return;
        }

        if (TextUtils.isEmpty(push_token)) {
            Komectinet.getInstance().callback(callback,ResponseJson.string2Json(ResponseJson.RESPONSE_TOKEN_NULL));
            return;
        }

        RetrofitService retrofitService = ZenritorManager.getRetrofitService();

        // All checks passed but no service exists: the method returns without invoking the
        // callback, so no event is posted at all.
        if (retrofitService == null) {return;}

        Call<JsonObject> call = retrofitService.login(this);

        Log.d("send",call.toString());

        call.enqueue(new ResponseCallback(callback));

    }

    // qq登录
    public void postQq() {

        // No input is checked here: the call goes out with whatever qq bean and other fields are
        // set, and the reply is posted as a "LoginQQ" event.
        RetrofitService retrofitService = ZenritorManager.getRetrofitService();

        if (retrofitService == null) {return;}

        Call<JsonObject> call = retrofitService.login(this);

        CommonCallback callback = new CommonCallback(){
            @Override
            public void callback(JsonObject messageJson) {
                super.callback(messageJson);
                JsonObjectEvent jsonObjectEvent = new JsonObjectEvent();
                jsonObjectEvent.setBeanName("LoginQQ");
                jsonObjectEvent.setJsonObject(messageJson);
                EventBus.getDefault().post(jsonObjectEvent);
            }
        };

        call.enqueue(new ResponseCallback(callback));
    }

    // wechat登录
    public void postWechat() {
        // Same flow as postQq(), differing only in the "LoginWeChat" bean name; the wechat bean is
        // not checked either.
        RetrofitService retrofitService = ZenritorManager.getRetrofitService();

        if (retrofitService == null) {return;}

        Call<JsonObject> call = retrofitService.login(this);

        CommonCallback callback = new CommonCallback(){
            @Override
            public void callback(JsonObject messageJson) {
                super.callback(messageJson);
                JsonObjectEvent jsonObjectEvent = new JsonObjectEvent();
                jsonObjectEvent.setBeanName("LoginWeChat");
                jsonObjectEvent.setJsonObject(messageJson);
                EventBus.getDefault().post(jsonObjectEvent);
            }
        };

        call.enqueue(new ResponseCallback(callback));
    }
}
