/*
 * Static helpers that read device and process facts from Android system services: storage paths,
 * installed packages, the AOE services that apps declare, running processes, the proxy setting and
 * the active network. Every call asks the system again and keeps no state.
 */
package com.cmcc.aoe.service;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.cmcc.aoe.data.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * device and process helpers of the AOE module
 */
public class CommonUtil {

	public static String getBasePath(Context context) {
		return context.getFilesDir().getPath() + "/";
	}

	public static String getDataDir(Context context) {
		return context.getApplicationInfo().dataDir + "/";
	}

	/**
	 * Builds one AppInfo per package the manager returns; flags 0 ask for no extra package data.
	 */
	public static List getInstalledApps(Context context) {
		List apps = new ArrayList();
		List packages = context.getPackageManager().getInstalledPackages(0);
		for (int i = 0; i < packages.size(); i++) {
			PackageInfo info = (PackageInfo) packages.get(i);
			AppInfo app = new AppInfo();
			app.packageName = info.packageName;
			app.versionName = info.versionName;
			apps.add(app);
		}
		return apps;
	}

	/**
	 * @return the AOE services of all installed apps
	 */
	private static List queryServices(Context context, String action) {
		// Matches every installed service whose intent filter takes the action. GET_META_DATA
		// fills serviceInfo.metaData, which the version comparison reads.
		return context.getPackageManager().queryIntentServices(new Intent(action),
				PackageManager.GET_META_DATA);
	}

	/**
	 * @return the AOE service with the highest service_version
	 */
	public static ResolveInfo getLatestServiceInfo(Context context) {
		ResolveInfo latest = null;
		List services = queryServices(context, "com.cmcc.aoe.push.AOEService");
		for (int i = 0; i < services.size(); i++) {
			ResolveInfo info = (ResolveInfo) services.get(i);
			// Only a strictly greater version replaces the current pick, so the first one wins a
			// tie: versions 1.0, 2.5 and 2.5 pick the first 2.5. A missing service_version key
			// reads as 0.
			if (latest == null || info.serviceInfo.metaData.getFloat("service_version")
					> latest.serviceInfo.metaData.getFloat("service_version")) {
				latest = info;
			}
		}
		// null when no service answers the action.
		return latest;
	}

	/**
	 * @return the running service answering the action, null if none runs
	 */
	public static ResolveInfo getServiceInfo(Context context, String action) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Services are matched to running ones by package and class name, so a declared but
		// stopped service is skipped and the first running match in query order is returned.
		List running = am.getRunningServices(Integer.MAX_VALUE);
		List services = queryServices(context, action);
		for (int i = 0; i < services.size(); i++) {
			ResolveInfo info = (ResolveInfo) services.get(i);
			ComponentName name = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
			for (int j = 0; j < running.size(); j++) {
				if (name.equals(((ActivityManager.RunningServiceInfo) running.get(j)).service)) {
					return info;
				}
			}
		}
		return null;
	}

	public static String getPlatformTag(Context context) {
		// Uses only the OS release string and does not read the context; release 9 gives
		// "android_9".
		return "android_" + Build.VERSION.RELEASE;
	}

	public static String getProcessName(Context context, int pid) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List processes = am.getRunningAppProcesses();
		for (int i = 0; processes != null && i < processes.size(); i++) {
			ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) processes.get(i);
			if (info.pid == pid) {
				return info.processName;
			}
		}
		// Falls back to the package name when no running process has the pid. That is also the
		// name of an app's default process.
		return context.getPackageName();
	}

	/**
	 * @return true without a proxy, as on a direct APN
	 */
	public static boolean isDirectConnect() {
		// Reads the JVM's http.proxyHost property, and an empty value counts as no proxy, the same
		// as an absent one.
		String proxy = System.getProperty("http.proxyHost");
		return proxy == null || proxy.length() == 0;
	}

	public static boolean isNetworkAvailable(Context context) {
		// No active network gives null and counts as unavailable, and a network that is still
		// connecting is false too.
		NetworkInfo info = connectivity(context).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isWifiConnected(Context context) {
		NetworkInfo info = connectivity(context).getActiveNetworkInfo();
		// True only when the active network is a connected Wi-Fi one.
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	private static ConnectivityManager connectivity(Context context) {
		return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}
}
