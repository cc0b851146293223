package com.cmcc.aoe.state;

import com.cmcc.aoe.state.message.PushStateRequest;
import com.cmcc.aoe.log.AoeLogger;
import com.cmcc.aoe.service.CommonUtil;

import java.util.TimerTask;

/**
 * PushStateTimeoutTask class is the time out task to deal the push state
 * message.
 * 
 * 
 */
class PushStateTimeoutTask extends TimerTask {
	/**
	 * the sender
	 */
	final StateMachine owner;
	/**
	 * the push state request
	 */
	final PushStateRequest request;

	/**
	 * 
	 * @param aOwner
	 *            : the sender
	 * @param aRequest
	 *            :the push state request
	 */
	PushStateTimeoutTask(StateMachine aOwner, PushStateRequest aRequest) {
		owner = aOwner;
		request = aRequest;
	}

	/**
	 * Main function to be run
	 */
	public void run() {
		// The failure code depends on the network when the timer fires: -6 (AOE_ERROR_TIME_OUT) if
		// it is up, -3 if it is down.
		if (CommonUtil.isNetworkAvailable(owner.context)) {
			AoeLogger.error("AOE",
					"PUSH STATE MESSAGE ERROR -6" + "AOE_ERROR_TIME_OUT"
							+ " APPID = " + request.appId);
			owner.failRequest(request, -6);
		} else {
			AoeLogger.error("AOE",
					"PUSH STATE MESSAGE ERROR -3" + "AOE_STATE_NO_NETWORK"
							+ " APPID = " + request.appId);
			owner.failRequest(request, -3);
		}
		// onRequestDone runs on both paths, after the failure is reported.
		owner.onRequestDone(request);
	}
}
