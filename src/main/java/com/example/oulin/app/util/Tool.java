package com.example.oulin.app.util;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Tool {

    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * Today as text, e.g. "2016年8月5日".
     */
    public static String getCurrentDay() {
        return new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(new Date());
    }

    /**
     * This month as text, e.g. "2016年8月".
     */
    public static String getCurrentMonth() {
        return new SimpleDateFormat("yyyy年M月", Locale.CHINA).format(new Date());
    }

    /**
     * Calendar days in the default time zone from start to end: 0 on the same day, 1 on the next.
     */
    public static long betweenDay(long start, long end) {
        TimeZone zone = TimeZone.getDefault();
        return (end + zone.getOffset(end)) / DAY_MILLIS - (start + zone.getOffset(start)) / DAY_MILLIS;
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The system's status bar height in px, 0 where the system names none.
     */
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
