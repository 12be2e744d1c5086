/*
 * Adds each message as a single-line TextView, slides it from the right edge until it is fully
 * past the left edge, then removes it. Rows are handed out in turn within the top share of the
 * view chosen by the region setting, and the duration scales with the speed factor. When closed,
 * the layer drops new messages and clears those in flight.
 */
package com.ralbefen.widget.aliyun;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 弹幕层: 每条弹幕从右向左飘过, 依次排在不同的行上
 */
public class PlayerDanmakuView extends FrameLayout {

    /** 飘过整个宽度的基准时长(ms) */
    private static final long BASE_DURATION = 6000;
    private final float density;
    private boolean isOpen = true;
    private float mSpeed = 1f;
    private int mRegion = 3;
    private int mNextLine;

    public PlayerDanmakuView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        setClipChildren(true);
    }

    /**
     * 显示弹幕层
     */
    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * 打开或关闭弹幕; 关闭时清掉正在飘的弹幕
     */
    public void switchDanmaku(boolean open) {
        isOpen = open;
        if (!open) {
            removeAllViews();
        }
    }

    /**
     * @param speed 时长系数: 飘过的时长为基准时长乘以它(不小于0.1)
     */
    public void setDanmakuSpeed(float speed) {
        // A larger factor means a slower pass: 0.5 gives 3000 ms and 2 gives 12000 ms.
        mSpeed = Math.max(0.1f, speed);
    }

    /**
     * @param region 弹幕占用的高度: 0为上1/4, 1为上1/2, 2为上3/4, 3及以上为全部
     */
    public void setDanmakuRegion(int region) {
        mRegion = Math.max(0, Math.min(3, region));
    }

    public void addDanmaku(String text) {
        if (!isOpen || text == null) {
            return;
        }
        final TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextColor(0xFFFFFFFF);
        item.setShadowLayer(2, 1, 1, 0xFF000000);
        item.setSingleLine(true);
        int lineHeight = (int) (24 * density);
        // Counts the rows that fit in the chosen share of the height. Height 800 px, region 1 and
        // density 2 give 800*2/4/48 = 8 rows; a view not yet laid out (height 0) still gets one
        // row.
        int lines = Math.max(1, getHeight() * (mRegion + 1) / 4 / lineHeight);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, lineHeight);
        // Consecutive messages take rows 0, 1, 2 and so on and wrap, so with 8 rows the ninth
        // message goes back to the top.
        lp.topMargin = (mNextLine++ % lines) * lineHeight;
        addView(item, lp);
        // Measuring first supplies the text width the animation needs before layout has run.
        item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        item.setTranslationX(getWidth());
        item.animate().translationX(-item.getMeasuredWidth())
                .setDuration((long) (BASE_DURATION * mSpeed))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(item);
                    }
                });
    }
}
