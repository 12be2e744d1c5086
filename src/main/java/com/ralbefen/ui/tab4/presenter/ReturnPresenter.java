/*
 * Sends the user's edited profile fields to mApiService.updateUserinfo and returns the ReturnBean
 * reply to ReturnView.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.ReturnBean;
import com.ralbefen.ui.tab4.view.ReturnView;

import io.reactivex.observers.DisposableObserver;

public class ReturnPresenter extends BasePresenter<ReturnView> {
    public ReturnPresenter(ReturnView view) {
        super(view);
    }

    /**
     * The four arguments follow the stored userId in the order they arrive: company, realName,
     * nickname, office. Empty or null values are passed on without checks. A failure is logged and
     * produces no view callback.
     */
    public void updateUserinfo(String company, String realName, String nickname, String office) {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.updateUserinfo(userId, company, realName, nickname, office), new DisposableObserver<ReturnBean>() {
            @Override
            public void onNext(ReturnBean bean) {
                mView.updateUserinfo(bean);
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
