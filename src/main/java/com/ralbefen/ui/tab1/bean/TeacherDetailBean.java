/*
 * Holds one teacher's detail response: a success flag and message, an image path, the teacher's
 * profile and the linked courses, each course with only an id and a name. The profile has name,
 * career, education, picture path, a numeric status and teacheringStyle. Everything is read-only
 * after loading; missing keys leave nulls and a status of 0.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class TeacherDetailBean {

    /**
     * Null rather than empty when the response has no such key, so check for null before
     * iterating.
     */
    private List<CoursesBean> courses;
    private String imagePath;
    private String message;
    private boolean success;
    private TeacherBean teacher;

    public List<CoursesBean> getCourses() {
        return courses;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public static class CoursesBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class TeacherBean {

        private String career;
        private String education;
        private String name;
        private String picPath;
        private int status;
        private String teacheringStyle;

        public String getCareer() {
            return career;
        }

        public String getEducation() {
            return education;
        }

        public String getName() {
            return name;
        }

        public String getPicPath() {
            return picPath;
        }

        public int getStatus() {
            return status;
        }

        public String getTeacheringStyle() {
            return teacheringStyle;
        }
    }
}
