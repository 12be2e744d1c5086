/*
 * Callback contract that receives ForgetBean results, one from getForgetCode and one from
 * getForget.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.ForgetBean;

public interface ForgetView {
    void getForgetCode(ForgetBean forgetBean);
    void getForget(ForgetBean forgetBean);
}
