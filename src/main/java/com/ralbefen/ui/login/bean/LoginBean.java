/*
 * Read-only holder of a reply with a numeric code, two separate text fields (message and msg), a
 * success flag, a token and a user string. Unset fields read as 0, null or false.
 */
package com.ralbefen.ui.login.bean;

public class LoginBean {

    private int code;
    private String message;
    private String msg;
    private boolean success;
    private String token;
    private String userString;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }

    public String getUserString() {
        return userString;
    }
}
