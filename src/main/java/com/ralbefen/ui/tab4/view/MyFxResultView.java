/*
 * Callback contract that receives the result query outcome as a MyFxResultBean.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.MyFxResultBean;

public interface MyFxResultView {
    void queryFxResultMy(MyFxResultBean myFxResultBean);
}
