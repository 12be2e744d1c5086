/*
 * Receives the myQuestion and myReply lists, both as QuestionAndReplyBean, plus the isBuyQuest
 * BaseBean result.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.QuestionAndReplyBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface MyQuestionAndReplyView {
    void myQuestion(QuestionAndReplyBean bean);
    void myReply(QuestionAndReplyBean bean);
    void isBuyQuest(BaseBean bean);
}
