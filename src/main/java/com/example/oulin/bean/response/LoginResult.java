/*
 * Login response holding the session token, profile picture and nickname, linked WeChat account
 * data, a success flag, and a water-volume figure kept as text.
 */
package com.example.oulin.bean.response;

public class LoginResult extends BaseResult {
    private String token;
    private String headPictureUrl;
    private WeChatEntity wechat;
    private boolean loginSucceed;
    private String nickName;
    /**
     * 净水量
     */
    private String waterCount;

    public String getWaterCount() {
        return waterCount;
    }

    public void setWaterCount(String waterCount) {
        this.waterCount = waterCount;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public WeChatEntity getWechat() {
        return wechat;
    }

    public void setWechat(WeChatEntity wechat) {
        this.wechat = wechat;
    }

    public boolean isLoginSucceed() {
        return loginSucceed;
    }

    /**
     * Unlike the other setters, this one returns this. A caller can set the flag and use the same
     * object in one expression, e.g. return new LoginResult().setLoginSucceed(false).
     */
    public LoginResult setLoginSucceed(boolean loginSucceed) {
        this.loginSucceed = loginSucceed;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPictureUrl() {
        return headPictureUrl;
    }

    public void setHeadPictureUrl(String headPictureUrl) {
        this.headPictureUrl = headPictureUrl;
    }
}
