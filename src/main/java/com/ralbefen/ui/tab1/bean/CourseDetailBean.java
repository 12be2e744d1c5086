/*
 * Describes one course detail response: a course record, an entity with a mobile logo, a teacher
 * list, an image path, a lecture type, and flags for payment, favourite and success. Fields are
 * read through getters only and keep Java defaults unless filled from outside. Nested data is
 * reached in two steps, for example getCourse().getCurrentPrice(), so each level can be null.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class CourseDetailBean {

    private CourseBean course;
    private EntityBean entity;
    private String imagePath;
    /**
     * isPayCourse is an int while isfav and success are booleans, so the payment state is compared
     * by number rather than tested as a flag.
     */
    private int isPayCourse;
    private boolean isfav;
    private String lectureType;
    private String message;
    private boolean success;
    private List<TeachersBeanXX> teachers;

    public CourseBean getCourse() {
        return course;
    }

    public EntityBean getEntity() {
        return entity;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getIsPayCourse() {
        return isPayCourse;
    }

    /**
     * The getter name repeats the is prefix because the field itself is called isfav.
     */
    public boolean isIsfav() {
        return isfav;
    }

    public String getLectureType() {
        return lectureType;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<TeachersBeanXX> getTeachers() {
        return teachers;
    }

    public static class CourseBean {

        private String context;
        private String courseInfoUrl;
        /**
         * Both prices are strings here, whereas CourseListBean.EntityBean stores currentPrice as a
         * double.
         */
        private String currentPrice;
        private String id;
        private String lessionNum;
        private String loseDaynum;
        /**
         * loseTime is a primitive long and reads 0 when absent, while loseDaynum is kept as a
         * string.
         */
        private long loseTime;
        private int losetype;
        private String name;
        private String personalAddress;
        /**
         * sellType and losetype are ints here, while CourseListBean.EntityBean keeps sellType as a
         * string.
         */
        private int sellType;
        private String sourcePrice;
        private String tos;

        public String getContext() {
            return context;
        }

        public String getCourseInfoUrl() {
            return courseInfoUrl;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getId() {
            return id;
        }

        public String getLessionNum() {
            return lessionNum;
        }

        public String getLoseDaynum() {
            return loseDaynum;
        }

        public long getLoseTime() {
            return loseTime;
        }

        public int getLosetype() {
            return losetype;
        }

        public String getName() {
            return name;
        }

        public String getPersonalAddress() {
            return personalAddress;
        }

        public int getSellType() {
            return sellType;
        }

        public String getSourcePrice() {
            return sourcePrice;
        }

        public String getTos() {
            return tos;
        }
    }

    public static class EntityBean {

        private String mobileLogo;

        public String getMobileLogo() {
            return mobileLogo;
        }
    }

    /**
     * Teacher entries hold only strings, so any getter can return null when a field is missing.
     */
    public static class TeachersBeanXX {

        private String education;
        private String id;
        private String name;
        private String picPath;
        private String prep2;
        private String teacheringStyle;

        public String getEducation() {
            return education;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getPrep2() {
            return prep2;
        }

        public String getTeacheringStyle() {
            return teacheringStyle;
        }
    }
}
