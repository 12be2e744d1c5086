/*
 * Callback contract for a question screen with fourteen methods. Nine of them deliver a BaseBean
 * result for actions such as updateNote, addNote, addCollect, cancalCollect or questDel. getQuest,
 * questTest and againQuest deliver a QuestBean, getQuestNote delivers a QuestNoteBean, and
 * questEveryQuestion delivers an EveryQuestBean.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.EveryQuestBean;
import com.ralbefen.ui.tab2.bean.QuestBean;
import com.ralbefen.ui.tab2.bean.QuestNoteBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface QuestView {
    void getQuest(QuestBean bean);
    void count1(BaseBean baseBean);
    void updateNote(BaseBean baseBean);
    void getQuestNote(QuestNoteBean bean);
    void commintQuestion(BaseBean baseBean);
    void addNote(BaseBean baseBean);
    void addCollect(BaseBean baseBean);
    void cancalCollect(BaseBean baseBean);
    void questDel(BaseBean baseBean);
    void doQuestions(BaseBean baseBean);
    void questEvery(BaseBean baseBean);
    void questEveryQuestion(EveryQuestBean everyQuestBean);
    void questTest(QuestBean everyQuestBean);
    void againQuest(QuestBean bean);
}
