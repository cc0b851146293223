package com.cmcc.aoe.data;

import com.cmcc.aoe.log.AoeLogger;

/**
 * this class is AoeState class which save the module state
 *
 */
public class AoeState {
	/**
	 * current state value
	 */
	private int state;
	/**
	 * connect flag
	 */
	private boolean connectFlag;
	/**
	 * current connect state value
	 */
	private int connectState;

	/**
	 * AoeState constructor
	 */
	public AoeState() {
		// A new state starts at 0 (AOE_STATE_INIT), with connectFlag false and connect state 12
		// (AOE_AOI_CONNECT_STATE).
		this.state = 0;
		this.connectFlag = false;
		this.connectState = 12;
	}

	/**
	 * 
	 * @param currentState
	 *            : the current state
	 * @return the current state in String
	 */
	private String stateName(int currentState) {
		// One table serves both fields: 0 to 6 are module states and 10 to 12 are connect states.
		// Any other code, such as 7 to 9, logs as an empty name.
		String retstr = "";
		switch (currentState) {
		case 0:
			retstr = "AOE_STATE_INIT";
			break;
		case 1:
			retstr = "AOE_STATE_REG";
			break;
		case 2:
			retstr = "AOE_STATE_CONNECTING";
			break;
		case 3:
			retstr = "AOE_STATE_CONNECTED";
			break;
		case 4:
			retstr = "AOE_STATE_DISCONNECT";
			break;
		case 5:
			retstr = "AOE_STATE_CONNECT_TIMEOUT";
			break;
		case 6:
			retstr = "AOE_STATE_NO_NETWORK";
			break;
		case 10:
			retstr = "AOE_DNS_CONNECT_STATE";
			break;
		case 11:
			retstr = "AOE_SSL_CONNECT_STATE";
			break;
		case 12:
			retstr = "AOE_AOI_CONNECT_STATE";
			break;
		default:
			break;
		}
		return retstr;
	}

	/**
	 * get current state
	 * 
	 * @return the current state
	 */
	public int getState() {
		// Every read is logged, so polling getState adds one debug line per call.
		AoeLogger.debug("AOE", "getState start: " + stateName(state));
		return state;
	}

	/**
	 * set the state
	 * 
	 * @param aState
	 *            : the state set to current state
	 */
	public void setState(int aState) {
		AoeLogger.debug("AOE", "setState start: " + stateName(state));
		state = aState;
		AoeLogger.debug("AOE", "setState end: " + stateName(state));
	}

	/**
	 * set connect flag
	 * 
	 * @param aConnectFlag
	 *            : the connect flag to set
	 */
	public void setConnectFlag(boolean aConnectFlag) {
		AoeLogger.debug("AOE", "setConnectFlag start: " + connectFlag);
		connectFlag = aConnectFlag;
		AoeLogger.debug("AOE", "setConnectFlag end: " + connectFlag);
	}

	/**
	 * set connect state
	 * 
	 * @param aConnectState
	 *            : the state set to connect state
	 */
	public void setConnectState(int aConnectState) {
		// Connect state changes log at info level, unlike the other setters, and record both the
		// old and the new name.
		AoeLogger.info("AOE", "setConnectState start: " + stateName(connectState));
		connectState = aConnectState;
		AoeLogger.info("AOE", "setConnectState end : " + stateName(connectState));
	}

	/**
	 * check the connect flag
	 * 
	 * @return connect flag
	 */
	public boolean isConnectFlag() {
		return connectFlag;
	}

	/**
	 * get current connect state
	 * 
	 * @return current connect state
	 */
	public int getConnectState() {
		return connectState;
	}

}
