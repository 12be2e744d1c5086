/*
 * Single callback that delivers a QuestionHomeBean to an implementing view.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.QuestionHomeBean;

public interface Tab2View {
    void questionHome(QuestionHomeBean questionHomeBean);
}
