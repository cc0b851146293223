package com.example.oulin.bean.response;

/**
 * One row of the order list. orderStatus arrives as a code "0".."4" and is replaced by its text
 * for display; stateColor is set locally with it.
 */
public class OrderEntity {
    private String orderId;
    private String orderName;
    private String totalPrice;
    private String orderTime;
    private String orderStatus;
    private boolean stateColor;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public boolean isStateColor() {
        return stateColor;
    }

    public void setStateColor(boolean stateColor) {
        this.stateColor = stateColor;
    }
}
