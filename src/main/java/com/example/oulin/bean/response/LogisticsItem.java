package com.example.oulin.bean.response;

/**
 * One step of a shipment's track.
 */
public class LogisticsItem {
    private String time;
    private String status;

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }
}
