/*
 * Three callbacks that each deliver a QuestListBean to a view that lists questions.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.QuestListBean;

public interface QuestListView {
    void toMajorErrqst(QuestListBean questBean);
    void toMajorNote(QuestListBean questListBean);
    void toCollectMajor(QuestListBean questListBean);
}
