package com.dorralin.xugongzhilian.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具: formats and parses dates with the given pattern. Times given as long are in seconds.
 */
public class DateUtil {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * @param seconds seconds since the epoch
     */
    public static String format(long seconds, String pattern) {
        return format(new Date(seconds * 1000L), pattern);
    }

    public static Date toDate(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern).parse(date);
    }

    /**
     * @return the current time in seconds since the epoch
     */
    public static long getTodayTime() {
        return System.currentTimeMillis() / 1000L;
    }
}
