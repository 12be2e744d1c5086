/*
 * Holds one path string with a getter; it is null unless filled.
 */
package com.ralbefen.ui.tab4.bean;

public class UpLoadPicBean {

    private String path;

    public String getPath() {
        return path;
    }
}
