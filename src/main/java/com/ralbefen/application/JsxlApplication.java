/*
 * Keeps the process's application object in a static field so static helpers can reach a Context,
 * and opens the download database as soon as the process starts. The other static helpers run only
 * when other code calls them: creating the download and cache directories, starting the Umeng
 * analytics SDK, creating one file, and switching off the hidden-API warning dialog by reflection.
 * getContext and getInstance depend on onCreate having run first.
 */
package com.ralbefen.application;

import android.app.Application;
import android.content.Context;

import com.ralbefen.db.DBManager;
import com.ralbefen.framework.base.Constants;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 应用入口: 全局Context和初始化
 */
public class JsxlApplication extends Application {

    /**
     * Assigned in onCreate; until then it is null, and getContext would throw a
     * NullPointerException.
     */
    private static JsxlApplication instance;

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static JsxlApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs here so that DBManager.getInstance returns a ready manager to any later code in the
        // process.
        DBManager.init(this);
    }

    /**
     * 在目录filePath下创建文件fileName(目录不存在时一并创建)
     */
    public static File createFile(String filePath, String fileName) {
        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // An existing file is reused as it is, not truncated; null is returned only when
        // createNewFile throws.
        File file = new File(dir, fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * 初始化友盟统计(用户同意隐私政策后), appkey和渠道取自清单的meta-data
     */
    public static void useUM() {
        UMConfigure.init(getContext(), UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * 创建下载和缓存目录
     */
    public static void initFilePath() {
        String[] paths = {Constants.DOWNLOAD_PATH, Constants.DOWNLOAD_CACHE_PATH,
                Constants.DOWNLOAD_IMAGE_PATH, Constants.DOWNLOAD_VIDEO_PATH};
        for (String path : paths) {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }

    /**
     * 关闭Android 9起调用隐藏接口时弹出的"Detected problems with API compatibility"提示;
     * 新系统不再允许反射这些字段时什么也不做
     */
    public static void disableAPIDialog() {
        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            // invoke(null) works because currentActivityThread is static; it returns the process's
            // ActivityThread, whose flag is set below.
            Object activityThread = currentActivityThread.invoke(null);
            Field field = clazz.getDeclaredField("mHiddenApiWarningShown");
            field.setAccessible(true);
            field.setBoolean(activityThread, true);
        } catch (Exception ignored) {
            // 字段不存在或不让访问: 该系统没有这个提示
        }
    }

    /**
     * 退出应用时调用
     */
    public void destory() {
    }
}
