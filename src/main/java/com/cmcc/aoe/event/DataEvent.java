package com.cmcc.aoe.event;

/**
 * event carrying data
 */
public class DataEvent extends EventMessage {
	public byte[] data;
	public int offset;
}
