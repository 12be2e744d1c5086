/*
 * Ring view that draws a grey full circle, a blue arc for the progress and the rounded percentage
 * in the middle. setProgress clamps the value and either sets it at once or animates the stored
 * progress toward it. Each step invalidates the view, so onDraw reads the current value.
 */
package com.ralbefen.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度(0~100), 中间显示百分比
 */
public class RoundProgress extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private ValueAnimator animator;

    public RoundProgress(Context context) {
        this(context, null);
    }

    public RoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    /**
     * @param progress 0~100, 超出时取边界值
     * @param animate  是否从当前值动画过渡
     */
    public void setProgress(float progress, boolean animate) {
        float target = Math.max(0, Math.min(100, progress));
        if (animator != null) {
            // Any running animation is cancelled first so two animators never write progress at
            // once; a new one starts from the value reached so far.
            animator.cancel();
        }
        if (!animate) {
            this.progress = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(this.progress, target);
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RoundProgress.this.progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke width so the ring stays inside the view; a
        // non-square view gives an ellipse.
        float half = ringPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        ringPaint.setColor(0xFFE0E0E0);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(0xFF1E88E5);
        // Starts at the top and sweeps clockwise: 25 gives 90 degrees, 100 a full ring. The label
        // below is rounded, so 33.5 shows 34%.
        canvas.drawArc(oval, -90, progress * 3.6f, false, ringPaint);
        // The baseline is shifted by half of ascent plus descent so the text is centred vertically
        // on the middle.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(Math.round(progress) + "%", getWidth() / 2f, y, textPaint);
    }
}
