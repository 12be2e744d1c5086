/*
 * Formats a millisecond timestamp as a calendar date in the device's default time zone.
 */
package com.ralbefen.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtils {

    /**
     * 毫秒时间戳转成"yyyy-MM-dd"
     */
    public static String changeTimeMonth(long time) {
        // A new SimpleDateFormat is made on each call because instances are not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
