package com.cmcc.aoe.state;

import com.cmcc.aoe.data.AoeConfig;
import com.cmcc.aoe.state.message.RegAoiRequest;
import com.cmcc.aoe.log.AoeLogger;

import java.util.TimerTask;

/**
 * this class is to deal the time out in AOI register
 * 
 * 
 */
class RegAoiTimeoutTask extends TimerTask {
	/**
	 * StateMachine object
	 */
	final StateMachine owner;
	/**
	 * RegAoiRequest object
	 */
	final RegAoiRequest request;

	/**
	 * constructor
	 * 
	 * @param aOwner
	 *            StateMachine object
	 * @param aRequest
	 *            RegAoiRequest object
	 */
	RegAoiTimeoutTask(StateMachine aOwner, RegAoiRequest aRequest) {
		owner = aOwner;
		request = aRequest;
	}

	/**
	 * do action
	 */
	public void run() {
		AoeLogger.error("AOE", "REG AOI TIME OUT, mSendRegAOIMsgCount: " + owner.regAoiCount);
		owner.removeRequest(request);
		// Below three attempts this task only reconnects and leaves regAoiCount unchanged.
		if (owner.regAoiCount < 3) {
			owner.reconnect();
		} else {
			// At the limit the counter resets to 0 and the session is cleared. With a SIM card AOI
			// is retried; without one the module goes to no-network handling.
			request.timer.cancel();
			owner.regAoiCount = 0;
			owner.networkChannel.setConnecting(true);
			owner.aoeState.setState(4); // AOE_STATE_DISCONNECT
			if (AoeConfig.simCardExists == false) {
				owner.clearSession();
				owner.onNoNetwork();
			} else {
				owner.clearSession();
				owner.retryAoi();

			}
		}
	}
}
