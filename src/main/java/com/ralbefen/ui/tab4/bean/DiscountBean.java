/*
 * Two lists of coupon records, each element a nested bean with amount, code, limit, start and end
 * time and an int type. getYhjlist and getZkjlist return the stored lists themselves, or null if
 * never filled.
 */
package com.ralbefen.ui.tab4.bean;

import java.util.List;

public class DiscountBean {

    private List<YhjlistBean> yhjlist;
    private List<ZkjlistBean> zkjlist;

    public List<YhjlistBean> getYhjlist() {
        return yhjlist;
    }

    public List<ZkjlistBean> getZkjlist() {
        return zkjlist;
    }

    /**
     * amount here is a double, whereas ZkjlistBean keeps amount as a String; startTime and endTime
     * are longs, 0 when unset.
     */
    public static class YhjlistBean {

        private double amount;
        private String couponCode;
        private long endTime;
        private double limitAmount;
        private long startTime;
        private int type;

        public double getAmount() {
            return amount;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public long getEndTime() {
            return endTime;
        }

        public double getLimitAmount() {
            return limitAmount;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Same shape as YhjlistBean except amount is text, so code comparing or summing both kinds
     * must parse this one first, e.g. "5" to 5.0.
     */
    public static class ZkjlistBean {

        private String amount;
        private String couponCode;
        private long endTime;
        private double limitAmount;
        private long startTime;
        private int type;

        public String getAmount() {
            return amount;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public long getEndTime() {
            return endTime;
        }

        public double getLimitAmount() {
            return limitAmount;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getType() {
            return type;
        }
    }
}
