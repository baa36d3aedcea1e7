package com.zalsalix.cclib.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks and conversions on strings.
 */
public class StringUtils {

    /**
     * Mainland China mobile numbers: 11 digits, starting with 1 and then 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * False for null.
     */
    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    /**
     * defaultValue when s is null or not a whole number, e.g. parseInt("3", 2) is 3 and
     * parseInt("", 2) is 2.
     */
    public static int parseInt(String s, int defaultValue) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
