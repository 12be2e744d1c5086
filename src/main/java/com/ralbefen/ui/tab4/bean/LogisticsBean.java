package com.ralbefen.ui.tab4.bean;

import java.util.List;

public class LogisticsBean {

    private List<AddresslistBean> addresslist;
    private String message;
    private String num;
    private boolean success;

    public List<AddresslistBean> getAddresslist() {
        return addresslist;
    }

    public String getMessage() {
        return message;
    }

    public String getNum() {
        return num;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class AddresslistBean {
    }
}
