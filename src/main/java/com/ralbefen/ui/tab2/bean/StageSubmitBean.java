/*
 * Carries only a success flag, which stays false until assigned.
 */
package com.ralbefen.ui.tab2.bean;

public class StageSubmitBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
