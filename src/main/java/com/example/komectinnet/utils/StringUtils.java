package com.example.komectinnet.utils;

import java.util.regex.Pattern;

public class StringUtils {
    //大陆手机号码：1 开头，第二位 3-9，共 11 位
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");

    /**
     * Null-safe: two nulls are equal, a null and a string are not.
     */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isRightPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
