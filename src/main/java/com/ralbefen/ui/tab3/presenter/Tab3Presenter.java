/*
 * Serves a Tab3View with two message-status requests: isread sends the stored token and Allread
 * sends the stored user id. Each returns a NewsBean that goes straight to the view's isread or
 * AllRead. Both only log errors, so the view gets no callback when a request fails.
 */
package com.ralbefen.ui.tab3.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab3.bean.NewsBean;
import com.ralbefen.ui.tab3.view.Tab3View;

import io.reactivex.observers.DisposableObserver;

public class Tab3Presenter extends BasePresenter<Tab3View> {
    public Tab3Presenter(Tab3View mView) {
        super(mView);
    }

    public void isread() {
        // Read from preferences on each call, so a token saved later is used without creating a
        // new presenter.
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.isread(token), new DisposableObserver<NewsBean>() {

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
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }
        });
    }
    public void  Allread() {
        String userId = SPUtils.getInstance().getString("userId");
        // This method is spelled Allread, but the view callback it calls is spelled AllRead.
        addSubscription(mApiService.AllRead(userId), new DisposableObserver<NewsBean>() {

            @Override
            public void onNext(NewsBean bean) {
                mView.AllRead(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }
        });}
}
