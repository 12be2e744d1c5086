/*
 * Submits a withdrawal of the given money to the given account and account type, adds the stored
 * user id, and passes the server's BaseBean reply to MyFxCashView.commitMyFxCash.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.view.MyFxCashView;

import io.reactivex.observers.DisposableObserver;

/**
 * Asks to cash out distributor earnings for the stored user.
 */
public class MyFxCashPresenter extends BasePresenter<MyFxCashView> {

    public MyFxCashPresenter(MyFxCashView view) {
        super(view);
    }

    public void commitMyFxCash(String money, String accountType, String account) {
        // Argument order matters: money, account type and account come first and the user id comes
        // last. All three caller values are passed through as given.
        addSubscription(mApiService.commitMyFxCash(money, accountType, account, SPUtils.getInstance().getString("userId")), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.commitMyFxCash(bean);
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
