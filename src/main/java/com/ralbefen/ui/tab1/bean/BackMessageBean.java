/*
 * Carries a reply with an int id, a message and a success flag, read only through getters;
 * unfilled fields stay null, 0 or false.
 */
package com.ralbefen.ui.tab1.bean;

public class BackMessageBean {

    private int id;
    private String message;
    private boolean success;

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
