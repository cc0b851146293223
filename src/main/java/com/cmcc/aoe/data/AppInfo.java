package com.cmcc.aoe.data;

/**
 * installed app information
 */
public class AppInfo {
	/**
	 * package name
	 */
	public String packageName;
	/**
	 * version name
	 */
	public String versionName;
}
