/*
 * Carries a phone-number change in two requests. updateMobileCode sends the mobile number with an
 * image code and its identifier. updateMobile then sends a code with the mobile number and the
 * stored userId. Only updateMobile reads preferences. Replies go to matching UpdatePhoneView
 * methods, and failures are only logged.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.login.bean.LoginBean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.view.UpdatePhoneView;

import io.reactivex.observers.DisposableObserver;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneView> {
    public UpdatePhonePresenter(UpdatePhoneView view) {
        super(view);
    }

    public void updateMobileCode(String mobile, String imageCode, String imgIden) {
        // The first argument is the fixed string "1"; mobile, imageCode and imgIden follow in the
        // caller's order.
        addSubscription(mApiService.updateMobileCode("1", mobile, imageCode, imgIden), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.updateMobileCode(bean);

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

    public void updateMobile(String code, String mobile) {
        String userId = SPUtils.getInstance().getString("userId");
        // The first three arguments are fixed strings; code and mobile come from the caller and
        // userId from preferences.
        addSubscription(mApiService.updateMobile("0", "3", "60", code, userId, mobile), new DisposableObserver<LoginBean>() {
            @Override
            public void onNext(LoginBean bean) {
                // The reply is typed as LoginBean from the login package, not the BaseBean used by
                // updateMobileCode, and is passed to the view unchanged.
                mView.updateMobile(bean);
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
