/*
 * Draws a filled diagonal band across the top right corner and centres the text along it, rotated
 * 45 degrees. Sizes come from the smaller side, so the band stays within the square at that
 * corner.
 */
package com.ralbefen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 右上角的斜角标签: 斜带背景加旋转45度的文字
 */
public class SlantedTextView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(0xFFFF7043);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().density);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setSlantedBackgroundColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float size = Math.min(w, getHeight());
        // 斜带的外边离右上角a, 宽band, 从上边斜到右边
        float a = size * 0.75f;
        float band = size * 0.3f;
        path.reset();
        // For size 100, a = 75 and band = 30, so the band's corners are (w-75, 0), (w-45, 0), (w,
        // 45) and (w, 75).
        path.moveTo(w - a, 0);
        path.lineTo(w - a + band, 0);
        path.lineTo(w, a - band);
        path.lineTo(w, a);
        path.close();
        canvas.drawPath(path, bgPaint);
        // Centre of the band's midline: for size 100, mid = (75 - 15) / 2 = 30, the point (w-30,
        // 30) halfway along the line from (w-60, 0) to (w, 60).
        float mid = (a - band / 2) / 2;
        canvas.save();
        // Rotating about the text's own anchor keeps it centred on the band; long text is not
        // shrunk or clipped to fit.
        canvas.rotate(45, w - mid, mid);
        canvas.drawText(text, w - mid, mid - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        canvas.restore();
    }
}
