/*
 * Holds the listener that receives orientation changes as forward landscape, reverse landscape or
 * portrait, each with a flag telling whether the change came from the user.
 */
package com.ralbefen.widget.aliyun;

import android.content.Context;

/**
 * 屏幕方向监听: 持有方向变化时通知的OnOrientationListener
 */
public class OrientationWatchDog {

    private OnOrientationListener mOrientationListener;

    public OrientationWatchDog(Context context) {
    }

    public void setOnOrientationListener(OnOrientationListener listener) {
        mOrientationListener = listener;
    }

    public interface OnOrientationListener {
        /**
         * 变为向右横屏
         */
        void changedToLandForwardScape(boolean fromUser);

        /**
         * 变为向左横屏
         */
        void changedToLandReverseScape(boolean fromUser);

        /**
         * 变为竖屏
         */
        void changedToPortrait(boolean fromUser);
    }
}
