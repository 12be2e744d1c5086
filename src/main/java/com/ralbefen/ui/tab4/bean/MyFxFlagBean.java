/*
 * Read-only list of entries under one entity, each with a long createTime, two money values as
 * text and a note.
 */
package com.ralbefen.ui.tab4.bean;

import java.util.List;

public class MyFxFlagBean {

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

            /**
             * createTime is 0 when unset; money and curUserMoney are Strings, so arithmetic on
             * them needs parsing first.
             */
            private long createTime;
            private String curUserMoney;
            private String money;
            private String note;

            public long getCreateTime() {
                return createTime;
            }

            public String getCurUserMoney() {
                return curUserMoney;
            }

            public String getMoney() {
                return money;
            }

            public String getNote() {
                return note;
            }
        }
    }
}
