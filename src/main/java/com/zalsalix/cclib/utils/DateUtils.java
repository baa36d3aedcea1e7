package com.zalsalix.cclib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time as text, in the device's time zone.
 */
public class DateUtils {

    /**
     * e.g. "2019-06-01 08:30:00".
     */
    public static String getCurDateStr() {
        return getCurDateStr("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * @param format a SimpleDateFormat pattern
     */
    public static String getCurDateStr(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }
}
