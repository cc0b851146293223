/*
 * Gathers what an order confirmation screen shows: the delivery address, the confirmation result,
 * the chosen filter and the order id, plus observable flags and texts bound to the view. The three
 * record fields start as empty objects, so their getters return a usable object unless a setter is
 * given null. orderId stays null until setOrderId is called.
 */
package com.example.oulin.bean;

import android.databinding.ObservableField;
import android.view.View;

import com.example.oulin.bean.response.FilterEntity;
import com.example.oulin.bean.response.OrderConfirmResult;
import com.example.oulin.bean.response.ReceiveEntity;

public class MyOrderConfirmProfile {
    private ReceiveEntity receiveEntity = new ReceiveEntity();
    private OrderConfirmResult result = new OrderConfirmResult();
    private FilterEntity entity = new FilterEntity();
    private String orderId;

    public final ObservableField<Boolean> deliver = new ObservableField<>(false);

    public final ObservableField<Boolean> charge = new ObservableField<>(false);

    /**
     * 订单总价
     */
    public final ObservableField<String> totalPrice = new ObservableField<>("0");

    /**
     * Holds a View visibility constant, starting hidden.
     */
    public final ObservableField<Integer> deliverWay = new ObservableField<>(View.GONE);
    public final ObservableField<Boolean> quota = new ObservableField<>(false);
    /**
     * 无收货地址
     */
    public final ObservableField<Integer> receiveNullVisible = new ObservableField<>(View.INVISIBLE);
    /**
     * 收货地址
     */
    public final ObservableField<Integer> receiveVisible = new ObservableField<>(View.VISIBLE);

    public ReceiveEntity getReceiveEntity() {
        return receiveEntity;
    }

    public void setReceiveEntity(ReceiveEntity receiveEntity) {
        this.receiveEntity = receiveEntity;
    }

    public OrderConfirmResult getResult() {
        return result;
    }

    public void setResult(OrderConfirmResult result) {
        this.result = result;
    }

    public FilterEntity getEntity() {
        return entity;
    }

    public void setEntity(FilterEntity entity) {
        this.entity = entity;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
