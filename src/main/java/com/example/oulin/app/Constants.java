/*
 * Collects shared string keys and values: cache keys, intent-extra keys, the push credentials
 * given to the AOE SDK, and display texts. Readers and writers of the same cache entry must use
 * the same key.
 */
package com.example.oulin.app;

public class Constants {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    public static final String FILTER_CODE = "filter_code";
    public static final String FILTER_LEVEL = "filter_level";
    /**
     * OuLinApp.onBindedEvent reads the cached UserProfile under this key and writes it back.
     */
    public static final String CACHE_KEY_USER_PROFILE = "user_profile";
    public static final String EXTRA_FILTERS_ENTITY_ID = "filter_entity_id";
    /**
     * AOECallback.onInit stores the push token under this key.
     */
    public static final String CACHE_KEY_PUSH_TOKEN = "push_token";
    public static final String INTENT_DEVICE = "intent_device";
    public static final String INTENT_BUNDLE = "bundle";
    public static final String DID = "did";

    /**
     * Passed to both AoiSDK.init and setPushState.
     */
    public static final String PUSH_APPID = "YOUR_PUSH_APP_ID";
    public static final String PUSH_SPKEY = "YOUR_PUSH_SPKEY";
    public static final String PUSH_SPID = "YOUR_PUSH_SPID";

    public static final String NO_POST_MONEY = "免邮";
    public static final String SERVICE_PHONE = "1069000000000";
    public static final String PAY_APP_PACKAGE = "com.eg.android.AlipayGphone";
}
