/*
 * Static wrappers that pass each tag and message straight to the matching android.util.Log level,
 * from verbose to error, and add nothing.
 */
package com.cmcc.aoe.log;

import android.util.Log;

/**
 * logger of the AOE module
 */
public class AoeLogger {

	public static void verbose(String tag, String msg) {
		Log.v(tag, msg);
	}

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void warn(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void error(String tag, String msg) {
		Log.e(tag, msg);
	}
}
