/*
 * Callbacks LoginPresenter invokes with responses; setLoginError is the only failure callback, and
 * only the password login calls it.
 */
package com.ralbefen.ui.login.view;

import com.ralbefen.ui.login.bean.LoginBean;
import com.ralbefen.ui.login.bean.OneLoginBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface LoginView {
    void setLoginData(LoginBean loginBean);
    void getCode(LoginBean data);
    void getCodeLoginData(LoginBean data);
    void getOrtherLoginData(LoginBean data);
    void setLoginError();
    void getSubject(BaseBean loginBean);
    void getOneLogin(OneLoginBean loginBean);
}
