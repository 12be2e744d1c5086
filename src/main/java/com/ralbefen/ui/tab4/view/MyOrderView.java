/*
 * Callback contract that receives the order list, and separately a single order fetched by id.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.MyOrder1Bean;
import com.ralbefen.ui.tab4.bean.MyOrderBean;

public interface MyOrderView {
    void myOrders(MyOrderBean myOrderBean);
    void queryAppTkTrxorderById(MyOrder1Bean myOrder1Bean);
}
