/*
 * Represents study progress as a tree: course history sections, each holding child lessons, plus
 * an overall courseStudy value, an isShow string and a success flag. A child lesson may carry a
 * study-history record with databak and playscale values. Setters exist for that record and for
 * its playscale, so callers can attach or change per-lesson progress after loading. No other value
 * here is writable.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class StudyDetailBean {

    private List<CourseHistoryBean> courseHistory;
    private CourseStudyBean courseStudy;
    private String isShow;
    private boolean success;

    public List<CourseHistoryBean> getCourseHistory() {
        return courseHistory;
    }

    public CourseStudyBean getCourseStudy() {
        return courseStudy;
    }

    public String getIsShow() {
        return isShow;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class CourseHistoryBean {

        private List<HistoryChildrenBean> historyChildren;
        private String id;
        private String name;

        public List<HistoryChildrenBean> getHistoryChildren() {
            return historyChildren;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public static class HistoryChildrenBean {

            private String courseMinutes;
            private String courseSeconds;
            /**
             * Null unless filled from the response or supplied through setEduCourseStudyHistory.
             */
            private EduCourseStudyHistoryBean eduCourseStudyHistory;
            private String id;
            private String name;
            private int parentId;

            public String getCourseMinutes() {
                return courseMinutes;
            }

            public String getCourseSeconds() {
                return courseSeconds;
            }

            public EduCourseStudyHistoryBean getEduCourseStudyHistory() {
                return eduCourseStudyHistory;
            }

            public void setEduCourseStudyHistory(EduCourseStudyHistoryBean eduCourseStudyHistory) {
                this.eduCourseStudyHistory = eduCourseStudyHistory;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getParentId() {
                return parentId;
            }

            public static class EduCourseStudyHistoryBean {

                private int databak;
                /**
                 * Whole-number progress, unlike the double in CourseStudyBean. setPlayscale
                 * overwrites it in place, so every holder of this object sees the change.
                 */
                private int playscale;

                public int getDatabak() {
                    return databak;
                }

                public int getPlayscale() {
                    return playscale;
                }

                public void setPlayscale(int playscale) {
                    this.playscale = playscale;
                }
            }
        }
    }

    public static class CourseStudyBean {

        /**
         * A double, so fractional values are kept here.
         */
        private double playscale;

        public double getPlayscale() {
            return playscale;
        }
    }
}
