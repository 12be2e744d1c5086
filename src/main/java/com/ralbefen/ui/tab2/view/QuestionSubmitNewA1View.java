/*
 * Callbacks for a submission screen. Four methods deliver submit or answer result beans, and
 * SubmitFile delivers an MkSubmitFileBean. uploadFileError carries no data, and setProgress passes
 * a single int.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.MkSubmitFileBean;
import com.ralbefen.ui.tab2.bean.MoldLookAnswerBean;
import com.ralbefen.ui.tab2.bean.QuestionSubmitNewA1Bean;
import com.ralbefen.ui.tab2.bean.StageSubmitBean;
import com.ralbefen.ui.tab2.bean.SubmitTestBean;

public interface QuestionSubmitNewA1View {
    void SubmitNewA1(QuestionSubmitNewA1Bean questionSubmitNewA1Bean);
    void SubmitNewSss(SubmitTestBean submitTestBean);
    void LookAnswer(MoldLookAnswerBean moldLookAnswerBean);
    void StageSubmit(StageSubmitBean stageSubmitBean);

    void SubmitFile(MkSubmitFileBean mkSubmitFileBean);

    void uploadFileError();

    void setProgress(int i);
}
