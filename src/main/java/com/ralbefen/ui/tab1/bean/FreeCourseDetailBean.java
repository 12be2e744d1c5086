/*
 * Holds one detail response: an int, an image path, a list of teacher entries and a nested point
 * object. The point object has a name, main content, video URL and a course exposing only a mobile
 * logo path. Its nested CourseBean is a separate type from same-named classes in other beans, so
 * instances are not interchangeable. All fields are read-only here, so absent values stay null or
 * 0.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class FreeCourseDetailBean {

    /**
     * An int rather than a boolean, so callers compare it against numbers; it reads 0 when never
     * assigned.
     */
    private int collection;
    private EduCourseKpointBean eduCourseKpoint;
    private String imagePath;
    private List<TeacherBean> teacher;

    public int getCollection() {
        return collection;
    }

    public EduCourseKpointBean getEduCourseKpoint() {
        return eduCourseKpoint;
    }

    public String getImagePath() {
        return imagePath;
    }

    public List<TeacherBean> getTeacher() {
        return teacher;
    }

    public static class EduCourseKpointBean {

        private CourseBean course;
        private String mainContent;
        private String name;
        private String videourl;

        public CourseBean getCourse() {
            return course;
        }

        public String getMainContent() {
            return mainContent;
        }

        public String getName() {
            return name;
        }

        public String getVideourl() {
            return videourl;
        }

        public static class CourseBean {

            private String mobileLogo;

            public String getMobileLogo() {
                return mobileLogo;
            }
        }
    }

    public static class TeacherBean {

        private String education;
        private String id;
        private String name;
        private String picPath;
        private String prep2;
        private String prep3;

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

        public String getPrep3() {
            return prep3;
        }
    }
}
