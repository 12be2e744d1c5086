/*
 * Live detail callbacks: the liveAddUser BaseBean result and the live detail bean.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.LiveDetailBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface LiveListDetailView {
    void liveAddUser(BaseBean bean);
    void liveDetail(LiveDetailBean bean);
}
