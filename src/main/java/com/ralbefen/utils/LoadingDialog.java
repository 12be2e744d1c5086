/*
 * Keeps one static dialog plus the Context that opened it. show replaces a dialog owned by another
 * Context, and dismiss does nothing unless the caller is that owner.
 */
package com.ralbefen.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * 全局加载框: 同一时间只有一个; dismiss只关闭同一Context打开的加载框
 */
public class LoadingDialog {

    private static Dialog mDialog;
    private static Context mOwner;

    public static void show(Context context) {
        // Nothing is shown for a null Context or for an Activity that is already finishing.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            // When the same owner calls show again, the existing dialog is kept, so repeated calls
            // do not stack dialogs.
            if (mOwner == context) {
                return;
            }
            mDialog.dismiss();
        }
        mOwner = context;
        mDialog = new Dialog(context);
        mDialog.setContentView(new ProgressBar(context));
        // The transparent window background leaves only the spinner visible.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    public static void dismiss(Context context) {
        if (mDialog != null && mOwner == context) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            // Both fields are cleared even if the dialog was already closed, so the next show
            // starts fresh.
            mDialog = null;
            mOwner = null;
        }
    }
}
