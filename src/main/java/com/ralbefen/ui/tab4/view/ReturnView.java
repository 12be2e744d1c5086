/*
 * Callback contract that receives the updateUserinfo outcome as a ReturnBean.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.ReturnBean;

public interface ReturnView {
    void updateUserinfo(ReturnBean returnBean);

}
