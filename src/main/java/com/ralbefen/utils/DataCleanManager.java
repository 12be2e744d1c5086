/*
 * Empties the app's internal and external cache directories by deleting their contents
 * recursively; the cache directories themselves stay in place.
 */
package com.ralbefen.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 清除应用缓存
 */
public class DataCleanManager {

    /**
     * 清除/data/data/包名/cache下的内容
     */
    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * 清除外部存储的/Android/data/包名/cache下的内容
     */
    public static void cleanExternalCache(Context context) {
        // The external cache is touched only when storage is mounted; otherwise the call does
        // nothing.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteFilesByDirectory(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的文件和子目录, 目录本身保留
     */
    private static void deleteFilesByDirectory(File directory) {
        // A null directory, such as one getExternalCacheDir can return, or a plain file is
        // ignored.
        if (directory == null || !directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles();
        // listFiles returns null on an I/O error or when access is denied, and that is treated as
        // nothing to delete.
        if (files == null) {
            return;
        }
        for (File item : files) {
            // Children are emptied first because File.delete removes a directory only when it is
            // empty.
            if (item.isDirectory()) {
                deleteFilesByDirectory(item);
            }
            item.delete();
        }
    }
}
