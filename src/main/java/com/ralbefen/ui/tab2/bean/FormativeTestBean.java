/*
 * Carries one success flag, which is false until set.
 */
package com.ralbefen.ui.tab2.bean;

public class FormativeTestBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
