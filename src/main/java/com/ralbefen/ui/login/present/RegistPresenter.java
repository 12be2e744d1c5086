/*
 * Runs two requests for a RegistView: requesting a code for a mobile number with captcha text and
 * key, then registering with the mobile, password, code and a student code. Each wraps an API call
 * in addSubscription and forwards the RegistBean reply to the matching view method. Errors are
 * only logged, and the view gets no callback when a request fails.
 */
package com.ralbefen.ui.login.present;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.login.view.RegistView;
import com.ralbefen.ui.tab4.bean.RegistBean;

import io.reactivex.observers.DisposableObserver;

public class RegistPresenter extends BasePresenter<RegistView> {
    public RegistPresenter(RegistView mView) {
        super(mView);
    }

    public void getRegistCode(String mobile, String captchaText, String captchaKey) {
        // The string "1" is fixed between the mobile and the captcha values.
        addSubscription(mApiService.getRegistCode(mobile, "1", captchaText, captchaKey), new DisposableObserver<RegistBean>() {
            @Override
            public void onNext(RegistBean data) {
                mView.getRegistCode(data);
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

    public void getRegist(String mobile,String pwd,String code,Integer studentCode) {
        // studentCode is an Integer, so a caller can pass null; a fixed string literal is appended
        // as the last argument.
        addSubscription(mApiService.register(mobile,pwd,code,studentCode, "华为"), new DisposableObserver<RegistBean>() {
            @Override
            public void onNext(RegistBean data) {
                mView.register(data);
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
}
