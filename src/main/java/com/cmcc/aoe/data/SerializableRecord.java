package com.cmcc.aoe.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * SerializableRecord save the records to be serialized 
 * 
 *
 */
public class SerializableRecord implements Serializable {
	/**
	 * entries:save records
	 */
	public ArrayList entries;
	/**
	 * app id: app id
	 */
	public String appId;
	/**
	 * app key :app key
	 */
	public String appKey;
	/**
	 * sign :sign
	 */
	public String sign;
}
