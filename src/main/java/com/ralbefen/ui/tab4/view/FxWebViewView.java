/*
 * Callback contract that receives a MyFxBean; it declares the same method as MyFxActivityView.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.MyFxBean;

public interface FxWebViewView {
    void queryFxMy(MyFxBean myFxBean);
}
