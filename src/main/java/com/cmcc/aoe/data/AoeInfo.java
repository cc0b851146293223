package com.cmcc.aoe.data;

import java.io.Serializable;

/**
 * AOE information shared between the apps that carry the SDK
 */
public class AoeInfo implements Serializable {
	/**
	 * uid of the push client
	 */
	public String uid;
}
