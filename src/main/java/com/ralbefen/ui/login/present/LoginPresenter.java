/*
 * Issues the login-screen requests for a LoginView: password login, a token-based one-step login,
 * requesting and then submitting a verification code, login by a type number and open id, and a
 * subject lookup. Each method wraps one API call in addSubscription from BasePresenter and
 * forwards the result to the view method of matching name. Only the password login tells the view
 * about a failure, through setLoginError; every other error is only logged. Several calls read
 * shared state from the default SPUtils store, the saved token and subjectId, or the device id
 * from DeviceUtil.
 */
package com.ralbefen.ui.login.present;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.login.bean.LoginBean;
import com.ralbefen.ui.login.bean.OneLoginBean;
import com.ralbefen.ui.login.view.LoginView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.DeviceUtil;

import io.reactivex.observers.DisposableObserver;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(LoginView mView) {
        super(mView);
    }

    /**
     * Unlike the other methods here, both onNext and onError check mView for null before calling
     * it, and a failure reaches the view through setLoginError.
     */
    public void getLoginData(String account, String password, String loginDevice) {
        addSubscription(mApiService.getLoginData(account, password, loginDevice), new DisposableObserver<LoginBean>() {
            @Override
            public void onNext(LoginBean loginBean) {
                if (mView != null) {
                    mView.setLoginData(loginBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
                if (mView != null) {
                    mView.setLoginError();
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }
        });
    }

    public void getOneLogin(String accessToken, int i, String device_code) {
        // Sends the stored "token" from SPUtils, an empty string if none was ever saved, ahead of
        // the given access token, the int i, a fixed string literal and the device code.
        addSubscription(mApiService.getOneLogin(SPUtils.getInstance().getString("token"), accessToken, i, "华为", device_code), new DisposableObserver<OneLoginBean>() {
            @Override
            public void onNext(OneLoginBean bean) {
                mView.getOneLogin(bean);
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

    public void getCode(String mobile, String captchaText, String captchaKey) {
        // The fixed values 0 and 7 come before the mobile and 60 after it; the captcha text and
        // key come last.
        addSubscription(mApiService.getCodeLogin(0, 7, mobile, 60, captchaText, captchaKey), new DisposableObserver<LoginBean>() {
            @Override
            public void onNext(LoginBean data) {
                mView.getCode(data);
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

    public void getCodeLoginData(String mobile, String code, Integer studentCode) {
        // The device id is read at call time and sent last, after the same fixed string literal
        // that getOneLogin sends.
        String idCode = DeviceUtil.getDeviceId();
        addSubscription(mApiService.getCodeLoginData(mobile, code, studentCode, "华为", idCode), new DisposableObserver<LoginBean>() {
            @Override
            public void onNext(LoginBean loginBean) {
                mView.getCodeLoginData(loginBean);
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

    public void getOrtherLoginData(int thridType, String openId) {
        // Login by the type number and open id also carries the device id, read once per call.
        String idCode = DeviceUtil.getDeviceId();
        addSubscription(mApiService.getOrtherLoginData(thridType, openId, idCode), new DisposableObserver<LoginBean>() {
            @Override
            public void onNext(LoginBean loginBean) {
                mView.getOrtherLoginData(loginBean);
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

    public void getSubject() {
        // Uses the saved "subjectId", falling back to "4" when none is stored; the reply goes to
        // the view's getSubject.
        addSubscription(mApiService.getSubject(SPUtils.getInstance().getString("subjectId", "4")), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.getSubject(baseBean);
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
