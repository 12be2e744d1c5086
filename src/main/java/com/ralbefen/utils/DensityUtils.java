/*
 * Converts dp to pixels using the display density, and reports the screen size in pixels from the
 * same DisplayMetrics.
 */
package com.ralbefen.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 尺寸换算和屏幕宽高
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dip) {
        return dp2px(context, dip);
    }

    /**
     * @return {宽, 高}, 单位px
     */
    public static int[] getScreenWH(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
