/*
 * Static helpers that format timestamps and reformat date strings with SimpleDateFormat, using
 * Locale.CHINA.
 */
package cn.drarovik.bcivastudent.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具类
 */
public class DateUtil {

    /**
     * 把毫秒时间戳按 pattern 格式化，时区取设备当前时区。
     */
    public static String format(long millis, String pattern) {
        // A new formatter is made per call because SimpleDateFormat holds mutable state and cannot
        // be shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 把 fromPattern 格式的日期字符串改写成 toPattern 格式，例如 "2015-3-7" 从 "yyyy-M-d" 转成
     * "yyyy-MM-dd" 得到 "2015-03-07"。解析失败时原样返回。
     */
    public static String format(String date, String fromPattern, String toPattern) {
        try {
            // Parsing is lenient by default, so an out-of-range field such as month 13 rolls over
            // instead of failing.
            Date d = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }
}
