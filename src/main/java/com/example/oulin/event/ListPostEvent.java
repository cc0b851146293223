package com.example.oulin.event;

import com.example.oulin.bean.FilterBuyProfile;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Hands the rows of the filter shop to its screen.
 */
public class ListPostEvent {
    private List<FilterBuyProfile> list;

    public List<FilterBuyProfile> getList() {
        return list;
    }

    public ListPostEvent setList(List<FilterBuyProfile> list) {
        this.list = list;
        return this;
    }

    public void send() {
        EventBus.getDefault().post(this);
    }
}
