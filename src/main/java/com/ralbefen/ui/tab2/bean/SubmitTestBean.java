/*
 * Holds only a success flag, which defaults to false.
 */
package com.ralbefen.ui.tab2.bean;

public class SubmitTestBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
