package com.cmcc.aoe.state;

import com.cmcc.aoe.state.message.PostMessageRequest;
import com.cmcc.aoe.log.AoeLogger;
import com.cmcc.aoe.service.CommonUtil;

import java.util.TimerTask;

/**
 * this class is to deal the time out in sending post
 * 
 * 
 */
class SendPostTimeoutTask extends TimerTask {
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
	 *            PostMessageRequest object
	 */
	SendPostTimeoutTask(StateMachine aOwner, PostMessageRequest aRequest) {
		owner = aOwner;
		request = aRequest;
	}

	/**
	 * do action
	 */
	public void run() {
		AoeLogger.error("AOE", "SEND POST MESSAGE TIME OUT" + " APPID = "
				+ request.appId + " MSEQ = " + request.sequence);
		// Failure -6 is reported before removal and regardless of state; only a connected link
		// (state 3) is torn down.
		owner.failRequest(request, -6);
		owner.removeRequest(request);

		// 3: AOE_STATE_CONNECTED
		if (owner.aoeState.getState() == 3) {
			owner.closeConnection();
			// With the network up, the closed link is rebuilt. Without it, connectFlag is set
			// before disconnecting and the state becomes 6.
			if (CommonUtil.isNetworkAvailable(owner.context)) {
				owner.reconnect();
			} else {
				owner.aoeState.setConnectFlag(true);
				owner.disconnect();
				owner.aoeState.setState(6); // AOE_STATE_NO_NETWORK
				owner.onNoNetwork();
			}
		}
	}
}
