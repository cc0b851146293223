/*
 * Serializable holder for the logged-in user, with one getter and setter per field. LoginActivity
 * reads a cached copy and copies six of its fields into the injected app-wide instance.
 */
package com.example.oulin.bean;

import java.io.Serializable;

/**
 * The logged-in user, cached under "user_profile". type is the login way: 1 phone, 2 QQ,
 * 3 WeChat.
 */
public class UserProfile implements Serializable {
    /**
     * Java serialization compares this value when reading a cached copy, so changing it makes
     * copies already on disk unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String phone;
    private String token;
    private String headUrl;
    private String nickName;
    /**
     * Not among the fields LoginActivity copies at login.
     */
    private String receiptAddress;
    private int type;
    /**
     * 水滴数
     */
    private int waterCount;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getReceiptAddress() {
        return receiptAddress;
    }

    public void setReceiptAddress(String receiptAddress) {
        this.receiptAddress = receiptAddress;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWaterCount() {
        return waterCount;
    }

    public void setWaterCount(int waterCount) {
        this.waterCount = waterCount;
    }
}
