/*
 * Callback contract that receives a MyFxBean; it declares the same method as FxWebViewView.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.MyFxBean;

public interface MyFxActivityView {
    void queryFxMy(MyFxBean myFxBean);
}
