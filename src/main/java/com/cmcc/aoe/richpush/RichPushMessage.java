package com.cmcc.aoe.richpush;

/**
 * rich push message of the message box
 */
public class RichPushMessage {
	public String msgId;
	public String msgTitle;
	public String msgText;
	public String msgUrl;
	public int msgType;
}
