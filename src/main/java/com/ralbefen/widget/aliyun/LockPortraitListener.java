/*
 * Callback for locking the screen mode, with small and full passed as distinct bit-flag values 1
 * and 2.
 */
package com.ralbefen.widget.aliyun;

public interface LockPortraitListener {
    /**
     * 固定小屏
     */
    static final int FIX_MODE_SMALL = 1;
    /**
     * 固定全屏
     */
    static final int FIX_MODE_FULL = 1 << 1;

    /**
     * 固定屏幕
     */
    void onLockScreenMode(int fixMode);
}
