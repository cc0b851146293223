package com.cmcc.aoe.data;

import java.util.ArrayList;

/**
 * save session info for AOE state machine.
 *
 */
public class SessionInfo {
	/**
	 * token:  token string.
	 * userId:   user ID string.
	 * sessionId: session ID string.
	 * deviceId: device ID
	 * nonce:  nonce string.
	 * timestamp: timestamp.
	 * pending:  pending queue.
	 * 
	 */
	public String token;
	public String userId;
	public String sessionId;
	public String deviceId;
	public String nonce;
	public String timestamp;
	public ArrayList pending;

	/**
	 *  session info  construct.
	 */
	public SessionInfo() {
		// pending starts as an empty list, never null, so callers can add to it directly; every
		// other field starts null.
		pending = new ArrayList();
	}
}
