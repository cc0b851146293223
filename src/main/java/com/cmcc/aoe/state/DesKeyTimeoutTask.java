package com.cmcc.aoe.state;

import com.cmcc.aoe.data.AoeConfig;
import com.cmcc.aoe.state.message.DesKeyRequest;
import com.cmcc.aoe.log.AoeLogger;

import java.util.TimerTask;

/**
 * this class is to deal the time out in DesKey getting
 * 
 * 
 */
class DesKeyTimeoutTask extends TimerTask {
	/**
	 * StateMachine object
	 */
	final StateMachine owner;
	/**
	 * DesKeyRequest object
	 */
	final DesKeyRequest request;

	/**
	 * constructor
	 * 
	 * @param aOwner
	 *            StateMachine object
	 * @param aRequest
	 *            DesKeyRequest object
	 */
	DesKeyTimeoutTask(StateMachine aOwner, DesKeyRequest aRequest) {
		owner = aOwner;
		request = aRequest;
	}

	/**
	 * do action
	 */
	public void run() {

		AoeLogger.error("AOE", "REQUEST DES KEY TIME OUT");

		// A DES key timeout is not retried: the request is dropped and the AOI connection is
		// opened with the host and port from AoeConfig.
		owner.removeRequest(request);
		owner.connectAoi(AoeConfig.aoiHost, AoeConfig.aoiPort);
	}
}
