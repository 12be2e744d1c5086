/*
 * Callbacks that deliver a QuestionBankModuBean to questionBankModuleGet and a BaseBean to
 * clearAnswerRecord on an implementing view.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.QuestionBankModuBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface QuestionBankModuleView {
    void questionBankModuleGet(QuestionBankModuBean questionBankModuBean);
    void clearAnswerRecord(BaseBean baseBean);
}
