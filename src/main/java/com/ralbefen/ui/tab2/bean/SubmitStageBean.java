/*
 * Carries just a success flag, with no other response data.
 */
package com.ralbefen.ui.tab2.bean;

public class SubmitStageBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
