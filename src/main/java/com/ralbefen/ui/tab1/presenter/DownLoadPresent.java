/*
 * Presenter that fetches download data for a course and passes the DownLoadBean to
 * DownLoadView.DownLoad. The request carries only courseId, and nothing is read from SPUtils.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.DownLoadBean;
import com.ralbefen.ui.tab1.view.DownLoadView;

import io.reactivex.observers.DisposableObserver;

public class DownLoadPresent extends BasePresenter<DownLoadView> {
    public DownLoadPresent(DownLoadView downLoadView) {
        super(downLoadView);
    }

    /**
     * Errors are only logged, so a failed load results in no DownLoad call on the view.
     */
    public void loadList(String courseId) {
        addSubscription(mApiService.downLoad(courseId), new DisposableObserver<DownLoadBean>() {
            @Override
            public void onNext(DownLoadBean downLoadBean) {
                mView.DownLoad(downLoadBean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView == null)
                    return;
                LogUtils.d("请求完成");
            }
        });

    }
}
