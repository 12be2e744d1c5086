// Stand-in for Vitamio's io.vov.vitamio.utils.Log: hands on to android.util.Log.
package io.vov.vitamio.utils;

public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
