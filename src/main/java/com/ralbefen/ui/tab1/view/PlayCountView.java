/*
 * Single callback reporting the playCount request result as a BaseBean.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab4.bean.BaseBean;

public interface PlayCountView {
    void playCount(BaseBean bean);
}
