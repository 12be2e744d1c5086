/*
 * Single callback that delivers a MyMoldListBean to an implementing view.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.MyMoldListBean;

public interface MyMoldView {
    void getMyMoldList(MyMoldListBean myMoldListBean);
}
