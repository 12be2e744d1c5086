/*
 * QuestDialog that hides the cancel button and its divider line after the parent's onCreate, since
 * the views are only looked up there.
 */
package com.ralbefen.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * 只有一个确定按钮的提示框
 */
public class QuestSingleDialog extends QuestDialog {

    public QuestSingleDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        no.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
    }
}
