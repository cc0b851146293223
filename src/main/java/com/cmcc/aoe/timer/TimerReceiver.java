/*
 * Receives a CallbackTimer's alarm broadcast and calls the owner's listener.
 */
package com.cmcc.aoe.timer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cmcc.aoe.log.AoeLogger;

/**
 * 定时器接收类
 */
class TimerReceiver extends BroadcastReceiver {
    final CallbackTimer owner;//定时器父类

    /**
     * 构造函数
     */
    TimerReceiver(CallbackTimer callbackTimer) {
        super();
        this.owner = callbackTimer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AoeLogger.info("CallbackTimer","[onReceive] mTag:" + owner.tag);
        // A one-shot alarm is spent once it fires, so clearing pendingIntent lets start schedule
        // it again; repeating alarms keep theirs until cancel.
        if (owner.repeating == false) {
            owner.pendingIntent = null;
        }
        if (owner.listener != null) {
            owner.listener.onTimer(owner);
        }
    }

}
