/*
 * Read-only reply holder with getters only; availablenum, errortype and tailmoney default to 0 and
 * success to false when absent.
 */
package com.ralbefen.ui.tab4.bean;

public class BaseBean {

    private int availablenum;
    private String avatar;
    private String entity;
    private int errortype;
    private String imagePath;
    /**
     * message and msg are distinct fields; getMessage never falls back to msg, nor the other way
     * round.
     */
    private String message;
    private String msg;
    private boolean success;
    private int tailmoney;

    public int getAvailablenum() {
        return availablenum;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEntity() {
        return entity;
    }

    public int getErrortype() {
        return errortype;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getTailmoney() {
        return tailmoney;
    }
}
