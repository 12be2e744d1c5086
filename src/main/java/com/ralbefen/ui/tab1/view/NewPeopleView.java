/*
 * Single callback, play, that receives a BaseBean response.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab4.bean.BaseBean;

public interface NewPeopleView {
    void play(BaseBean bean);
}
