package com.cmcc.aoe.data;

import java.util.List;

/**
 * request carrying the installed apps
 */
public class AppListRequest {
	/**
	 * 0: all installed apps, else one app
	 */
	public int scope;
	/**
	 * the apps
	 */
	public List apps;
}
