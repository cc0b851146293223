/*
 * Opens the app's preferences file "oulin" in private mode when constructed and keeps it in
 * mPreferences.
 */
package com.example.oulin.app.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences file.
 */
public class SharedPreferencesUtil {

    private final SharedPreferences mPreferences;

    public SharedPreferencesUtil(Application application) {
        mPreferences = application.getSharedPreferences("oulin", Context.MODE_PRIVATE);
    }
}
