/*
 * Builds a message with chained setters and posts it on the default EventBus through send.
 * Whatever subscribes to GlobalMsgEvent decides how to show it.
 */
package com.example.komectinnet.event;

import org.greenrobot.eventbus.EventBus;

/**
 * An app-wide message: a toast, or (MsgType.Dialog) opening or closing the progress dialog.
 */
public class GlobalMsgEvent {

    public enum MsgType {
        Toast, Dialog
    }

    private String msg;
    /**
     * Defaults to Toast, so new GlobalMsgEvent().setMsg(...).send() shows a toast without setting
     * a type.
     */
    private MsgType msgType = MsgType.Toast;
    private boolean displayDialog;

    public String getMsg() {
        return msg;
    }

    public GlobalMsgEvent setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public MsgType getMsgType() {
        return msgType;
    }

    public GlobalMsgEvent setMsgType(MsgType msgType) {
        this.msgType = msgType;
        return this;
    }

    public boolean isDisplayDialog() {
        return displayDialog;
    }

    public GlobalMsgEvent setDisplayDialog(boolean displayDialog) {
        this.displayDialog = displayDialog;
        return this;
    }

    public void send() {
        EventBus.getDefault().post(this);
    }
}
