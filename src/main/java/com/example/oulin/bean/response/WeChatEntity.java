package com.example.oulin.bean.response;

/**
 * The WeChat user inside a WeChat login reply.
 */
public class WeChatEntity {
    private String headimgurl;

    public String getHeadimgurl() {
        return headimgurl;
    }
}
