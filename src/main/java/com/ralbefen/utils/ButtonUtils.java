/*
 * Throttles clicks across the whole app with one static timestamp shared by every caller; the
 * method is synchronized so one caller's check and update finish before another's start.
 */
package com.ralbefen.utils;

/**
 * 防止重复点击
 */
public class ButtonUtils {

    private static final long DIFF = 1000;
    private static long lastClickTime;

    /**
     * 距上次调用不足1秒时返回true(算作重复点击)
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < DIFF) {
            return true;
        }
        // Only accepted clicks move the timestamp. If a click is accepted at 0, a click at 900 is
        // rejected, and one at 1000 is accepted because 1000 is not below DIFF.
        lastClickTime = time;
        return false;
    }
}
