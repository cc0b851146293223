package com.cmcc.aoe.state;

import com.cmcc.aoe.data.AoeConfig;
import com.cmcc.aoe.state.message.RegDnsRequest;
import com.cmcc.aoe.log.AoeLogger;

import java.util.TimerTask;

/**
 * this class is to deal the time out in register Dns
 * 
 * 
 */
class RegDnsTimeoutTask extends TimerTask {
	/**
	 * the owning StateMachine
	 */
	final StateMachine owner;

	/**
	 * RegDnsRequest object
	 */
	final RegDnsRequest request;

	/**
	 * constructor
	 * 
	 * @param aOwner
	 *            the owning StateMachine
	 * @param aRequest
	 *            RegDnsRequest object
	 */
	RegDnsTimeoutTask(StateMachine aOwner, RegDnsRequest aRequest) {
		owner = aOwner;
		request = aRequest;
	}

	/**
	 * do action
	 */
	public void run() {

		AoeLogger.error("AOE", "REG DNS TIME OUT");

		owner.removeRequest(request);

		// 即使regDNS超时，也要send DNS 3 次，再重连
		if (owner.regDnsCount < 3) {
			owner.sendDns(AoeConfig.dnsHost, AoeConfig.dnsPort);
		} else {
			// Once three tries are used, the request's timer is cancelled and the link dropped.
			// The machine returns to state 0 (AOE_STATE_INIT) before retryDns.
			request.timer.cancel();
			owner.disconnect();
			owner.aoeState.setState(0); // AOE_STATE_INIT
			owner.networkChannel.setConnecting(true);
			owner.retryDns();

		}

	}

}
