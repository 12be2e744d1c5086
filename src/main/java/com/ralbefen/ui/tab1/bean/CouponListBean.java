/*
 * Nests a list of coupon entries under an entity object; each entry exposes only a double amount,
 * which reads 0.0 when absent. Reaching the list needs null checks on both getEntity and getList.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class CouponListBean {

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

            private double amount;

            public double getAmount() {
                return amount;
            }
        }
    }
}
