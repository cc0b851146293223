package com.example.oulin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.oulin.oulinjingshui";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int    VERSION_CODE = 12;
  public static final String VERSION_NAME = "2.0.1";
  // the servers' addresses can be pointed elsewhere by these system properties
  public static final String HTTP_HOST = System.getProperty("oulin.http.host", "https://203.0.113.10:2442");
  public static final String IMAGE_HOST = System.getProperty("oulin.image.host", "http://203.0.113.10:13001");
  public static final String PAY_HOST = System.getProperty("oulin.pay.host", "http://203.0.113.10:20080/core/pay/ask-for.do?xml=");
  public static final String PAY_RESPONSE = System.getProperty("oulin.pay.response", "http://172.23.28.199:3001/payResponse");
}
