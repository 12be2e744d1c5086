/*
 * Turns touches on the player into callbacks on one GestureListener: single and double taps,
 * horizontal drags, and vertical drags split by the half the finger went down in. A
 * GestureDetector does the recognition. onDown clears the drag direction, the first scroll of a
 * gesture fixes it, and later scrolls report the down and current coordinates along that axis.
 * Every up or cancel also reports onGestureEnd, taps included. In multi-window mode touches are
 * left unhandled.
 */
package com.ralbefen.widget.aliyun;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 播放器上的手势层: 单击、双击; 横向滑动(进度), 左半边竖向滑动(亮度), 右半边竖向滑动(音量)。
 * 滑动回调给出按下时和当前的坐标; 多窗口模式下不处理手势。
 */
public class GestureView extends View {

    private final GestureDetector mDetector;
    private GestureListener mGestureListener;
    private boolean isMultiWindow;
    /** 本次滑动的方向: 0未定, 1横向, 2竖向 */
    private int mScrollMode;

    public GestureView(Context context) {
        super(context);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Resets the direction for each new gesture; returning true claims the down, so
                // the rest of the gesture reaches this view.
                mScrollMode = 0;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout passes without a second tap, so a double
                // tap does not also report a single tap.
                if (mGestureListener != null) {
                    mGestureListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mGestureListener != null) {
                    mGestureListener.onDoubleTap();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
                if (mGestureListener == null || down == null) {
                    return false;
                }
                if (mScrollMode == 0) {
                    // The direction is decided once per gesture from the total offset. A down at
                    // (100,100) and a move to (130,110) go 30 across and 10 down, so the drag
                    // stays horizontal to its end.
                    mScrollMode = Math.abs(move.getX() - down.getX()) > Math.abs(move.getY() - down.getY()) ? 1 : 2;
                }
                // Horizontal drags report X. Vertical ones pick a side by the down X, so a drag
                // that crosses the middle stays on its side.
                if (mScrollMode == 1) {
                    mGestureListener.onHorizontalDistance(down.getX(), move.getX());
                } else if (down.getX() < getWidth() / 2f) {
                    mGestureListener.onLeftVerticalDistance(down.getY(), move.getY());
                } else {
                    mGestureListener.onRightVerticalDistance(down.getY(), move.getY());
                }
                return true;
            }
        });
    }

    public void setMultiWindow(boolean isMultiWindow) {
        this.isMultiWindow = isMultiWindow;
    }

    public void setOnGestureListener(GestureListener listener) {
        mGestureListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isMultiWindow) {
            return false;
        }
        boolean handled = mDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mGestureListener != null) {
            mGestureListener.onGestureEnd();
        }
        return handled;
    }

    public interface GestureListener {
        void onSingleTap();

        void onDoubleTap();

        /**
         * 右半边竖向滑动
         */
        void onRightVerticalDistance(float downY, float nowY);

        /**
         * 左半边竖向滑动
         */
        void onLeftVerticalDistance(float downY, float nowY);

        void onHorizontalDistance(float downX, float nowX);

        void onGestureEnd();
    }
}
