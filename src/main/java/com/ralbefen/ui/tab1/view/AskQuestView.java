/*
 * Single callback that receives the isBuyQuest response as a BaseBean.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab4.bean.BaseBean;

public interface AskQuestView {
    void isBuyQuest(BaseBean bean);
}
