package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.AlipayBean;
import com.ralbefen.ui.tab1.bean.UpdateAddressBean;
import com.ralbefen.ui.tab1.bean.WeiPayBean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;

/**
 * Payment page callbacks covering the address query and update, the Alipay and WeChat payment
 * beans, and the balance payment result, each delivered as one response bean.
 */
public interface NewPayView {
    void queryAllShippingaddress(QueryAllShippingaddressBean queryAllShippingaddressBean);
    void updateAddress(UpdateAddressBean bean);
    void alipay(AlipayBean bean);
    void weiPay(WeiPayBean bean);
    void balancePay(BaseBean bean);
}
