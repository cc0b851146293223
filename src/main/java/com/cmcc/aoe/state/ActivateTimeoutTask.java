package com.cmcc.aoe.state;

import com.cmcc.aoe.data.AoeConfig;
import com.cmcc.aoe.state.message.ActivateRequest;
import com.cmcc.aoe.log.AoeLogger;

import java.util.TimerTask;

/**
 * this class is for the time out in activate
 * 
 * 
 */
class ActivateTimeoutTask extends TimerTask {
	/**
	 * the owning StateMachine
	 */
	final StateMachine owner;
	/**
	 * ActivateRequest object
	 */
	final ActivateRequest request;

	/**
	 * constructor
	 * 
	 * @param aOwner
	 *            the owning StateMachine
	 * @param aRequest
	 *            ActivateRequest object
	 */
	ActivateTimeoutTask(StateMachine aOwner, ActivateRequest aRequest) {
		owner = aOwner;
		request = aRequest;
	}

	/**
	 * do action
	 */
	public void run() {
		AoeLogger.error("AOE", "ACT TIME OUT");

		// The request is removed and the link closed before state 4 (AOE_STATE_DISCONNECT) is set,
		// so the retry starts from a closed connection.
		owner.removeRequest(request);
		owner.closeConnection();
		owner.networkChannel.setConnecting(true);
		owner.aoeState.setState(4); // AOE_STATE_DISCONNECT
		// Without a SIM card only a reconnect is tried; with one, registration is repeated.
		if (AoeConfig.simCardExists == false) {
			AoeLogger.error("AOE", "ACT TIME OUT: SIM CARD IS NOT EXIST, RECONNECT");
			owner.reconnect();

		}else{
			owner.reRegister();

		}
		owner.processQueue();

	}

}
