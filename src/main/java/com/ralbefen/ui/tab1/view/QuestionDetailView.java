/*
 * Question detail callbacks: the detail bean, then BaseBean results for addChild,
 * updateAndAddAnswer and adopt.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.QuestDetailBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface QuestionDetailView {
    void getDetail(QuestDetailBean bean);
    void addChild(BaseBean bean);
    void updateAndAddAnswer(BaseBean bean);
    void adopt(BaseBean bean);
}
