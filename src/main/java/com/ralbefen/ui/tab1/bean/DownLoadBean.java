/*
 * Models a grouped list response. A success flag and a count string sit over a list of groups, and
 * each group holds a name, a selection flag and its own list of child entries. Each child entry
 * has an id, name, sort, video URL and selection flag. Nothing in these classes assigns the
 * read-only fields, so they keep null, false or 0 unless set reflectively; the child selection
 * flag is the only value with a setter.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class DownLoadBean {

    private List<EntityBean> entity;
    private boolean success;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller first.
     */
    private String totalCount;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public static class EntityBean {

        private List<ChildrenBean> children;
        private boolean grounpChoosed;
        private String name;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public boolean isGrounpChoosed() {
            return grounpChoosed;
        }

        public String getName() {
            return name;
        }

        public static class ChildrenBean {

            private boolean childChoosed;
            private String id;
            private String name;
            private String sort;
            private String videourl;

            public boolean isChildChoosed() {
                return childChoosed;
            }

            public void setChildChoosed(boolean childChoosed) {
                this.childChoosed = childChoosed;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSort() {
                return sort;
            }

            public String getVideourl() {
                return videourl;
            }
        }
    }
}
