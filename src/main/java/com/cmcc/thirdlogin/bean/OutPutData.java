/*
 * Mutable holder for a third-party login result. It has plain getters and setters over five
 * strings, with no checks or defaults, so any field never set reads as null.
 */
package com.cmcc.thirdlogin.bean;

/**
 * 三方登录结果：QQ 给出 openid、token、昵称和头像地址，微信给出授权码。
 */
public class OutPutData {
    private String openid;
    private String token;
    private String nickname;
    private String figureurl;
    /**
     * Only the WeChat path fills this; the QQ path sets the other four fields and leaves it null.
     */
    private String weChatCode;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFigureurl() {
        return figureurl;
    }

    public void setFigureurl(String figureurl) {
        this.figureurl = figureurl;
    }

    public String getWeChatCode() {
        return weChatCode;
    }

    public void setWeChatCode(String weChatCode) {
        this.weChatCode = weChatCode;
    }
}
