/*
 * Builds a User-Agent from the http.agent property; if the property is missing, it builds one from
 * the Android release and the device model.
 */
package com.ralbefen.utils;

import android.os.Build;

/**
 * 下载请求的User-Agent: 系统的http.agent, 非ASCII字符转成\\uXXXX(OkHttp不接受请求头中的非ASCII字符)
 */
public class UserAgentUtils {

    public static String getUserAgent() {
        String userAgent = System.getProperty("http.agent");
        if (userAgent == null) {
            userAgent = "Dalvik (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < userAgent.length(); i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
