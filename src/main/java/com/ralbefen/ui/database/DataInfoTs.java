/*
 * Mutable holder for one URL string, which stays null until setUrl is called.
 */
package com.ralbefen.ui.database;

public class DataInfoTs {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
