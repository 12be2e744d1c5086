/*
 * Read-only holder of a success flag, a token and a user string; unset fields read as false or
 * null.
 */
package com.ralbefen.ui.login.bean;

public class OneLoginBean {

    private boolean success;
    private String token;
    private String userString;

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
