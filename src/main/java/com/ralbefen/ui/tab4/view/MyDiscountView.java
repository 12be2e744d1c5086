/*
 * Callback contract that receives the queryEducouponEffective result as a DiscountBean.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.DiscountBean;

public interface MyDiscountView {
     void queryEducouponEffective(DiscountBean discountBean);
}
