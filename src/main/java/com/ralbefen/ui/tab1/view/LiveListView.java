/*
 * Single callback that delivers the live list response bean.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.LiveListBean;

public interface LiveListView {
    void liveList(LiveListBean bean);
}
