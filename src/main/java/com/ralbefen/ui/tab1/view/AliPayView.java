/*
 * Callbacks a screen implements to receive payment response beans: two AlipayBean results, an
 * order bean, a balance BaseBean and the shipping address list.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.AlipayBean;
import com.ralbefen.ui.tab4.bean.AlipayOrderBean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;

public interface AliPayView {
    void alipay(AlipayBean bean);
    void alipayOrder(AlipayOrderBean bean);
    void alipayQuestion(AlipayBean bean);
    void balancePay(BaseBean baseBean);
    void queryAllShippingaddress(QueryAllShippingaddressBean bean);
}
