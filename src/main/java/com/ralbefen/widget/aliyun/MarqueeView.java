/*
 * Single-line text that scrolls as a marquee. A TextView marquee only runs while the view is
 * selected, so startFlip selects it and pause deselects it.
 */
package com.ralbefen.widget.aliyun;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 播放器上的跑马灯文字条
 */
public class MarqueeView extends TextView {

    private boolean isStart;

    public MarqueeView(Context context) {
        super(context);
        // Marquee scrolling needs single-line text.
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without limit.
        setMarqueeRepeatLimit(-1);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextColor(0xB3FFFFFF);
    }

    /**
     * 是否已开始过滚动(暂停后仍为true)
     */
    public boolean isStart() {
        return isStart;
    }

    public void startFlip() {
        isStart = true;
        setSelected(true);
    }

    public void pause() {
        setSelected(false);
    }

    /**
     * 跑马灯在播放器中的位置
     */
    public enum MarqueeRegion {
        TOP, MIDDLE, BOTTOM
    }
}
