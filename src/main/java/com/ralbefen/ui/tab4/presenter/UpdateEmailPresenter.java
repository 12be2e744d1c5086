/*
 * Drives an email change in three requests: send a code to an address, check a typed code, then
 * commit the new email. This presenter never reads preferences; every value, including the token,
 * comes from the caller. Each request posts one mApiService call through addSubscription and
 * returns a BaseBean through its own view method. The presenter keeps no state between the
 * requests, so any ordering is up to the caller.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.view.UpdateEmailView;

import io.reactivex.observers.DisposableObserver;

public class UpdateEmailPresenter extends BasePresenter<UpdateEmailView> {
    public UpdateEmailPresenter(UpdateEmailView view) {
        super(view);
    }

    /**
     * Nothing here is read from preferences; every value, including the trailing token, comes from
     * the caller and is forwarded in this order.
     */
    public void sendEmailCode(String sendtype, String functiontype, String email, String time, String token) {
        addSubscription(mApiService.sendEmailCode(sendtype, functiontype, email, time, token), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.sendEmailCode(bean);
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

    /**
     * Takes the same five values as sendEmailCode plus the typed code as the last parameter.
     * Passing the same sendtype, functiontype, email and time as the earlier send call is left to
     * the caller.
     */
    public void checkCode(String sendtype, String functiontype, String email, String time, String token, String code) {
        addSubscription(mApiService.checkCode(sendtype, functiontype, email, time, token, code), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.checkCode(bean);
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

    /**
     * token comes from the caller, not from preferences as in the other presenters here.
     */
    public void updateEmailMobile(String email, String token) {
        addSubscription(mApiService.updateEmailMobile(email, token), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // The BaseBean reply goes to updateEmailMobile on the view; no earlier checkCode
                // result is consulted before this request is sent.
                mView.updateEmailMobile(bean);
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
