/*
 * Holds a list of entries, each an int id with a majorname, plus an int subjecttype and a success
 * flag. Nothing here sets the fields, so they keep default values until assigned elsewhere.
 */
package com.ralbefen.ui.tab2.bean;

import java.util.List;

public class QuestTestListBean {

    private List<EntityBean> entity;
    private int subjecttype;
    private boolean success;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public int getSubjecttype() {
        return subjecttype;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class EntityBean {

        private int id;
        private String majorname;

        public int getId() {
            return id;
        }

        public String getMajorname() {
            return majorname;
        }
    }
}
