/*
 * Draws a thin horizontal bar whose filled part ends at the current percentage, followed by the
 * percent text and then the unfilled rest. setProgress clamps to 0..100, redraws, and reports the
 * value to the listener on every call, even when it is unchanged. onMeasure sizes the height to
 * the text plus padding, and onDraw reserves room for the text so it still fits at 100%.
 */
package com.ralbefen.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向进度条(0~100), 已完成部分的末端显示百分数
 */
public class NumberProgressBar extends View {

    private static final int MAX = 100;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textOffset;
    private int progress;
    private OnProgressBarListener listener;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barHeight = 2 * density;
        textOffset = 3 * density;
        reachedPaint.setColor(0xFF1E88E5);
        unreachedPaint.setColor(0xFFCCCCCC);
        textPaint.setColor(0xFF1E88E5);
        textPaint.setTextSize(10 * density);
    }

    /**
     * 设置进度(超出0~100时取边界值)并通知监听
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
        if (listener != null) {
            listener.onProgressChange(this.progress, MAX);
        }
    }

    public void setOnProgressBarListener(OnProgressBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is one text line (descent minus ascent) plus vertical padding; resolveSize lets
        // an exact or at-most spec override it.
        int height = (int) (textPaint.descent() - textPaint.ascent() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        // Example: width 300, no padding, text 30 wide and offset 6 leave 300 - 30 - 12 = 258 px
        // of bar. At 50% reachedEnd is 129, the text sits at 135..165, and the unfilled part runs
        // from 171 to 300.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * textOffset;
        float reachedEnd = left + width * progress / MAX;
        float cy = getHeight() / 2f;
        if (progress > 0) {
            canvas.drawRect(left, cy - barHeight / 2, reachedEnd, cy + barHeight / 2, reachedPaint);
        }
        float textStart = reachedEnd + textOffset;
        // Subtracting the midpoint of ascent and descent centres the text on the bar's line.
        canvas.drawText(text, textStart, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        // At 100% the unfilled part would start exactly at the right edge (258 + 6 + 30 + 6 =
        // 300), so nothing is drawn.
        if (unreachedStart < getWidth() - getPaddingRight()) {
            canvas.drawRect(unreachedStart, cy - barHeight / 2, getWidth() - getPaddingRight(), cy + barHeight / 2, unreachedPaint);
        }
    }
}
