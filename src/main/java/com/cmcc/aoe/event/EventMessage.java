package com.cmcc.aoe.event;

/**
 * event of the state machine
 */
public class EventMessage {
	/**
	 * event type
	 */
	public int type;
}
