/*
 * Callbacks WeiPayPresenter invokes with its results: weiPay for every WeChat payment request,
 * balancePay for balance payment, and the address query.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.WeiPayBean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;

public interface WeiPayView {
    void weiPay(WeiPayBean bean);
    void balancePay(BaseBean baseBean);
    void queryAllShippingaddress(QueryAllShippingaddressBean queryAllShippingaddressBean);
}
