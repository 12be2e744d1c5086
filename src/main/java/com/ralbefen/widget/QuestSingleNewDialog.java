/*
 * Single-button dialog whose one-argument setter passes a null text, so the button keeps its
 * layout text or any text set earlier.
 */
package com.ralbefen.widget;

import android.content.Context;

/**
 * 只有一个确定按钮的提示框, 按钮用布局的文字
 */
public class QuestSingleNewDialog extends QuestSingleDialog {

    public QuestSingleNewDialog(Context context) {
        super(context);
    }

    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        setYesOnclickListener(null, onYesOnclickListener);
    }
}
