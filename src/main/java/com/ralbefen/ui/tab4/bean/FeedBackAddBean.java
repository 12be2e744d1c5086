/*
 * Read-only message and success flag, null and false unless filled.
 */
package com.ralbefen.ui.tab4.bean;

public class FeedBackAddBean {

    private String message;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
