/*
 * Checks whether the active, connected network is a mobile data connection, so callers can tell
 * cellular traffic from other links.
 */
package com.ralbefen.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 当前网络类型
 */
public class NetWorkUtils {

    /**
     * 当前连接的是移动数据(流量)网络时返回true
     */
    public static boolean isMobileConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Wi-Fi or no network both give false; only a connected active network of TYPE_MOBILE
        // gives true.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
