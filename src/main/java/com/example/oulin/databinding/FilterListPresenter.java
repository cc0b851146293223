/*
 * Rewrites each order's numeric status code "0" to "4" in place into display text (awaiting
 * payment, awaiting shipment, awaiting receipt, cancelled, completed) and sets stateColor, which
 * is false only for the two in-progress states. A null list is ignored. Unknown codes keep their
 * text and get stateColor true. Running it twice sends already-converted text to the default
 * branch. A null status throws a NullPointerException from the string switch.
 */
package com.example.oulin.databinding;

import com.example.oulin.bean.response.OrderEntity;

import java.util.List;

public class FilterListPresenter {

    public void updateList(List<OrderEntity> rxList) {
        if (rxList != null) {
            for (OrderEntity result : rxList) {
                switch (result.getOrderStatus()) {
                    case "0":
                        result.setStateColor(true);
                        result.setOrderStatus("待支付");
                        break;
                    case "1":
                        result.setStateColor(false);
                        result.setOrderStatus("待发货");
                        break;
                    case "2":
                        result.setStateColor(false);
                        result.setOrderStatus("待收货");
                        break;
                    case "3":
                        result.setStateColor(true);
                        result.setOrderStatus("已取消");
                        break;
                    case "4":
                        result.setStateColor(true);
                        result.setOrderStatus("已完成");
                        break;
                    default:
                        result.setStateColor(true);
                        break;
                }
            }
        }
    }
}
