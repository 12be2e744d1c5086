/*
 * Wraps a list of course entries and a ficPath string under one entity object. Each entry has an
 * id, name, file path, lesson count, live start time, a day count, a sell type and a status.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class CourseSellBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private List<CourseListBean> courseList;
        private String ficPath;

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public String getFicPath() {
            return ficPath;
        }

        /**
         * This nested CourseListBean is a different type from the top-level CourseListBean in the
         * same package; outside this file the simple name resolves to the top-level one, so this
         * type must be named CourseSellBean.EntityBean.CourseListBean.
         */
        public static class CourseListBean {

            private int days;
            private String filePath;
            private String id;
            private String lessionNum;
            private long liveBeginTime;
            private String name;
            /**
             * sellType is a string here but an int in CourseStudyBean's course entries.
             */
            private String sellType;
            private int status;

            public int getDays() {
                return days;
            }

            public String getFilePath() {
                return filePath;
            }

            public String getId() {
                return id;
            }

            public String getLessionNum() {
                return lessionNum;
            }

            public long getLiveBeginTime() {
                return liveBeginTime;
            }

            public String getName() {
                return name;
            }

            public String getSellType() {
                return sellType;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
