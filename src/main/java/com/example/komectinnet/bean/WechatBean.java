package com.example.komectinnet.bean;

/**
 * WeChat credentials carried inside LoginReq for postWechat: the auth code WeChat gave the app.
 */
public class WechatBean {
    private String code;

    public WechatBean setCode(String code) {
        this.code = code;
        return this;
    }
}
