/*
 * Holds a single content string with no setter, null until assigned reflectively.
 */
package com.ralbefen.ui.tab1.bean;

public class MsgDatailBean {

    private String content;

    public String getContent() {
        return content;
    }
}
