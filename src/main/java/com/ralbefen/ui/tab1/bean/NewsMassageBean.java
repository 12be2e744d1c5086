/*
 * Pairs a success flag and message with a list of id/name entries; all fields are read-only, so an
 * unassigned list reads as null.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class NewsMassageBean {

    private List<EntityBean> entity;
    private String message;
    private boolean success;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class EntityBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
