package com.cmcc.aoe.event;

/**
 * event carrying a text value
 */
public class TextEvent extends EventMessage {
	public String value;
}
