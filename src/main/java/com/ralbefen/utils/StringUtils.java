/*
 * String checks that accept null, plus phone number masking.
 */
package com.ralbefen.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null、空串和字符串"null"都算空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || "null".equals(str);
    }

    /**
     * 手机号中间四位用*代替, 如13812345678 -> 138****5678; 不足11位的原样返回
     */
    public static String changPhoneNumber(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters and everything from index 7 on, so a 12-character input
        // keeps its last five characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
