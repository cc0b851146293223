/*
 * Writes debug messages to Android's log under one fixed tag, only while ISDEBUG is true.
 */
package com.example.komectinnet.utils;

import android.util.Log;

public class LogUtils {
    public static final boolean ISDEBUG = true;
    private static final String TAG = "KEMECTINNET";

    public static void d(String message) {
        if (ISDEBUG) {
            Log.d(TAG, message);
        }
    }
}
