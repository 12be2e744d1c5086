/*
 * Shows a consent dialog with accept and decline buttons. Accepting stores the flag, then runs the
 * application's remaining setup; declining closes the dialog and finishes every Activity in the
 * task affinity.
 */
package com.ralbefen.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.application.JsxlApplication;
import com.ralbefen.framework.base.Constants;

/**
 * 隐私政策弹窗: 同意后记下(SP文件和键都是OK_privacy_Policy, 记为false)并初始化友盟和下载目录; 不同意则退出应用
 */
public class YinSiUtils {

    public void showCompleteDialog(final Activity activity) {
        String appName = activity.getString(R.string.app_name);
        // setCancelable(false) in this chain means Back or an outside tap cannot close the dialog,
        // so one of the two buttons must be chosen.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("感谢您使用" + appName + "！我们会依据相关法律法规收集、使用您的个人信息，"
                        + "用于账号登录、课程学习、视频下载和统计分析。请您在使用前仔细阅读并同意《用户协议》和《隐私政策》，"
                        + "同意后方可使用全部功能。")
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is written before the setup calls, so it is already stored if
                        // one of them throws.
                        SPUtils.getInstance(Constants.OK_privacy_Policy).put(Constants.OK_privacy_Policy, false);
                        // useUM, initFilePath and disableAPIDialog run in this order on the main
                        // thread, inside the click callback.
                        JsxlApplication.useUM();
                        JsxlApplication.initFilePath();
                        JsxlApplication.disableAPIDialog();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // finishAffinity finishes this Activity and those below it with the same
                        // affinity.
                        activity.finishAffinity();
                    }
                })
                .show();
    }
}
