/*
 * Callback contract for checkout results: two callbacks for payment-provider responses, a BaseBean
 * for the balance payment result, and a separate address result.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab1.bean.AlipayBean;
import com.ralbefen.ui.tab1.bean.WeiPayBean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.CartOrderAddressBean;

public interface CartOrderView {
    void alipay(AlipayBean alipayBean);
    void weiPay(WeiPayBean weiPayBean);
    void balancePay(BaseBean baseBean);
    void alipayAddress(CartOrderAddressBean cartOrderAddressBean);
}
