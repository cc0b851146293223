/*
 * Order detail reply parsed by Gson, which matches fields to JSON keys by name, so spellings such
 * as merchentName must stay as they are. Only postMoney has a setter, so code that shows the order
 * can replace its text, e.g. with "免邮".
 */
package com.example.oulin.bean.response;

import java.util.List;

/**
 * Reply of orderDetails. payType and postType are 0/1 flags, orderStatus a code 0..4; the money
 * fields are text, postMoney may read "免邮".
 */
public class OrderDetail extends BaseResult {
    private String orderId;
    private String merchentName;
    /**
     * Nested recipient object; it stays null when the reply omits it.
     */
    private ReceiveEntity buyerInfo;
    private int payType;
    private int postType;
    private String orderTime;
    private int orderStatus;
    private String postMoney;
    private String serviceMoney;
    private String totalMoney;
    /**
     * The ordered goods; null rather than empty when the reply has no goods key.
     */
    private List<OrderItem> goods;

    public String getOrderId() {
        return orderId;
    }

    public String getMerchentName() {
        return merchentName;
    }

    public ReceiveEntity getBuyerInfo() {
        return buyerInfo;
    }

    public int getPayType() {
        return payType;
    }

    public int getPostType() {
        return postType;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPostMoney() {
        return postMoney;
    }

    public void setPostMoney(String postMoney) {
        this.postMoney = postMoney;
    }

    public String getServiceMoney() {
        return serviceMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public List<OrderItem> getGoods() {
        return goods;
    }
}
