/*
 * Shipment tracking response holding a delivery status string and a list of tracking entries. The
 * list stays null until it is set or filled from the response, so check it before iterating.
 */
package com.example.oulin.bean.response;

import java.util.List;

public class LogisticInfo extends BaseResult {
    private String deliverystatus;
    /**
     * 物流信息
     */
    private List<LogisticsItem> logistics;

    public String getDeliverystatus() {
        return deliverystatus;
    }

    public void setDeliverystatus(String deliverystatus) {
        this.deliverystatus = deliverystatus;
    }

    public List<LogisticsItem> getLogistics() {
        return logistics;
    }

    public void setLogistics(List<LogisticsItem> logistics) {
        this.logistics = logistics;
    }
}
