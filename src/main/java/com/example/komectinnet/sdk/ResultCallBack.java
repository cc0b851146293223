/*
 * Receives one parsed JSON reply per request, whether from the server or built locally.
 */
package com.example.komectinnet.sdk;

import com.google.gson.JsonObject;

public interface ResultCallBack {
    void callback(JsonObject jsonObject);
}
