/*
 * Callback contract that receives the flag query result as a MyFxFlagBean.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.MyFxFlagBean;

public interface MyFxFlagView {
    void queryMyFxFlag(MyFxFlagBean myFxFlagBean);

}
