/*
 * Requests one page of Q&A posts of the given type and hands the parsed QuestAskBran to the view's
 * askList callback. On failure this observer's onError only logs the message and does not call the
 * view.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.QuestAskBran;
import com.ralbefen.ui.tab1.view.QuestListView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads one page of the Q&A square for a question type.
 */
public class QuestListPresent extends BasePresenter<QuestListView> {

    public QuestListPresent(QuestListView view) {
        super(view);
    }

    /**
     * sugType and page go to getAskList as given, with no token or user id attached; nothing here
     * checks page, so the caller decides where page counting starts.
     */
    public void askList(String sugType, int page) {
        addSubscription(mApiService.getAskList(sugType, page), new DisposableObserver<QuestAskBran>() {
            @Override
            public void onNext(QuestAskBran bean) {
                mView.askList(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                // Only the completion log depends on this check; it skips the log once the view
                // reference is gone.
                if (mView == null) {
                    return;
                }
                LogUtils.d("请求完成");
            }
        });
    }
}
