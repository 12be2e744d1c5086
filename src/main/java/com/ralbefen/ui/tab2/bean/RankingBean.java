/*
 * Holds ranking records, each with a maxScore string, a realName and an int useTime. Because the
 * score is text and the time is numeric, sorting by score needs parsing while time compares
 * directly.
 */
package com.ralbefen.ui.tab2.bean;

import java.util.List;

public class RankingBean {

    private List<RecordListBean> recordList;

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public static class RecordListBean {

        private String maxScore;
        private String realName;
        private int useTime;

        public String getMaxScore() {
            return maxScore;
        }

        public String getRealName() {
            return realName;
        }

        public int getUseTime() {
            return useTime;
        }
    }
}
