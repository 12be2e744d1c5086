/*
 * Wraps a list of entries, each with id, name, a play count and a nested course object exposing
 * only a year string. Every field has only a getter, so a missing list or course stays null and
 * callers must check before use.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class FreeCourseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private CourseBean course;
        private String id;
        private String name;
        private String playcount;

        public CourseBean getCourse() {
            return course;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPlaycount() {
            return playcount;
        }

        public static class CourseBean {

            private String courseYear;

            public String getCourseYear() {
                return courseYear;
            }
        }
    }
}
