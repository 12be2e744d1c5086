/*
 * Holds the response to a pay-url request: a databak number, a message, a mobile url and a success
 * flag, with only getters and setters.
 */
package com.ralbefen.ui.tab1.bean;

import com.ralbefen.framework.base.BaseResponse;

public class PayUrlBean extends BaseResponse {
    /**
     * databak : 0
     * success : true
     * message : success
     */



    private int databak;

    private String message;

    /**
     * Not among the keys listed in the comment above, so it stays null unless the response or a
     * caller sets it.
     */
    private String mobileUrl;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Declared after its accessors, which Java allows because field order does not matter.
     */
    private boolean success;


    public int getDatabak() {
        return databak;
    }

    public void setDatabak(int databak) {
        this.databak = databak;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }
}
