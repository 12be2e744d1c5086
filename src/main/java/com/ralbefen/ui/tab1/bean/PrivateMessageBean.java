/*
 * Holds a success flag and a list of letters, each with content, an int id, an int live id, a
 * sender name and a String user id. The outer fields are read-only while the letter fields have
 * setters, so entries can be built or edited in code.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class PrivateMessageBean {

    private List<LivePrivateLettersBean> livePrivateLetters;
    private boolean success;

    public List<LivePrivateLettersBean> getLivePrivateLetters() {
        return livePrivateLetters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class LivePrivateLettersBean {

        private String content;
        private int id;
        private int liveId;
        private String sendUsername;
        private String userId;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * liveId can be written but has no getter in this class.
         */
        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public String getSendUsername() {
            return sendUsername;
        }

        public void setSendUsername(String sendUsername) {
            this.sendUsername = sendUsername;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
