/*
 * Lists teacher entries alongside an image path. Each entry has an id, name, education, picture
 * path, teacheringStyle and a prep2 string. Every value is a String and there is no success flag.
 * With no setters, the list stays null if its key is absent.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class TeacherGuideBean {

    private String imagePath;
    private List<TeacherListBean> teacherList;

    public String getImagePath() {
        return imagePath;
    }

    public List<TeacherListBean> getTeacherList() {
        return teacherList;
    }

    public static class TeacherListBean {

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
