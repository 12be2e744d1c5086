/*
 * Presenter for a question-context view that adds no behaviour to BasePresenter beyond passing the
 * view to its constructor.
 */
package com.ralbefen.ui.tab2.presenter;

import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab2.view.QuestContextView;

public class QuestContextPresent extends BasePresenter<QuestContextView> {
    public QuestContextPresent(QuestContextView mView) {
        super(mView);
    }

}
