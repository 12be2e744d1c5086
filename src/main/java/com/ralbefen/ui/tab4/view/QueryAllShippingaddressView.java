/*
 * Callback contract for addresses: both the list query and the default-address update deliver a
 * QueryAllShippingaddressBean.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;

public interface QueryAllShippingaddressView {
     void queryAllShippingaddress(QueryAllShippingaddressBean shippingaddressBean);
    void setUpDefaultAddress(QueryAllShippingaddressBean queryAllShippingaddressBean);
}
