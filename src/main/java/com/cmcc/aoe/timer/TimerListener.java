/*
 * Single-method callback that is handed a CallbackTimer when invoked.
 */
package com.cmcc.aoe.timer;

/**
 * 定时器接口
 */
public interface TimerListener {
	void onTimer(CallbackTimer timer);
}
