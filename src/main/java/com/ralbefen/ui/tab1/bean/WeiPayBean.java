/*
 * Collects a payment response: order data (amount, balance, freightPrice, goodsName, outTradeNo),
 * a delivery address with recipient name, a status code beside the success flag and message, and
 * the values appid, partnerid, prepayid, noncestr, timestamp and sign. Every money and signing
 * value is a String, so it passes through as text with no rounding here.
 */
package com.ralbefen.ui.tab1.bean;

public class WeiPayBean {

    private AddressBean address;
    private String amount;
    private String appid;
    private String balance;
    private String freightPrice;
    private String goodsName;
    private String message;
    private String noncestr;
    private String outTradeNo;
    private String partnerid;
    private String prepayid;
    private String sign;
    /**
     * A numeric code kept apart from the boolean success; they default to 0 and false when
     * missing.
     */
    private int status;
    private boolean success;
    private String timestamp;

    public AddressBean getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getAppid() {
        return appid;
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

    public String getNoncestr() {
        return noncestr;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getTimestamp() {
        return timestamp;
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
}
