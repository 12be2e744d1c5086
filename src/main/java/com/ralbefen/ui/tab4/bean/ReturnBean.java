/*
 * Carries only a success flag, which is false unless filled.
 */
package com.ralbefen.ui.tab4.bean;

public class ReturnBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
