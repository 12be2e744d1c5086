/*
 * All behavior comes from QuestDialog; this subclass only passes the context to its constructor.
 */
package com.ralbefen.utils;

import android.content.Context;

import com.ralbefen.widget.QuestDialog;

/**
 * 标题、内容和两个按钮的提示框, 与QuestDialog相同(监听接口也继承自它)
 */
public class CustomDialog extends QuestDialog {

    public CustomDialog(Context context) {
        super(context);
    }
}
