package com.cmcc.aoe.data;

import android.os.Environment;

/**
 * settings of the AOE module. The system properties aoe.host and aoe.dns.port point the
 * platform's hosts at another machine.
 */
public class AoeConfig {
	public static String ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/AOE/";
	public static String basePath = ROOT_PATH;
	public static boolean disableStatistics = false;

	/**
	 * DNS server of the platform
	 */
	public static String dnsHost = System.getProperty("aoe.host", AoiEnvironment.PROP_CONFIG.dnsAddress);
	public static int dnsPort = Integer.getInteger("aoe.dns.port", 6503);
	/**
	 * AOI gateway, answered by the DNS server
	 */
	public static String aoiHost;
	public static int aoiPort;
	/**
	 * statistics server
	 */
	public static String serverHost = System.getProperty("aoe.host", AoiEnvironment.PROP_CONFIG.aoiAddress);

	public static String platformTag;
	/**
	 * key given by the DES key request, sent with the AOI registration
	 */
	public static String regKey;
	public static boolean simCardExists = true;
	public static boolean skipDesKey = false;

	static {
		setAoiAddress(serverHost);
	}

	/**
	 * set the AOI gateway from "host" or "host:port"; without a port the DNS port is taken
	 */
	public static void setAoiAddress(String address) {
		String[] parts = address.trim().split(":");
		aoiHost = parts[0];
		aoiPort = parts.length > 1 ? Integer.parseInt(parts[1]) : dnsPort;
	}
}
