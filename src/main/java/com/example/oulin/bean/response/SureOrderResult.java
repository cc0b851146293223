package com.example.oulin.bean.response;

/**
 * Reply of productOrder: the new order's id.
 */
public class SureOrderResult extends BaseResult {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
