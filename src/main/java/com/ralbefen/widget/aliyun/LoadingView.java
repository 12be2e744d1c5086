/*
 * A vertical, centred column with a spinner above a label. The label starts with a loading text
 * and is replaced by the buffering percentage on each update; the backdrop can be cleared so the
 * picture shows through.
 */
package com.ralbefen.widget.aliyun;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 播放器缓冲提示: 转圈和缓冲百分比, 底下是半透明遮罩
 */
public class LoadingView extends LinearLayout {

    private final TextView mPercent;

    public LoadingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0x80000000);
        addView(new ProgressBar(context));
        mPercent = new TextView(context);
        mPercent.setTextColor(0xFFFFFFFF);
        mPercent.setText("加载中...");
        addView(mPercent);
    }

    /**
     * 只显示转圈和百分比, 不盖住画面(去掉遮罩)
     */
    public void setOnlyLoading() {
        // Only the backdrop changes; the spinner and label stay.
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void updateLoadingPercent(int percent) {
        mPercent.setText("加载中 " + percent + "%");
    }
}
