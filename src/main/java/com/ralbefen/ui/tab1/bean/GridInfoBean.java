/*
 * Holds a day string, a coupon string and an int selection value, with only getters and setters;
 * the int is accessed as getSelect and setSelect.
 */
package com.ralbefen.ui.tab1.bean;

import com.ralbefen.framework.base.BaseResponse;

public class GridInfoBean extends BaseResponse {
    private String day;
    private String coupon;
    private int isSelect;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public int getSelect() {
        return isSelect;
    }

    public void setSelect(int select) {
        isSelect = select;
    }
}
