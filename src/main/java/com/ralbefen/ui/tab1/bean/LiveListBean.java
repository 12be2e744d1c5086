/*
 * Wraps a path string and a list of live entries. Each entry has pricing, a display flag, timing,
 * an order count, a status and a list of teachers holding only a name and picture path. All fields
 * are read-only here, so an unassigned list stays null.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class LiveListBean {

    private String ficPath;
    private List<LivtListBean> livtList;

    public String getFicPath() {
        return ficPath;
    }

    public List<LivtListBean> getLivtList() {
        return livtList;
    }

    /**
     * Same fields as HomeBean.LivtListBean but an independent type, so lists of one cannot be
     * passed where the other is expected.
     */
    public static class LivtListBean {

        private String courseInfoUrl;
        private String currentPrice;
        private String id;
        /**
         * Held as a String, so it is compared as text rather than tested as a boolean.
         */
        private String isShow;
        private long liveBeginTime;
        private long loseTime;
        private String name;
        private String ordernum;
        private int status;
        private List<TeacherListBean> teacherList;

        public String getCourseInfoUrl() {
            return courseInfoUrl;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getId() {
            return id;
        }

        public String getIsShow() {
            return isShow;
        }

        public long getLiveBeginTime() {
            return liveBeginTime;
        }

        public long getLoseTime() {
            return loseTime;
        }

        public String getName() {
            return name;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public int getStatus() {
            return status;
        }

        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }

        public static class TeacherListBean {

            private String name;
            private String picPath;

            public String getName() {
                return name;
            }

            public String getPicPath() {
                return picPath;
            }
        }
    }
}
