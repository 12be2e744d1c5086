/*
 * Describes the reply to sending a message: a success flag, message text and two nested records, a
 * private letter and a talk entry, either of which stays null if absent. The two records overlap
 * in content but not in types. For example, liveId is an int in the letter but a String in the
 * talk, and the letter's numeric id is stored in idX.
 */
package com.ralbefen.ui.tab1.bean;

import com.google.gson.annotations.SerializedName;

public class SendMessageBean {

    private LivePrivateLetterBean livePrivateLetter;
    private String message;
    private boolean success;
    private TalkBean talk;

    public LivePrivateLetterBean getLivePrivateLetter() {
        return livePrivateLetter;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public TalkBean getTalk() {
        return talk;
    }

    public static class LivePrivateLetterBean {

        private String content;
        /**
         * Gson maps the JSON key "id" onto idX through this annotation, so the field can be
         * renamed freely, but changing the string breaks the mapping.
         */
        @SerializedName("id")
        private int idX;
        private int liveId;
        private String sendUsername;
        private String toUserId;
        private int type;
        private String userId;

        public String getContent() {
            return content;
        }

        public int getIdX() {
            return idX;
        }

        public int getLiveId() {
            return liveId;
        }

        public String getSendUsername() {
            return sendUsername;
        }

        public String getToUserId() {
            return toUserId;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }
    }

    public static class TalkBean {

        private String content;
        /**
         * Kept as text, so any time arithmetic needs parsing first.
         */
        private String createTime;
        private String id;
        private String liveId;
        private int messageType;
        private String userId;
        private String userName;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getLiveId() {
            return liveId;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }
    }
}
