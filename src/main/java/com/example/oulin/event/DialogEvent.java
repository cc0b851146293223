package com.example.oulin.event;

import com.example.oulin.bean.FilterBuyProfile;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks the order confirm screen to confirm deleting a row (finished false; price and number are
 * what the row and the total become) or leaving the screen (finished true).
 */
public class DialogEvent {
    private String msg;
    private FilterBuyProfile filterBuyProfile;
    private float price;
    private int number;
    private boolean finished;

    public String getMsg() {
        return msg;
    }

    public DialogEvent setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public FilterBuyProfile getFilterBuyProfile() {
        return filterBuyProfile;
    }

    public DialogEvent setFilterBuyProfile(FilterBuyProfile filterBuyProfile) {
        this.filterBuyProfile = filterBuyProfile;
        return this;
    }

    public float getPrice() {
        return price;
    }

    public DialogEvent setPrice(float price) {
        this.price = price;
        return this;
    }

    public int getNumber() {
        return number;
    }

    public DialogEvent setNumber(int number) {
        this.number = number;
        return this;
    }

    public boolean isFinished() {
        return finished;
    }

    public DialogEvent setFinished(boolean finished) {
        this.finished = finished;
        return this;
    }

    public void send() {
        EventBus.getDefault().post(this);
    }
}
