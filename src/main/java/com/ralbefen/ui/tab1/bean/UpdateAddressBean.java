/*
 * Reply to an address update: a success flag, the freight price and an order with its amount. Both
 * money values are Strings, so arithmetic needs parsing first.
 */
package com.ralbefen.ui.tab1.bean;

public class UpdateAddressBean {

    private String freightPrice;
    private OrderBean order;
    private boolean success;

    public String getFreightPrice() {
        return freightPrice;
    }

    public OrderBean getOrder() {
        return order;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class OrderBean {

        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
