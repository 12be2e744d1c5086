/*
 * Callback contract that receives the BaseBean outcome of commitMyFxCash.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.BaseBean;

public interface MyFxCashView {
    void commitMyFxCash(BaseBean baseBean);
}
