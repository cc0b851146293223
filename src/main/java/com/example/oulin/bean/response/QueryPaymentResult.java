/*
 * Result of querying a payment, holding an order id and a payment status string. Both stay null
 * until set or filled from the response.
 */
package com.example.oulin.bean.response;

public class QueryPaymentResult extends BaseResult {
    private String orderId;
    private String orderPayStatus;
    public String getOrderPayStatus() {
        return orderPayStatus;
    }

    public void setOrderPayStatus(String orderPayStatus) {
        this.orderPayStatus = orderPayStatus;
    }



    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
