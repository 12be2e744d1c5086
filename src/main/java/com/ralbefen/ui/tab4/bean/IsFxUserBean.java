/*
 * Wraps one nested fxUser with two int fields, approveStatus and status, both 0 when unset; the
 * wrapper itself is null when absent.
 */
package com.ralbefen.ui.tab4.bean;

public class IsFxUserBean {

    private FxUserBean fxUser;

    public FxUserBean getFxUser() {
        return fxUser;
    }

    public static class FxUserBean {

        private int approveStatus;
        private int status;

        public int getApproveStatus() {
            return approveStatus;
        }

        public int getStatus() {
            return status;
        }
    }
}
