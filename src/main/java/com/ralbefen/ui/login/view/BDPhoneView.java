/*
 * Callbacks that BDPhonePresenter invokes with each successful response.
 */
package com.ralbefen.ui.login.view;

import com.ralbefen.ui.login.bean.LoginBean;
import com.ralbefen.ui.tab4.bean.RegistBean;

public interface BDPhoneView {
    void sendCode(RegistBean data);

    void BDPhone(LoginBean data);
}
