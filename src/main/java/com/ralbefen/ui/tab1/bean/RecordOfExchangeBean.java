/*
 * Carries a success flag and a list of exchange records, each with a title, content text and a
 * creation time held as a long. There are no setters, so the list stays null when the response
 * omits it.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class RecordOfExchangeBean {

    private List<RecordOfExchangeListBean> recordOfExchangeList;
    private boolean success;

    public List<RecordOfExchangeListBean> getRecordOfExchangeList() {
        return recordOfExchangeList;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class RecordOfExchangeListBean {

        private long createTime;
        private String messageContent;
        private String messageTitle;

        public long getCreateTime() {
            return createTime;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getMessageTitle() {
            return messageTitle;
        }
    }
}
