/*
 * Gson fills these fields from response JSON in JsonHelper.parseResponse.
 */
package com.cmcc.aoe.data;

/**
 * parsed http response
 */
public class HttpResponse {
	public int code;
	public int errorCode;
	public int statusCode;
	public Object body;
}
