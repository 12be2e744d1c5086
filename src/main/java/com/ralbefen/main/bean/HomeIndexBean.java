/*
 * Holds a reply with a success flag, a path string and a list of entries, each with an image URL,
 * a link and a title. Only getters exist, and unset fields read as null or false.
 */
package com.ralbefen.main.bean;

import java.util.List;

public class HomeIndexBean {

    private List<EntityBean> entity;
    private String ficPath;
    private boolean success;

    /**
     * Returns the stored list itself, so a caller's changes show up in this object.
     */
    public List<EntityBean> getEntity() {
        return entity;
    }

    public String getFicPath() {
        return ficPath;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class EntityBean {

        private String imageUrl;
        private String linkAddress;
        private String title;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkAddress() {
            return linkAddress;
        }

        public String getTitle() {
            return title;
        }
    }
}
