// Stand-in for the NewbieGuide library's com.app.hubert.guide.util.LogUtil: error lines through android.util.Log.
package com.app.hubert.guide.util;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("NewbieGuide", msg);
    }
}
