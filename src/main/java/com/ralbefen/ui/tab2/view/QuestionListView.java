/*
 * Callback contract for a screen that submits and reviews question lists. Each method hands one
 * result bean to the view. SubmitTest and SubmitNewSss share SubmitTestBean, and ErrorList
 * receives an int i alongside its MkErrorListBean. getQuestionList delivers the MkQuestionListBean
 * list itself.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.MkErrorListBean;
import com.ralbefen.ui.tab2.bean.MkQuestionListBean;
import com.ralbefen.ui.tab2.bean.MoldLookAnswerBean;
import com.ralbefen.ui.tab2.bean.QuestionSubmitNewA1Bean;
import com.ralbefen.ui.tab2.bean.StageTestListBean;
import com.ralbefen.ui.tab2.bean.SubmitStageBean;
import com.ralbefen.ui.tab2.bean.SubmitTestBean;

public interface QuestionListView {
    void SubmitNewA1(QuestionSubmitNewA1Bean questionSubmitNewA1Bean);
    void SubmitTest(SubmitTestBean submitTestBean);
    void StageList(StageTestListBean stageTestListBean);
    void LookAnswer(MoldLookAnswerBean moldLookAnswerBean);
    void SubmitNewSss(SubmitTestBean questionSubmitNewA1Bean);
    void ErrorList(MkErrorListBean moldLookAnswerBean, int i);
    void StageSubmit(SubmitStageBean stageSubmitBean);

    void getQuestionList(MkQuestionListBean mkQuestionListBean);
}
