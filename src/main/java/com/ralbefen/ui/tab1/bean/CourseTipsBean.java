/*
 * Holds a success flag and a list of tips, each with a title, text content and a start time as a
 * primitive long that reads 0 when absent.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class CourseTipsBean {

    private List<EntityBean> entity;
    private boolean success;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class EntityBean {

        private long tipBeginTime;
        private String tipContent;
        private String tipTitle;

        public long getTipBeginTime() {
            return tipBeginTime;
        }

        public String getTipContent() {
            return tipContent;
        }

        public String getTipTitle() {
            return tipTitle;
        }
    }
}
