// Stand-in for AndroidUtilCode's com.blankj.utilcode.util.StringUtils: the emptiness check.
package com.blankj.utilcode.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
