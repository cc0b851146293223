/*
 * Holds logistics state for one order. getList(String) posts a request for the order id, and
 * updateList takes a LogisticInfo, replacing the item list and turning the delivery status code
 * into a display label.
 */
package com.example.oulin.databinding;

import com.example.komectinnet.bean.GetLogisticsInf;
import com.example.oulin.bean.response.LogisticInfo;
import com.example.oulin.bean.response.LogisticsItem;

import java.util.ArrayList;
import java.util.List;

public class LogisticsPresenter {
    /**
     * Starts empty and becomes whatever list updateList receives from the LogisticInfo.
     */
    List<LogisticsItem> list = new ArrayList<>();
    String deliveryStatus = null;

    public void getList (String orderId) {
        GetLogisticsInf inf = new GetLogisticsInf();
        inf.setOrderId(orderId).post();
    }

    public void updateList(LogisticInfo info) {

        list = info.getLogistics();
        // Codes "1" to "4" map to in transit, out for delivery, signed and delivery failed. Any
        // other code, including "", gets the payment-not-completed label, and a null status throws
        // NullPointerException from the string switch.
        switch (info.getDeliverystatus()) {
            case "1":
                deliveryStatus = "在途中";
                break;
            case "2":
                deliveryStatus = "派件中";
                break;
            case "3":
                deliveryStatus = "已签收";
                break;
            case "4":
                deliveryStatus = "派送失败";
                break;
            default:
                deliveryStatus = "未完成支付";
        }
    }

    public List<LogisticsItem> getList() {
        return list;
    }

    public void setList(List<LogisticsItem> list) {
        this.list = list;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }
}
