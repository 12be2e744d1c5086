/*
 * Read-only holder of an image string, a text key and a success flag; unset fields read as null or
 * false.
 */
package com.ralbefen.ui.login.bean;

public class CaptchaBean {

    private String imageStr;
    private boolean success;
    private String textkey;

    public String getImageStr() {
        return imageStr;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getTextkey() {
        return textkey;
    }
}
