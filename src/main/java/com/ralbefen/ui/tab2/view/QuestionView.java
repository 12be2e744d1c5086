/*
 * Callbacks for note and collect actions: updateNote, addNote, addCollect and cancalCollect
 * deliver a BaseBean, and getQuestNote delivers a QuestNoteBean.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.QuestNoteBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface QuestionView {
    void updateNote(BaseBean baseBean);
    void getQuestNote(QuestNoteBean questNoteBean);
    void addNote(BaseBean baseBean);
    void addCollect(BaseBean baseBean);
    void cancalCollect(BaseBean baseBean);
}
