/*
 * Static helpers that turn epoch milliseconds into formatted text, reformat compact yyyyMMdd
 * strings as yyyy-MM-dd, parse strings with a given pattern, and render millisecond durations as
 * mm:ss.
 */
package com.ralbefen.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {
    /**
     * 时间戳转换为指定格式时间
     * @param time
     * @param dateFormat
     * "yyyy-MM-dd HH:mm:ss"
     * @return
     */
    public static String getDateFormat(Long time,String dateFormat){
        // A null timestamp yields the empty string instead of a formatted value.
        String str = "";
        if(time != null){
            // time is in epoch milliseconds and is formatted in the device's default time zone.
            Date date  = new Date(time);
            SimpleDateFormat simple = new SimpleDateFormat(dateFormat);
            str = simple.format(date);
        }
        return str;
    }

    public static String getString2Format(String date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date date1 = sdf.parse(date);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            return sdf1.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            // Input that can't be parsed yields an empty string rather than an exception.
            return "";
        }
    }
    public static Date getString2Date(String date,String time){
        SimpleDateFormat afterFormat = new SimpleDateFormat(time);
        try {
            return afterFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Callers must handle null when the input doesn't match the pattern.
            return null;
        }
    }

    public static String formatDuration(int duration) {
        int s = duration / 1000;
        int ss = s % 60;
        int mm = s / 60;
        // For 125500 ms, s = 125, mm = 2 and ss = 5, printed as 02:05; leftover milliseconds are
        // dropped, and minutes don't wrap at 60, so 3700000 ms prints as 61:40.
        return (mm >= 10 ? mm : "0" + mm) + ":"
                + (ss >= 10 ? ss : "0" + ss);
    }
}
