/*
 * Callbacks RegistPresenter invokes with each successful code or registration response.
 */
package com.ralbefen.ui.login.view;

import com.ralbefen.ui.tab4.bean.RegistBean;

public interface RegistView {
    void getRegistCode(RegistBean data);
    void register(RegistBean data);
}
