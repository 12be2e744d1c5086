/*
 * Single callback, askList, that receives a QuestAskBran response.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.QuestAskBran;

public interface QuestListView {
    void askList(QuestAskBran bean);
}
