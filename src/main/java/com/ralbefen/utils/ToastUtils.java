/*
 * Keeps one static Toast. Each call cancels it and shows a new one built on the application
 * context, so no Activity is held.
 */
package com.ralbefen.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司提示: 同一时间只显示一条, 新的提示替换旧的
 */
public class ToastUtils {

    private static Toast mToast;

    public static void showToast(Context context, String message) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
