/*
 * Carries only a success flag, which stays false until something assigns it.
 */
package com.ralbefen.ui.tab2.bean;

public class QuestionSubmitNewA1Bean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
