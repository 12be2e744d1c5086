package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class CourseInfoBean2 {

    private List<EntityBean> entity;
    private boolean success;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class EntityBean {

        private String currentPrice;
        private String id;
        private String mobileLogo;
        private String name;
        private String teacherNames;

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getId() {
            return id;
        }

        public String getMobileLogo() {
            return mobileLogo;
        }

        public String getName() {
            return name;
        }

        public String getTeacherNames() {
            return teacherNames;
        }
    }
}
