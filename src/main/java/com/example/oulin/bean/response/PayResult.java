/*
 * Payment response carrying an order id and a payment status string. It has the same fields as
 * QueryPaymentResult but is a separate type.
 */
package com.example.oulin.bean.response;

public class PayResult extends BaseResult {
    /**
     * 订单号
     */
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
