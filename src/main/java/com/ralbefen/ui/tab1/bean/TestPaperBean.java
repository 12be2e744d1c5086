/*
 * Mutable holder of a test paper's name, url and filePath, all Strings with plain getters and
 * setters. Nothing is checked, so any value, including null, is stored as given.
 */
package com.ralbefen.ui.tab1.bean;

public class TestPaperBean {

    private String filePath;
    private String name;
    private String url;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
