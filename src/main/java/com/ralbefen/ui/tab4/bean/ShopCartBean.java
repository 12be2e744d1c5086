/*
 * Success flag plus shopList typed as plain Object, so callers must cast or convert it before use.
 */
package com.ralbefen.ui.tab4.bean;

public class ShopCartBean {

    private Object shopList;
    private boolean success;

    public Object getShopList() {
        return shopList;
    }

    public boolean isSuccess() {
        return success;
    }
}
