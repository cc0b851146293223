/*
 * Server reply that adds the order rows to the result and desc envelope.
 */
package com.example.oulin.bean.response;

import java.util.List;

public class OrderListResult extends BaseResult {
    private List<OrderEntity> orders;

    public List<OrderEntity> getOrders() {
        return orders;
    }
}
