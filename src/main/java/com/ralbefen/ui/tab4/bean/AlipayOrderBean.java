/*
 * Read-only holder for an order reply, with getters only and no setters or constructor. Outside
 * reflection, each String and the nested address stay null and status stays 0.
 */
package com.ralbefen.ui.tab4.bean;

public class AlipayOrderBean {

    private AddressBean address;
    /**
     * amount, balance and freightPrice are kept as text, so any arithmetic on them needs parsing
     * first, while status is an int.
     */
    private String amount;
    private String balance;
    private String freightPrice;
    private String goodsName;
    private String orderString;
    private String outTradeNo;
    private int status;
    private String success;

    public AddressBean getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getOrderString() {
        return orderString;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public int getStatus() {
        return status;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Nested recipient record with name and address text; getAddress on the outer bean returns
     * null when none was filled.
     */
    public static class AddressBean {

        private String address;
        private String recName;

        public String getAddress() {
            return address;
        }

        public String getRecName() {
            return recName;
        }
    }
}
