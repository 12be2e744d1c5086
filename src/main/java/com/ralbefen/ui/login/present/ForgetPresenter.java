/*
 * Runs two requests for a ForgetView: first a code is requested for a mobile number with a captcha
 * text and key, then the mobile, code and new password are submitted. Each wraps an API call in
 * addSubscription and hands the ForgetBean reply to the view method of the same name. Errors are
 * only logged, so the view hears nothing on failure.
 */
package com.ralbefen.ui.login.present;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.ForgetBean;
import com.ralbefen.ui.tab4.view.ForgetView;

import io.reactivex.observers.DisposableObserver;

public class ForgetPresenter extends BasePresenter<ForgetView> {
    public ForgetPresenter(ForgetView mView) {
        super(mView);
    }

    public void getForgetCode(String mobile,String captchaText,String captchaKey) {
       addSubscription(mApiService.getForgetCode(mobile,captchaText,captchaKey), new DisposableObserver<ForgetBean>() {
           @Override
           public void onNext(ForgetBean data) {
               mView.getForgetCode(data);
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

    public void getForget(String mobile,String password,String code){
        // The same password fills both of the last two arguments, after the code, so the API order
        // (mobile, code, password, password) differs from this method's own parameter order.
        addSubscription(mApiService.getForget(mobile,code,password,password), new DisposableObserver<ForgetBean>() {
            @Override
            public void onNext(ForgetBean data) {
                mView.getForget(data);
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
