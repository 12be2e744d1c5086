/*
 * Callbacks SysMessagePresenter calls with a page of user messages or a read-message response.
 */
package com.ralbefen.ui.tab3.view;

import com.ralbefen.ui.tab3.bean.UsermsgBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface SysMessageView {
    void usermsgList(UsermsgBean bean);
    void readSysMsg(BaseBean bean);
}
