/*
 * Single callback that delivers the coupon list response bean.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.CouponListBean;

public interface ChageCouponView {
    void couponList(CouponListBean bean);
}
