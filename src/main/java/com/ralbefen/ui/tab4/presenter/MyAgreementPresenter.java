/*
 * Loads the agreement list for the session token in SPUtils and passes the MyAgreementBean to
 * MyAgreementView.getAgreement. Errors and completion are only logged.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.MyAgreementBean;
import com.ralbefen.ui.tab4.view.MyAgreementView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the stored user's agreements.
 */
public class MyAgreementPresenter extends BasePresenter<MyAgreementView> {

    public MyAgreementPresenter(MyAgreementView view) {
        super(view);
    }

    public void getAgreement() {
        // Unlike most presenters in this package, the key read here is "token" rather than
        // "userId", so the token has to be in SPUtils by the time this runs.
        addSubscription(mApiService.getAgreement(SPUtils.getInstance().getString("token")), new DisposableObserver<MyAgreementBean>() {
            @Override
            public void onNext(MyAgreementBean bean) {
                mView.getAgreement(bean);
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
