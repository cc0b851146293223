package com.zhy.autolayout.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Replaces AutoLayout's configuration (com.zhy:autolayout, not served): the design size from the
 * manifest's meta-data design_width / design_height and the screen size that design pixels scale to.
 */
public class AutoLayoutConifg {

    private static final AutoLayoutConifg sInstance = new AutoLayoutConifg();

    private boolean useDeviceSize;
    private int designWidth;
    private int designHeight;
    private int screenWidth;
    private int screenHeight;

    public static AutoLayoutConifg getInstance() {
        return sInstance;
    }

    /**
     * Scale to the whole display rather than the part the app's window gets.
     */
    public void useDeviceSize() {
        useDeviceSize = true;
    }

    /**
     * Reads both sizes once.
     */
    public void init(Context context) {
        if (designWidth > 0) {
            return;
        }
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            designWidth = meta.getInt("design_width");
            designHeight = meta.getInt("design_height");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (useDeviceSize) {
            metrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        }
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public float getScaleX() {
        return screenWidth / (float) designWidth;
    }

    public float getScaleY() {
        return screenHeight / (float) designHeight;
    }
}
