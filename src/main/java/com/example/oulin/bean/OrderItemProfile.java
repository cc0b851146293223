/*
 * Wraps one order line together with a separately held price string. The line starts as an empty
 * OrderItem, and filterPrice stays null until set, independent of the price inside the line.
 */
package com.example.oulin.bean;

import com.example.oulin.bean.response.OrderItem;

public class OrderItemProfile {

    private String filterPrice;

    private OrderItem orderItem = new OrderItem();

    public OrderItemProfile() {
    }

    public OrderItem getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(OrderItem orderItem) {
        this.orderItem = orderItem;
    }

    public String getFilterPrice() {
        return filterPrice;
    }

    public void setFilterPrice(String filterPrice) {
        this.filterPrice = filterPrice;
    }
}
