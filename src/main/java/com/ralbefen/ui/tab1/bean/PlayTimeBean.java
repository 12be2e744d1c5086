/*
 * Carries only a success flag and a message string, both read-only.
 */
package com.ralbefen.ui.tab1.bean;

public class PlayTimeBean {

    private String message;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
