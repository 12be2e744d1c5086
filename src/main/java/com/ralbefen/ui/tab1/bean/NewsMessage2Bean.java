/*
 * Wraps a list of articles, each with id, title, description, content and a long creation time,
 * one level below a single entity object. Both the entity and its list are unset by default, so
 * reaching an item needs two null checks.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class NewsMessage2Bean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String content;
            private long createTime;
            private String description;
            private String id;
            private String title;

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getDescription() {
                return description;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
