/*
 * A process-wide singleton that holds the bound Activity and the current portrait flag. start must
 * run before toggleScreen has any effect, and stop drops the Activity reference. Orientation
 * changes by requesting one on the Activity, not by reading sensors.
 */
package com.ralbefen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

/**
 * 全屏/半屏切换: start绑定当前页面, toggleScreen在横竖屏之间切换, stop解除绑定
 */
public class ScreenSwitchUtils {

    private static ScreenSwitchUtils mInstance;
    private Activity mActivity;
    private boolean isPortrait = true;

    private ScreenSwitchUtils() {
    }

    public static ScreenSwitchUtils init(Context context) {
        if (mInstance == null) {
            mInstance = new ScreenSwitchUtils();
        }
        return mInstance;
    }

    public void start(Activity activity) {
        mActivity = activity;
        int requested = activity.getRequestedOrientation();
        // Every requested value except the two landscape constants counts as portrait, including
        // unspecified, so the first toggle then asks for landscape.
        isPortrait = requested != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                && requested != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    }

    public void stop() {
        // isPortrait keeps its last value after stop.
        mActivity = null;
    }

    /**
     * 竖屏切横屏, 横屏切竖屏; 未start时不动
     */
    public void toggleScreen() {
        if (mActivity == null) {
            return;
        }
        // The flag flips before the request. From portrait it becomes false and LANDSCAPE is
        // requested; the next call requests PORTRAIT.
        isPortrait = !isPortrait;
        mActivity.setRequestedOrientation(isPortrait
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public boolean isPortrait() {
        return isPortrait;
    }
}
