/*
 * Holds a post list response: a success flag and a message over an entity that wraps a list of
 * posts. Each post has an id, title, reply count, int type, a list of replies and a user whose
 * picture path sits in a nested file object. Reaching a user's path therefore walks entity, list
 * item, user and file, and any of these can be null since nothing here initialises them.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class QuestAskBran {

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
            private List<ReplyListBean> replyList;
            /**
             * The count is a String kept apart from replyList, so it is not derived from the list
             * size and the two can disagree.
             */
            private String replycount;
            private int sugType;
            private String title;
            private UserBean user;

            public String getId() {
                return id;
            }

            public List<ReplyListBean> getReplyList() {
                return replyList;
            }

            public String getReplycount() {
                return replycount;
            }

            public int getSugType() {
                return sugType;
            }

            public String getTitle() {
                return title;
            }

            public UserBean getUser() {
                return user;
            }

            public static class ReplyListBean {

                private String content;
                /**
                 * An int flag, so callers test it numerically rather than as a boolean.
                 */
                private int isbest;

                public String getContent() {
                    return content;
                }

                public int getIsbest() {
                    return isbest;
                }
            }

            public static class UserBean {

                private FileBean file;
                private String nickname;

                public FileBean getFile() {
                    return file;
                }

                public String getNickname() {
                    return nickname;
                }

                public static class FileBean {

                    private String path;

                    public String getPath() {
                        return path;
                    }
                }
            }
        }
    }
}
