/*
 * Posts the feedback text with the stored user id through feedbackAdd and returns the
 * FeedBackAddBean reply to MyOpinionView.feedbackAdd. Failures are logged and not reported to the
 * view.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.FeedBackAddBean;
import com.ralbefen.ui.tab4.view.MyOpinionView;

import io.reactivex.observers.DisposableObserver;

/**
 * Sends the stored user's feedback.
 */
public class MyOpinionPresenter extends BasePresenter<MyOpinionView> {

    public MyOpinionPresenter(MyOpinionView view) {
        super(view);
    }

    public void feedbackAdd(String content) {
        // The content is sent exactly as given. Empty or blank text is not rejected here, so any
        // check has to happen before this call.
        addSubscription(mApiService.feedbackAdd(SPUtils.getInstance().getString("userId"), content), new DisposableObserver<FeedBackAddBean>() {
            @Override
            public void onNext(FeedBackAddBean bean) {
                mView.feedbackAdd(bean);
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
