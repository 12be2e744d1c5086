/*
 * Sends debug and info messages to Logcat under one fixed tag, so all of the app's logs can be
 * filtered together.
 */
package com.ralbefen.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LoggerUtil {

    private static final String TAG = "ralbefen";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
