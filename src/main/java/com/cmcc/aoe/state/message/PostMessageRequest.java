package com.cmcc.aoe.state.message;

/**
 * message posted by an app
 */
public class PostMessageRequest {
	public String appId;
	public int sequence;
}
