package com.cmcc.aoe.state.message;

import com.cmcc.aoe.timer.CallbackTimer;

/**
 * DNS request asking for the AOI gateway
 */
public class RegDnsRequest {
	/**
	 * timer of the answer
	 */
	public CallbackTimer timer;
}
