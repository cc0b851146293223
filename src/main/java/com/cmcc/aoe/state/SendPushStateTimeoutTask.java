/*
 * Timer task for a push state send that times out: it fails the request with -6 and drops it, and
 * only if the module was connected (state 3) does it close the connection and reconnect, or move
 * to the no-network state.
 */
package com.cmcc.aoe.state;

import com.cmcc.aoe.state.message.PushStateRequest;
import com.cmcc.aoe.log.AoeLogger;
import com.cmcc.aoe.service.CommonUtil;

import java.util.TimerTask;

/**
 * SendPushStateTimeoutTask class
 *
 */
class SendPushStateTimeoutTask extends TimerTask {
	/**
	 * the owning StateMachine
	 */
	final StateMachine owner;
	/**
	 * PushStateRequest object
	 */
	final PushStateRequest request;
	
	/**
	 * constructor
	 * @param aOwner    the owning StateMachine
	 * @param aRequest    PushStateRequest object
	 */
	SendPushStateTimeoutTask(StateMachine aOwner, PushStateRequest aRequest) {
		owner = aOwner;
		request = aRequest;
	}

	/**
	 * do action
	 */
	public void run() {
		AoeLogger.error("AOE", "SEND PUSH STATE MESSAGE TIME OUT APPID = "
			+ request.appId + " MSEQ = " + request.sequence);
		owner.failRequest(request, -6);
		owner.removeRequest(request);

		// 3: AOE_STATE_CONNECTED
		if (owner.aoeState.getState() == 3) {
			// In any other state the timeout only fails and removes the request.
			owner.closeConnection();
			if (CommonUtil.isNetworkAvailable(owner.context)) {
				owner.reconnect();
			} else {
				// Without a network, no reconnect is tried.
				owner.aoeState.setConnectFlag(true);
				owner.disconnect();
				owner.aoeState.setState(6); // AOE_STATE_NO_NETWORK
				owner.onNoNetwork();
			}
		}


	}
}
