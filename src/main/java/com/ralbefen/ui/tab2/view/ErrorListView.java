/*
 * Callbacks for a question-list view: three methods deliver QuestBean lists and two deliver
 * BaseBean results.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.QuestBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface ErrorListView {
    void errorList(QuestBean questBean);
    void collectList(QuestBean bean);
    void noteList(QuestBean bean);
    void count1(BaseBean baseBean);
    void questDel(BaseBean baseBean);
}
