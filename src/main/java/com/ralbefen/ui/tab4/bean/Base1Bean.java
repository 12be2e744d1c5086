/*
 * Read-only message text plus a success flag: false and null unless filled by reflection.
 */
package com.ralbefen.ui.tab4.bean;

public class Base1Bean {

    private String message;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
