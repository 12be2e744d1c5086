/*
 * Carries news entries, each with an author, content, description, title and a long createTime,
 * plus two int counts and a success flag.
 */
package com.ralbefen.ui.tab3.bean;

import java.util.List;

public class NewsBean {

    /**
     * count and msgcount are separate ints. Nothing here relates either one to entity.size(), so
     * code that shows the list length should not assume they match.
     */
    private int count;
    private List<EntityBean> entity;
    private int msgcount;
    private boolean success;

    public int getCount() {
        return count;
    }

    public List<EntityBean> getEntity() {
        return entity;
    }

    public int getMsgcount() {
        return msgcount;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class EntityBean {

        private String author;
        private String content;
        private long createTime;
        private String description;
        private String title;

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }
    }
}
