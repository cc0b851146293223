package com.example.oulin.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Starts (status true) or stops the filter wash animation on the home screen.
 */
public class FilterWashEvent {
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public FilterWashEvent setStatus(boolean status) {
        this.status = status;
        return this;
    }

    public void send() {
        EventBus.getDefault().post(this);
    }
}
