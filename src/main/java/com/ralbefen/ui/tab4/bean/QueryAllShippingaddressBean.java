/*
 * Reply listing all shipping addresses with a message and a success flag. Each address has an int
 * id and status, both 0 when unset, and text for recipient, mobile and address.
 */
package com.ralbefen.ui.tab4.bean;

import java.util.List;

public class QueryAllShippingaddressBean {

    private List<ListUserShippingAddressBean> listUserShippingAddress;
    private String message;
    private boolean success;

    public List<ListUserShippingAddressBean> getListUserShippingAddress() {
        return listUserShippingAddress;
    }

    public String getMessage() {
        return message;
    }

    /**
     * getSuccess form, returning the primitive flag, which is false by default.
     */
    public boolean getSuccess() {
        return success;
    }

    /**
     * getListUserShippingAddress returns the stored list itself, or null when never filled.
     */
    public static class ListUserShippingAddressBean {

        private String address;
        private int id;
        private String mobile;
        private String recName;
        private int status;

        public String getAddress() {
            return address;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRecName() {
            return recName;
        }

        public int getStatus() {
            return status;
        }
    }
}
