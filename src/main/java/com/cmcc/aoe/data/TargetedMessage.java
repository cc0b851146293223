package com.cmcc.aoe.data;

/**
 * This class is model of targeted message.
 *
 */
public class TargetedMessage extends HttpResponse {

	/**
	 * message string
	 */
	public String message;
	/**
	 * message target
	 */
	public String target;
}
