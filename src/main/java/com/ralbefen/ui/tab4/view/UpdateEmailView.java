/*
 * Callback contract for the email steps (send code, check code, update), all of which return a
 * BaseBean.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.BaseBean;

public interface UpdateEmailView {
    void sendEmailCode(BaseBean baseBean);
    void checkCode(BaseBean baseBean);
    void updateEmailMobile(BaseBean baseBean);

}
