/*
 * Shows a centred popup with the volume or brightness percentage while the user drags on the
 * player. A show call records the starting value and creates the popup only when none is open.
 * Each update derives the new value from that start and the drag percentage, then refreshes the
 * popup text. Dismiss closes the popup and clears the field, so the next show records a fresh
 * start. Volume and brightness keep separate popups and start values.
 */
package com.ralbefen.widget.aliyun;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 手势调节音量/亮度时在播放器中间显示的提示框。
 * show时记下开始的值, update按滑动的百分比(下滑为正)算出新值。
 */
public class GestureDialogManager {

    private final Activity mActivity;
    private PopupWindow mVolumeDialog;
    private PopupWindow mBrightnessDialog;
    /** 开始滑动时的音量(0~100) */
    private float mStartVolume;
    /** 开始滑动时的亮度(0~255) */
    private int mStartBrightness;

    public GestureDialogManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * Repeated calls during one drag are ignored, so the start value stays the one from the first
     * call.
     */
    public void showVolumeDialog(View parent, float currentVolume) {
        if (mVolumeDialog == null) {
            mStartVolume = currentVolume;
            mVolumeDialog = show(parent);
        }
    }

    /**
     * @param changePercent 滑动距离占播放器高度的百分比, 上滑为负(音量变大)
     * @return 新音量(0~100)
     */
    public float updateVolumeDialog(int changePercent) {
        // Example: a start of 60 and a 30% downward drag give 60 - 30 = 30; the result is clamped
        // to 0..100.
        float volume = Math.max(0, Math.min(100, mStartVolume - changePercent));
        if (mVolumeDialog != null) {
            ((TextView) mVolumeDialog.getContentView()).setText("音量 " + (int) volume + "%");
        }
        return volume;
    }

    public void dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
            mVolumeDialog = null;
        }
    }

    public void showBrightnessDialog(View parent, int currentBrightness) {
        if (mBrightnessDialog == null) {
            mStartBrightness = currentBrightness;
            mBrightnessDialog = show(parent);
        }
    }

    /**
     * @param changePercent 滑动距离占播放器高度的百分比, 上滑为负(变亮)
     * @return 新亮度(0~255)
     */
    public int updateBrightnessDialog(int changePercent) {
        // The percentage is scaled to 0..255 with integer division before it is subtracted. A
        // start of 200 and changePercent -20 give 200 - (-51) = 251, shown as 251*100/255 = 98%.
        int brightness = Math.max(0, Math.min(255, mStartBrightness - changePercent * 255 / 100));
        if (mBrightnessDialog != null) {
            ((TextView) mBrightnessDialog.getContentView()).setText("亮度 " + brightness * 100 / 255 + "%");
        }
        return brightness;
    }

    public void dismissBrightnessDialog() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
            mBrightnessDialog = null;
        }
    }

    private PopupWindow show(View parent) {
        TextView content = new TextView(mActivity);
        content.setTextColor(0xFFFFFFFF);
        content.setBackgroundColor(0x99000000);
        int padding = (int) (12 * mActivity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Showing needs a live activity and an attached parent; the window is created and returned
        // in both cases.
        if (!mActivity.isFinishing() && parent.getWindowToken() != null) {
            window.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
        return window;
    }
}
