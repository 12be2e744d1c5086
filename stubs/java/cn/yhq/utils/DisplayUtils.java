// Stand-in for cn.yhq.utils.DisplayUtils: dp to pixels by the screen's density.
package cn.yhq.utils;

import android.content.Context;

public class DisplayUtils {
    public static int dp2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
