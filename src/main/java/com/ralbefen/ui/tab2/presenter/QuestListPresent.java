/*
 * Presenter that loads three question lists for one majorId: wrong questions, noted questions and
 * collected questions. Each call reads the userId from SPUtils at that moment, sends it with
 * majorId through mApiService, and passes the QuestListBean to a view callback with the same name.
 * Errors are only logged.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab2.bean.QuestListBean;
import com.ralbefen.ui.tab2.view.QuestListView;

import io.reactivex.observers.DisposableObserver;

public class QuestListPresent extends BasePresenter<QuestListView> {
    public QuestListPresent(QuestListView mView) {
        super(mView);
    }

    /**
     * Loads the wrong-question list for majorId and hands it to toMajorErrqst.
     */
    public void toMajorErrqst(String majorId) {
        String userId = SPUtils.getInstance().getString("userId");
        // userId comes first and majorId second, the same order used by the other two requests.
        addSubscription(mApiService.toMajorErrqst(userId,majorId), new DisposableObserver<QuestListBean>() {
            @Override
            public void onNext(QuestListBean bean) {
                mView.toMajorErrqst(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure the view is not called, so whatever it already shows stays in place.
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

        });
    }

    /**
     * Same arguments as toMajorErrqst, but the request goes through toMajorNote and the result is
     * delivered to the view's toMajorNote.
     */
    public void toMajorNote(String majorId) {
        String userId = SPUtils.getInstance().getString("userId");

        addSubscription(mApiService.toMajorNote(userId,majorId), new DisposableObserver<QuestListBean>() {
            @Override
            public void onNext(QuestListBean bean) {
                mView.toMajorNote(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

        });
    }
    /**
     * Loads the collected list; since every request here returns a QuestListBean, the view tells
     * the lists apart only by which callback receives each one.
     */
    public void toCollectMajor(String majorId) {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.toCollectMajor(userId,majorId), new DisposableObserver<QuestListBean>() {
            @Override
            public void onNext(QuestListBean bean) {
                mView.toCollectMajor(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

        });
    }
}
