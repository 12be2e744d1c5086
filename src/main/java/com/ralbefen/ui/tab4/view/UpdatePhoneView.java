/*
 * Callback contract for the phone update steps; the final update delivers a LoginBean.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.login.bean.LoginBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface UpdatePhoneView {
    void updateMobileCode(BaseBean baseBean);
    void updateMobile(LoginBean loginBean);
}
