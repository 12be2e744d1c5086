/*
 * Wraps one path string, returned as stored and null until set.
 */
package com.ralbefen.ui.tab2.bean;

public class LookAnswerRRRBean {

    private String path;

    public String getPath() {
        return path;
    }
}
