/*
 * Decides whether DownloadService is running by scanning the services ActivityManager reports and
 * matching the fully qualified class name.
 */
package com.ralbefen.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.ralbefen.ui.database.DownloadService;

import java.util.List;

/**
 * 系统状态工具
 */
public class SystemUtils {

    //下载服务是否在运行
    public static boolean isDownLoadServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every reported service, so none is cut off by the limit; a
        // null list counts as not running.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (DownloadService.class.getName().equals(info.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
