/*
 * Wraps AlarmManager as a one-shot or repeating timer that calls a TimerListener. Each instance
 * registers its own TimerReceiver for an action made from "TimeOut" plus its hex hash code. start
 * schedules a broadcast PendingIntent for that action, cancel clears it, and the receiver calls
 * the listener back when the alarm fires. release has to be called once the timer is no longer
 * needed, since it is the only place the receiver is unregistered.
 */
package com.cmcc.aoe.timer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.format.Time;

import com.cmcc.aoe.log.AoeLogger;

import java.util.concurrent.TimeUnit;

/**
 * 定时器
 */
public class CallbackTimer {
    private static String actionPrefix = "TimeOut";

    TimerListener listener = null; //定时器接口

    private long delay = 0;   //延迟时间
    private TimeUnit timeUnit = TimeUnit.MILLISECONDS; //单位
    boolean repeating = false;   //定时器是否重复
    private Context context = null; //上下文
    private AlarmManager alarmManager = null; //闹钟管理类
    PendingIntent pendingIntent = null; //挂起的消息
    private TimerReceiver receiver = null; //定时器接收器
    /**
     * Gives each instance its own action; for example, hash 0x1a2b gives the action "TimeOut1a2b".
     */
    String tag = Integer.toHexString(hashCode()); //标签

    /**
     * 构造函数
     * @param listener  定时器接口
     * @param delay 延迟时间
     * @param timeUnit  延迟时间的单位
     * @param repeating  是否重复
     * @param context   上下文
     */
    public CallbackTimer(TimerListener listener, long delay, TimeUnit timeUnit, boolean repeating, Context context) {
        this.context = context;
        alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        receiver = new TimerReceiver(this);
        IntentFilter intentFilter = new IntentFilter(actionPrefix + tag);
        this.context.registerReceiver(receiver, intentFilter);
        this.listener = listener;
        this.delay = delay;
        this.timeUnit = timeUnit;
        this.repeating = repeating;
    }

    /**
     * 毫秒转换
     * @return 延迟时间
     */
    private long toMillis() {
        long ret = 0;
        // Sub-millisecond units truncate: 1500 microseconds gives 1 ms, and 999 nanoseconds gives
        // 0.
        switch (timeUnit) {  //判断时间单位
            case MILLISECONDS:
                ret = delay;   //毫秒
                break;
            case MICROSECONDS:
                ret = delay / 1000;  //微秒转换
                break;
            case NANOSECONDS:
                ret = delay / 1000000; //纳秒 转换
                break;
            case SECONDS:
                ret = delay * 1000;  //秒转换
                break;
            default: // MINUTES, HOURS, DAYS
                ret = timeUnit.toMillis(delay);
                break;
        }
        return ret;
    }

    /**
     * 启动定时器
     * @return 0：成功，2：已经启动
     */
    public int start() {  //启动定时器
        int error = 0;
        AoeLogger.info("CallbackTimer","[start] mTag:" + tag);

        // A non-null pendingIntent means an alarm is pending, so a second start returns 2 without
        // rescheduling until cancel or a fired one-shot alarm clears it.
        if (pendingIntent == null) {
            pendingIntent = PendingIntent.getBroadcast(this.context, 0, new Intent(actionPrefix + tag), 0); //挂起消息
            long delayMillis = toMillis(); //转换为毫秒时间
            Time time = new Time(); //设置开始时间 信息
            time.setToNow();
            // The trigger is a wall-clock time, to match RTC_WAKEUP; a 30 s delay fires 30000 ms
            // from now.
            long triggerMillis = time.toMillis(false) + delayMillis;
            AoeLogger.info("CallbackTimer","[start] delay:" + delayMillis);
            AoeLogger.info("CallbackTimer","[start] triggerMillis:" + triggerMillis);
            // A repeating alarm uses the same delay for its first trigger and for its interval.
            if (repeating) //是否重复
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerMillis, delayMillis, pendingIntent); //循环设置
            else
                alarmManager.set(AlarmManager.RTC_WAKEUP, triggerMillis, pendingIntent);//单次设置闹铃
        } else
            error = 2; //已经启动

        AoeLogger.info("CallbackTimer","[start] error:" + error);
        return error;
    }

    /**
     * 设置延迟时间
     * @param delay 延迟时间
     */
    public void setDelay(long delay) {
        // Takes effect only at the next start, because an alarm already scheduled keeps its delay.
        this.delay = delay;
    }

    /**
     * 取消定时器
     */
    public void cancel() { //结束定时器
        AoeLogger.info("CallbackTimer","[cancel] mItent:" + pendingIntent);
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
            pendingIntent = null;
        }
    }

    /**
     * 取消定时器并注销接收器，定时器不再使用
     */
    public void release() {
        cancel();
        context.unregisterReceiver(receiver);
    }
}
