/*
 * Adds no logic of its own: getPath passes both arguments through and returns whatever UriUtils
 * produces for them.
 */
package com.ralbefen.ui.tab1.bean;

import android.content.Context;
import android.net.Uri;

import com.ralbefen.utils.UriUtils;

/**
 * 选择文件返回的Uri转成路径, 同UriUtils.getPath
 */
public class ContentUriUtil {

    public static String getPath(Context context, Uri uri) {
        return UriUtils.getPath(context, uri);
    }
}
