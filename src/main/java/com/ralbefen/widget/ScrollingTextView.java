/*
 * A text view that always reports itself as focused, so TextView's marquee scrolling keeps running
 * without real focus. Focus-loss callbacks are dropped, so the superclass never runs the handling
 * that would stop the scroll.
 */
package com.ralbefen.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * <p>文件描述：跑马灯效果<p>
 */
public class ScrollingTextView extends AppCompatTextView {
    public ScrollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingTextView(Context context) {
        super(context);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Only a gain of focus reaches the superclass. A loss of focus is ignored.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        if (focused) {
            super.onWindowFocusChanged(focused);
        }
    }

    /**
     * Always returns true, so TextView treats the view as selected-and-focused for marquee
     * purposes.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
