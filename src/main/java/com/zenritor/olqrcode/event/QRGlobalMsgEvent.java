/*
 * Event carrying a text message, posted on the default EventBus for subscribers to show.
 */
package com.zenritor.olqrcode.event;

import org.greenrobot.eventbus.EventBus;

public class QRGlobalMsgEvent {

    private String msg;

    /**
     * Builds and posts a fixed "not implemented yet" message on the default bus.
     */
    public static void postImplementMsg() {
        EventBus.getDefault().post(new QRGlobalMsgEvent().setMsg("此功能还未实现"));
    }

    public String getMsg() {
        return msg;
    }

    public QRGlobalMsgEvent setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
