/*
 * Models a question-list response with a success flag, a message and an entity holding questions.
 * Each question has an id, a title, numeric status and sugType values, and its own list of replies
 * that carry only text. There are no setters, and a key missing from the response leaves list or
 * replyList null, so callers walking them must check for null.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class QuestionAndReplyBean {

    private EntityBean entity;
    private String message;
    private boolean success;

    public EntityBean getEntity() {
        return entity;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class EntityBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            /**
             * May be null or empty; the getter returns this same list object, not a copy.
             */
            private List<ReplyListBean> replyList;
            private int status;
            private int sugType;
            private String title;

            public String getId() {
                return id;
            }

            public List<ReplyListBean> getReplyList() {
                return replyList;
            }

            public int getStatus() {
                return status;
            }

            public int getSugType() {
                return sugType;
            }

            public String getTitle() {
                return title;
            }

            public static class ReplyListBean {

                private String content;

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
