/*
 * Holds a list of course updates, each with a title, a link address string and a long createTime.
 * The list and its entries have getters only, so nothing here changes them.
 */
package com.ralbefen.ui.tab3.bean;

import java.util.List;

public class CourseupdateBean {

    private List<CourseUpdatesBean> courseUpdates;

    public List<CourseUpdatesBean> getCourseUpdates() {
        return courseUpdates;
    }

    public static class CourseUpdatesBean {

        private long createTime;
        private String linkAddress;
        private String title;

        public long getCreateTime() {
            return createTime;
        }

        public String getLinkAddress() {
            return linkAddress;
        }

        public String getTitle() {
            return title;
        }
    }
}
