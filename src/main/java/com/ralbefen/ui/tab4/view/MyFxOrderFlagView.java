/*
 * Callback contract that receives the order flag query result as a MyFxOrderFlagBean.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.MyFxOrderFlagBean;

public interface MyFxOrderFlagView {
    void queryMyFxOrderFlag(MyFxOrderFlagBean myFxOrderFlagBean);
}
