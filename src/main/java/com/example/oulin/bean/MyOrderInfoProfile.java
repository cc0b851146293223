/*
 * Pairs an order detail record with an order state string. The record is created empty, so
 * getDetail is non-null by default, while the state stays null until setOrderState is called.
 */
package com.example.oulin.bean;

import com.example.oulin.bean.response.OrderDetail;

public class MyOrderInfoProfile {


    private OrderDetail detail = new OrderDetail();




    private String orderState;

    public OrderDetail getDetail() {
        return detail;
    }

    public void setDetail(OrderDetail detail) {
        this.detail = detail;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }


}
