/*
 * Ready-made JSON error replies, plus helpers to build and parse them, so locally produced errors
 * share the result and desc shape of server replies.
 */
package com.example.komectinnet.sdk;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class ResponseJson {
    /**
     * The result values are JSON strings; Gson's getAsInt still reads them as numbers, so "1102"
     * becomes 1102.
     */
    public static final String RESPONSE_EXCEPTION = "{\"result\":\"1101\", \"desc\":\"系统异常\"}";
    public static final String RESPONSE_NULL = "{\"result\":\"1102\", \"desc\":\"http响应为空\"}";
    public static final String RESPONSE_INPUT_NULL = "{\"result\":\"1103\", \"desc\":\"请检查输入参数\"}";
    public static final String RESPONSE_NAME_NULL = "{\"result\":\"1104\", \"desc\":\"用户名为空\"}";
    public static final String RESPONSE_PHONE_NULL = "{\"result\":\"1105\", \"desc\":\"手机号码为空\"}";
    public static final String RESPONSE_ADDRESS_NULL = "{\"result\":\"1106\", \"desc\":\"收货地址为空\"}";
    public static final String RESPONSE_MEMERID_NULL = "{\"result\":\"1107\", \"desc\":\"memerId为空\"}";
    public static final String RESPONSE_VALIDATECODE_NULL = "{\"result\":\"1108\", \"desc\":\"短信验证码为空\"}";
    public static final String RESPONSE_PHONE_ERROR = "{\"result\":\"1109\", \"desc\":\"手机号码不正确\"}";
    public static final String RESPONSE_DID_NULL = "{\"result\":\"1110\", \"desc\":\"设备号为空\"}";
    public static final String RESPONSE_ADD_NULL = "{\"result\":\"1111\", \"desc\":\"绑定设备用户地址为空\"}";

    public static final String RESPONSE_TOKEN_NULL = "{\"result\":\"1021\", \"desc\":\"推送TOKEN为空\"}";

    /***
     * desc 经 json 转义后再拼入 json 串
     */
    public static String genJsonResponse(String result, String descStr) {
        // For message a"b the desc becomes "a\"b", and the whole string stays valid JSON. A null
        // message becomes the text "null", so desc is never JSON null.
        return String.format("{\"result\":\"%s\", \"desc\":%s}", result, new Gson().toJson(String.valueOf(descStr)));
    }

    public static JsonObject string2Json(String str) {
        // Uses a fresh Gson on each call; malformed input makes Gson throw JsonSyntaxException.
        return new Gson().fromJson(str, JsonObject.class);
    }
}
