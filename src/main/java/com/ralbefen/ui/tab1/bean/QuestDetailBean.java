/*
 * Holds one post in detail: an entity carrying a path string, a total page count, a list of other
 * posts with praise counts, and the main post. The main post has its own files, user and replies,
 * and each reply has its own files, user, praise data and a list of child replies. Several nested
 * classes reuse the names UserBean, FileBean and FilesBean with different fields, and Java
 * resolves each unqualified use to the nearest enclosing declaration, so field types differ from
 * level to level. All fields are read-only and default to null, 0 or false.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class QuestDetailBean {

    private EntityBean entity;
    private boolean success;

    public EntityBean getEntity() {
        return entity;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class EntityBean {

        private String ficPath;
        private List<OtherSuggestBean> otherSuggest;
        /**
         * A single object, not a list, unlike otherSuggest beside it.
         */
        private SuggestReplyBean suggestReply;
        private int totalPage;

        public String getFicPath() {
            return ficPath;
        }

        public List<OtherSuggestBean> getOtherSuggest() {
            return otherSuggest;
        }

        public SuggestReplyBean getSuggestReply() {
            return suggestReply;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public static class OtherSuggestBean {

            private String id;
            private int praiseNum;
            private String title;

            public String getId() {
                return id;
            }

            public int getPraiseNum() {
                return praiseNum;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class SuggestReplyBean {

            /**
             * Raw long with no conversion here; the same holds for the reply addtime.
             */
            private long addtime;
            private String content;
            private String cusId;
            /**
             * Resolves to SuggestReplyBean.FilesBean, which carries both an id and a path.
             */
            private List<FilesBean> files;
            private String id;
            private List<ReplyListBean> replyList;
            private int status;
            private int sugType;
            private String title;
            /**
             * Resolves to SuggestReplyBean.UserBean, which has a nickname and file but no id.
             */
            private UserBean user;

            public long getAddtime() {
                return addtime;
            }

            public String getContent() {
                return content;
            }

            public String getCusId() {
                return cusId;
            }

            public List<FilesBean> getFiles() {
                return files;
            }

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

            public UserBean getUser() {
                return user;
            }

            public static class FilesBean {

                private String id;
                private String path;

                public String getId() {
                    return id;
                }

                public String getPath() {
                    return path;
                }
            }

            /**
             * Each reply can hold a list of child replies, but children carry only content and
             * user, so nesting stops at two levels.
             */
            public static class ReplyListBean {

                private long addtime;
                private List<ChildBean> child;
                private String content;
                /**
                 * Inside ReplyListBean this FilesBean means ReplyListBean.FilesBean, which has
                 * only a path, not the id-bearing class used on the main post.
                 */
                private List<FilesBean> files;
                private String id;
                /**
                 * Kept as a String rather than a boolean, so it is compared as text.
                 */
                private String isFabulous;
                /**
                 * An int that sits beside isFabulous; nothing here derives one from the other.
                 */
                private int praiseNum;
                /**
                 * Resolves to ReplyListBean.UserBean, the only user type in this file that also
                 * exposes an id.
                 */
                private UserBean user;

                public long getAddtime() {
                    return addtime;
                }

                public List<ChildBean> getChild() {
                    return child;
                }

                public String getContent() {
                    return content;
                }

                public List<FilesBean> getFiles() {
                    return files;
                }

                public String getId() {
                    return id;
                }

                public String getIsFabulous() {
                    return isFabulous;
                }

                public int getPraiseNum() {
                    return praiseNum;
                }

                public UserBean getUser() {
                    return user;
                }

                public static class ChildBean {

                    private String content;
                    /**
                     * Resolves to ChildBean.UserBean, whose picture path again sits in its own
                     * nested FileBean.
                     */
                    private UserBean user;

                    public String getContent() {
                        return content;
                    }

                    public UserBean getUser() {
                        return user;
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

                /**
                 * Shadows SuggestReplyBean.FilesBean within ReplyListBean, so code outside must
                 * qualify the name to pick the right one.
                 */
                public static class FilesBean {

                    private String path;

                    public String getPath() {
                        return path;
                    }
                }

                public static class UserBean {

                    private FileBean file;
                    private String id;
                    private String nickname;

                    public FileBean getFile() {
                        return file;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    /**
                     * Each UserBean declares its own FileBean; all expose just a path but are
                     * distinct types, so one cannot be assigned to another.
                     */
                    public static class FileBean {

                        private String path;

                        public String getPath() {
                            return path;
                        }
                    }
                }
            }

            /**
             * Type of SuggestReplyBean's user field; same fields as ChildBean.UserBean yet a
             * separate type.
             */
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
