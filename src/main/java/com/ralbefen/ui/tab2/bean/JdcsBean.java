/*
 * Holds a list of test records. Each record has string exam time, id, ranking, score, sort and
 * title fields, an int type, and a nested bean with int maxScore and useTime.
 */
package com.ralbefen.ui.tab2.bean;

import java.util.List;

public class JdcsBean {

    /**
     * Returns null, not an empty list, when never set.
     */
    private List<MyRecordListBean> myRecordList;

    public List<MyRecordListBean> getMyRecordList() {
        return myRecordList;
    }

    public static class MyRecordListBean {

        private ActivityTestRecordBean activityTestRecord;
        private String examTime;
        private String id;
        private String myRanking;
        private String score;
        private String sort;
        private String title;
        /**
         * An int, so a missing value reads as 0.
         */
        private int type;

        public ActivityTestRecordBean getActivityTestRecord() {
            return activityTestRecord;
        }

        public String getExamTime() {
            return examTime;
        }

        public String getId() {
            return id;
        }

        public String getMyRanking() {
            return myRanking;
        }

        public String getScore() {
            return score;
        }

        public String getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        /**
         * Both values are ints that default to 0 when absent.
         */
        public static class ActivityTestRecordBean {

            private int maxScore;
            private int useTime;

            public int getMaxScore() {
                return maxScore;
            }

            public int getUseTime() {
                return useTime;
            }
        }
    }
}
