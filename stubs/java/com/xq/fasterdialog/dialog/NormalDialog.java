// Stand-in for FasterDialog's com.xq.fasterdialog.dialog.NormalDialog: as the app uses it, a BaseDialog showing the view given to setCustomView.
package com.xq.fasterdialog.dialog;

import android.content.Context;

import com.xq.fasterdialog.dialog.base.BaseDialog;

public class NormalDialog extends BaseDialog {
    public NormalDialog(Context context) {
        super(context);
    }
}
