/*
 * Reads the system ANDROID_ID through the application context, so callers need no Context of their
 * own.
 */
package com.ralbefen.utils;

import android.provider.Settings;

import com.ralbefen.application.JsxlApplication;

/**
 * 设备标识
 */
public class DeviceUtil {

    /**
     * 设备id: 系统的ANDROID_ID, 取不到时为空串
     */
    public static String getDeviceId() {
        String id = Settings.Secure.getString(JsxlApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
