package com.cmcc.aoe.state;

import com.cmcc.aoe.state.message.PostMessageRequest;
import com.cmcc.aoe.log.AoeLogger;
import com.cmcc.aoe.service.CommonUtil;

import java.util.TimerTask;

/**
 * this class is to deal the time out in post message
 * 
 * 
 */
class PostMessageTimeoutTask extends TimerTask {
	/**
	 * the owning StateMachine
	 */
	final StateMachine owner;
	/**
	 * PostMessageRequest object
	 */
	final PostMessageRequest request;

	/**
	 * constructor
	 * 
	 * @param aOwner
	 *            the owning StateMachine
	 * @param aRequest
	 *            the PostMessageRequest object
	 */
	PostMessageTimeoutTask(StateMachine aOwner, PostMessageRequest aRequest) {
		owner = aOwner;
		request = aRequest;
	}

	/**
	 * do action
	 */
	public void run() {
		// Failure code -6 means the network was up when the timer fired, and -3 means it was down.
		if (CommonUtil.isNetworkAvailable(owner.context)) {
			AoeLogger.error("AOE", "POST MESSAGE ERROR( WAITING QUEUE ) -6 " + "AOE_ERROR_TIME_OUT" + " APPID = " + request.appId + " MSEQ = "
					+ request.sequence);
			owner.failRequest(request, -6);
			// The queue is processed only on the timeout path; with no network, processQueue is
			// not called here.
			owner.processQueue();
		} else {
			AoeLogger.error("AOE", "POST MESSAGE ERROR( WAITING QUEUE) -3" + "AOE_ERROR_NO_NETWORK" + " APPID = " + request.appId + " MSEQ = "
					+ request.sequence);
			owner.failRequest(request, -3);

		}
		owner.onRequestDone(request);

	}

}
