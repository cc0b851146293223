package com.cmcc.aoe.state.message;

/**
 * push state request of an app
 */
public class PushStateRequest {
	public String appId;
	public int sequence;
	public int state;
}
