/*
 * Sends the stored token to the isread endpoint and passes the NewsBean reply to
 * HomeCourseView.isread. An error is logged and not reported to the view.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.view.HomeCourseView;
import com.ralbefen.ui.tab3.bean.NewsBean;

import io.reactivex.observers.DisposableObserver;

/**
 * Asks whether the stored user has unread letters.
 */
public class HomeCoursePresenter extends BasePresenter<HomeCourseView> {

    public HomeCoursePresenter(HomeCourseView view) {
        super(view);
    }

    public void isread() {
        // The token is read at call time, and onNext forwards the bean as received, leaving any
        // reading of the unread state to the view.
        addSubscription(mApiService.isread(SPUtils.getInstance().getString("token")), new DisposableObserver<NewsBean>() {
            @Override
            public void onNext(NewsBean bean) {
                mView.isread(bean);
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
