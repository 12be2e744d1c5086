/*
 * Read-only pair of path strings, ficPath and picPath, plus a success flag that is false unless
 * filled.
 */
package com.ralbefen.ui.tab4.bean;

public class HeadPathBean {

    private String ficPath;
    private String picPath;
    private boolean success;

    public String getFicPath() {
        return ficPath;
    }

    public String getPicPath() {
        return picPath;
    }

    public boolean isSuccess() {
        return success;
    }
}
