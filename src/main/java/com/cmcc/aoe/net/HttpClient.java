package com.cmcc.aoe.net;

import com.cmcc.aoe.log.AoeLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * http post of the uploads
 */
public class HttpClient {

	/**
	 * post a body
	 *
	 * @param plain true if the body is not gzip compressed
	 * @return the response text, null on failure
	 */
	public static String post(String url, byte[] body, boolean plain) {
		ArrayList headers = new ArrayList();
		headers.add("Compress: " + (plain ? "0" : "1"));
		return post(url, headers, body);
	}

	/**
	 * post data with headers given as "Name: value"
	 *
	 * @return the response text, null on failure
	 */
	public static String post(String url, ArrayList headers, byte[] data) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/octet-stream");
			for (int i = 0; i < headers.size(); i++) {
				String header = (String) headers.get(i);
				int index = header.indexOf(':');
				conn.setRequestProperty(header.substring(0, index).trim(), header.substring(index + 1).trim());
			}
			OutputStream out = conn.getOutputStream();
			out.write(data);
			out.close();
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int n;
			while ((n = in.read(buffer)) > 0) {
				text.write(buffer, 0, n);
			}
			in.close();
			return text.toString("UTF-8");
		} catch (IOException e) {
			AoeLogger.error("AOEHTTP", "post " + url + " e: " + e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
