/*
 * Read-only list of per-goods counts: each entity has a goodsName and two int counts, clickNum and
 * orderNum, both 0 when unset.
 */
package com.ralbefen.ui.tab4.bean;

import java.util.List;

public class MyFxResultBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private int clickNum;
        private String goodsName;
        private int orderNum;

        public int getClickNum() {
            return clickNum;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getOrderNum() {
            return orderNum;
        }
    }
}
