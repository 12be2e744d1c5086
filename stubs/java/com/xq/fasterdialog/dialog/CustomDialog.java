// Stand-in for FasterDialog's com.xq.fasterdialog.dialog.CustomDialog: a BaseDialog showing the view given to setCustomView.
package com.xq.fasterdialog.dialog;

import android.content.Context;

import com.xq.fasterdialog.dialog.base.BaseDialog;

public class CustomDialog extends BaseDialog {
    public CustomDialog(Context context) {
        super(context);
    }
}
