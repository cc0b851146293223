/*
 * Requests an order's details and, given the response object, stores its goods list and fills the
 * display profile with the detail and a status label.
 */
package com.example.oulin.databinding;

import com.example.komectinnet.bean.OrderDetails;
import com.example.oulin.bean.MyOrderInfoProfile;
import com.example.oulin.bean.response.OrderDetail;
import com.example.oulin.bean.response.OrderItem;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenter {
    private List<OrderItem> list = new ArrayList<>();

    public void orderDetails(String orderId) {//订单详情
        OrderDetails orderDetails = new OrderDetails();
        orderDetails.setOrderId(orderId).post();
    }

    /**
     * Status codes 0 to 4 map to pending payment, pending shipment, pending receipt, cancelled and
     * completed; any other code leaves the profile's previous label untouched.
     */
    public void updateList(OrderDetail orderDetail, MyOrderInfoProfile profile) {//解析收到的订单详情，更新list及订单状态
        list = orderDetail.getGoods();
        // Normalised before setDetail, so the profile gets a numeric "0" instead of the
        // free-shipping text.
        if ("免邮".equals(orderDetail.getPostMoney())) {//"免邮"转为0
            orderDetail.setPostMoney("0");
        }
        profile.setDetail(orderDetail);
        switch (orderDetail.getOrderStatus()) {
            case 0:
                profile.setOrderState("待支付");
                break;
            case 1:
                profile.setOrderState("待发货");
                break;
            case 2:
                profile.setOrderState("待收货");
                break;
            case 3:
                profile.setOrderState("已取消");
                break;
            case 4:
                profile.setOrderState("已完成");
                break;
            default:
                break;
        }
    }

    public List<OrderItem> getList() {
        return list;
    }

    public void setList(List<OrderItem> list) {
        this.list = list;
    }
}
