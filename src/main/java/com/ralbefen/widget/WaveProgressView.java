/*
 * Makes WaterProgressView's surface flow: while the view is attached, a Runnable posts itself
 * every 50 ms to advance wavePhase and redraw.
 */
package com.ralbefen.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 波浪水位进度(0~100): 同WaterProgressView, 水面是不断流动的波浪
 */
public class WaveProgressView extends WaterProgressView {

    private final Runnable flow = new Runnable() {
        @Override
        public void run() {
            // Steps 0.2 rad per tick and wraps at 2π, so the phase stays in [0, 2π) however long
            // the loop runs.
            wavePhase = (float) ((wavePhase + 0.2) % (2 * Math.PI));
            invalidate();
            postDelayed(this, 50);
        }
    };

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        waveHeight = 4 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(flow);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback first ends the self-reposting loop, so no redraws are scheduled
        // for a detached view.
        removeCallbacks(flow);
        super.onDetachedFromWindow();
    }
}
