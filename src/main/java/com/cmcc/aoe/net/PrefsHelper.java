/*
 * Reads and writes values in one private SharedPreferences file named aoe_prefs, which is fetched
 * from the context on each call. It holds plain strings, a start time per app under "time_" plus
 * the app id, and the push uid of an AoeInfo.
 */
package com.cmcc.aoe.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.cmcc.aoe.data.AoeInfo;

/**
 * preferences of the AOE module
 */
public class PrefsHelper {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("aoe_prefs", Context.MODE_PRIVATE);
	}

	public static String getString(Context context, String key) {
		return prefs(context).getString(key, null);
	}

	/**
	 * @return the start time stored for the app, -1 if none
	 */
	public static long getAppTime(Context context, String appId) {
		return prefs(context).getLong("time_" + appId, -1);
	}

	public static void setAppTime(Context context, String appId, long time) {
		// apply writes to disk in the background, and a read in this process sees the new value at
		// once.
		prefs(context).edit().putLong("time_" + appId, time).apply();
	}

	public static void save(Context context, AoeInfo info) {
		// A null info is skipped and nothing is written.
		if (info != null) {
			prefs(context).edit().putString("AOE_PUSH_UID", info.uid).apply();
		}
	}
}
