/*
 * Requests the live classes of a given subject with a caller-given phone and forwards the
 * LiveListBean to LiveListView.liveList. Nothing is read from preferences here.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.LiveListBean;
import com.ralbefen.ui.tab1.view.LiveListView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the live classes of a subject.
 */
public class LiveListPrenster extends BasePresenter<LiveListView> {

    public LiveListPrenster(LiveListView view) {
        super(view);
    }

    public void liveList(String subjectId, String phone) {
        // Both arguments are passed on as given. An error is logged and the view gets no callback,
        // while onComplete logs only when a view is still attached.
        addSubscription(mApiService.liveList(subjectId, phone), new DisposableObserver<LiveListBean>() {
            @Override
            public void onNext(LiveListBean bean) {
                mView.liveList(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView == null) {
                    return;
                }
                LogUtils.d("请求完成");
            }
        });
    }
}
