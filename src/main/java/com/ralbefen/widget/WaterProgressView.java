/*
 * Draws a pale circle, fills it from the bottom with a wavy water shape whose surface height
 * follows the progress, and writes the percentage in the centre. The water path spans the whole
 * width and is clipped to the circle.
 */
package com.ralbefen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形水位进度(0~100): 水面高度表示进度, 中间显示百分比
 */
public class WaterProgressView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private final Path water = new Path();
    private int progress;
    /** 水面波浪的振幅(px), 0为平静水面 */
    protected float waveHeight;
    /** 水面波浪的相位(弧度) */
    protected float wavePhase;

    public WaterProgressView(Context context) {
        this(context, null);
    }

    public WaterProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(0xFFE3F2FD);
        waterPaint.setColor(0xFF42A5F5);
        textPaint.setColor(0xFF0D47A1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    /**
     * @param progress 0~100, 超出时取边界值
     */
    public void setProgress(int progress) {
        // Clamped: -5 becomes 0 and 120 becomes 100.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2;
        circle.reset();
        circle.addCircle(w / 2, h / 2, r, Path.Direction.CW);
        canvas.drawPath(circle, circlePaint);
        // 水面y: 进度0在圆底, 100在圆顶
        float level = h / 2 + r - 2 * r * progress / 100f;
        // With h = 200 and r = 100, progress 25 puts the surface at 100 + 100 - 50 = 150 px.
        water.reset();
        water.moveTo(0, h);
        // One full sine period spans the width, sampled every 4 px; the path then runs down to the
        // bottom right and closes along the bottom. waveHeight and wavePhase are only read here,
        // so changes to them show after the next invalidate.
        for (int x = 0; x <= w; x += 4) {
            water.lineTo(x, level + waveHeight * (float) Math.sin(2 * Math.PI * x / w + wavePhase));
        }
        water.lineTo(w, h);
        water.close();
        canvas.save();
        canvas.clipPath(circle);
        canvas.drawPath(water, waterPaint);
        canvas.restore();
        float y = h / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", w / 2, y, textPaint);
    }
}
