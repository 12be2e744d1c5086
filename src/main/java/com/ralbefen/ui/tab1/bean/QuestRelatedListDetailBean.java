/*
 * Holds one page of related items from a response: a success flag and an entity with the item list
 * (id, title, praise count) and the total page count. There are only getters, so a key missing
 * from the response leaves the list null and the counts zero.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class QuestRelatedListDetailBean {

    private EntityBean entity;
    private boolean success;

    public EntityBean getEntity() {
        return entity;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class EntityBean {

        private List<ListBean> list;
        private int totalPage;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public static class ListBean {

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
    }
}
