package com.cmcc.aoe.state.message;

import com.cmcc.aoe.timer.CallbackTimer;

/**
 * AOI registration request of the apps
 */
public class RegAoiRequest {
	/**
	 * timer of the answer
	 */
	public CallbackTimer timer;
}
