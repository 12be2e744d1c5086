package com.ralbefen.ui.tab4.bean;

public class RefereeEntity {

    private String cardNumber;
    private String userName;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
