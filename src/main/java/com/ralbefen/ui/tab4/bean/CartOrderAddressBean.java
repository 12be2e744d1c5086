/*
 * Read-only cart-order reply that nests an address, an order and that order's detail lines, all
 * reached through getters from the outer bean. Every reference stays null unless filled, so a
 * chain such as getOrder().getDetails().get(0) needs a null check at each step.
 */
package com.ralbefen.ui.tab4.bean;

import java.util.List;

public class CartOrderAddressBean {

    private AddressBean address;
    /**
     * balanceAmount, bankAmount and overBalance are text, while freightPrice is an int and the
     * order amounts are doubles, so mixing them needs parsing first.
     */
    private String balanceAmount;
    private String bankAmount;
    private int freightPrice;
    private OrderBean order;
    private String overBalance;
    private boolean success;

    public AddressBean getAddress() {
        return address;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getBankAmount() {
        return bankAmount;
    }

    public int getFreightPrice() {
        return freightPrice;
    }

    public OrderBean getOrder() {
        return order;
    }

    public String getOverBalance() {
        return overBalance;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Recipient name, mobile and address for this order; a separate class from the other
     * AddressBean types in this package despite the same simple name.
     */
    public static class AddressBean {

        private String address;
        private String mobile;
        private String recName;

        public String getAddress() {
            return address;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRecName() {
            return recName;
        }
    }

    /**
     * Order header: id and outTradeNo are text, status is an int defaulting to 0, and couponAmount
     * and orderAmount are doubles defaulting to 0.0.
     */
    public static class OrderBean {

        private double couponAmount;
        private List<DetailsBean> details;
        private String id;
        private double orderAmount;
        private String outTradeNo;
        private int status;

        public double getCouponAmount() {
            return couponAmount;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public String getId() {
            return id;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public int getStatus() {
            return status;
        }

        /**
         * One order line: a course name plus an int orderType, which is 0 when unset.
         */
        public static class DetailsBean {

            private String courseName;
            private int orderType;

            public String getCourseName() {
                return courseName;
            }

            public int getOrderType() {
                return orderType;
            }
        }
    }
}
