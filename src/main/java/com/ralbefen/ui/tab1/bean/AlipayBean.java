/*
 * Holds a payment response: amount, balance, freight and goods text, two message fields, a trade
 * number, an int status and a success flag, plus a nested address and an order record. Nothing in
 * the class assigns a field, so each getter returns the Java default (null, 0 or false) unless the
 * field was filled from outside, such as by reflective JSON binding.
 */
package com.ralbefen.ui.tab1.bean;

public class AlipayBean {

    private AddressBean address;
    /**
     * Amount, balance and freightPrice are strings, so any arithmetic on them needs parsing first.
     */
    private String amount;
    private String balance;
    private String freightPrice;
    private String goodsName;
    /**
     * message and msg are separate fields, and each getter reads only its own one.
     */
    private String message;
    private String msg;
    private String orderString;
    private String outTradeNo;
    private int status;
    private boolean success;
    private TrxorderBean trxorder;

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

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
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

    public boolean isSuccess() {
        return success;
    }

    public TrxorderBean getTrxorder() {
        return trxorder;
    }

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

    public static class TrxorderBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
