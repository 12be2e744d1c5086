/*
 * Callbacks for the asking screen: submit and update results, image upload success with a String
 * array or a plain failure call, related questions, and question detail.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.QuestDetailBean;
import com.ralbefen.ui.tab1.bean.QuestRelatedListDetailBean;
import com.ralbefen.ui.tab4.bean.BaseBean;

public interface AskView {
    void questComit(BaseBean bean);
    void updateComit(BaseBean bean);
    void uploadImgSuccess(String[] placePhoto);
    void uploadImgError();
    void relatedList(QuestRelatedListDetailBean bean);
    void getDetail(QuestDetailBean bean);
}
