/*
 * Sends two requests for a BDPhoneView screen: one asks for a verification code for a phone
 * number, the other submits that code with the mobile, an open id, a type number and this device's
 * id. Each wraps an API call in addSubscription from BasePresenter and passes a successful
 * response straight to the matching view method. Failures are only logged, so the view gets no
 * callback on error.
 */
package com.ralbefen.ui.login.present;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.login.bean.LoginBean;
import com.ralbefen.ui.login.view.BDPhoneView;
import com.ralbefen.ui.tab4.bean.RegistBean;
import com.ralbefen.utils.DeviceUtil;

import io.reactivex.observers.DisposableObserver;

public class BDPhonePresenter extends BasePresenter<BDPhoneView> {
    public BDPhonePresenter(BDPhoneView mView) {
        super(mView);
    }

    /**
     * Passes the phone with the fixed values 7, 0 and 60 to sendCode; the RegistBean reply goes to
     * the view's sendCode.
     */
    public void sendGode(String phone) {
        addSubscription(mApiService.sendCode(phone, 7, 0, 60), new DisposableObserver<RegistBean>() {
            @Override
            public void onNext(RegistBean data) {
                mView.sendCode(data);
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

    public void BDPhone(String code, String mobile, String openId, int thridType) {
        // The device id is read once per call, before the request is built, and sent as the last
        // argument.
        String idCode = DeviceUtil.getDeviceId();
        addSubscription(mApiService.BDPhone(code, mobile, openId, thridType, idCode), new DisposableObserver<LoginBean>() {
            @Override
            public void onNext(LoginBean data) {
                mView.BDPhone(data);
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
