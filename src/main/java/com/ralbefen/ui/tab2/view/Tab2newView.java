/*
 * Single callback that delivers a QuestionNewBean to an implementing view.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.QuestionNewBean;

public interface Tab2newView {

    void getQuestionNew(QuestionNewBean bean);

}
