package com.cmcc.aoe.net;

import com.cmcc.aoe.data.AppListRequest;
import com.cmcc.aoe.data.HttpResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

/**
 * json conversion of the http bodies
 */
public class JsonHelper {
	private static final Gson gson = new Gson();

	public static String toJson(Object object) {
		return gson.toJson(object);
	}

	public static String toJson(List apps, AppListRequest request) {
		request.apps = apps;
		return gson.toJson(request);
	}

	/**
	 * @return the response, null if the text is no response
	 */
	public static HttpResponse parseResponse(String text) {
		try {
			return gson.fromJson(text, HttpResponse.class);
		} catch (JsonSyntaxException e) {
			return null;
		}
	}
}
