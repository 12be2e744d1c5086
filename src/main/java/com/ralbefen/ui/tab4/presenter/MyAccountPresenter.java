/*
 * Fetches the stored user's record via selectqueryAppUserById and hands the Tab4Bean to
 * MyAccountView.getUserInfo. Only onNext reaches the view, so a failed request leaves the view
 * untouched and shows up just in the debug log.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.Tab4Bean;
import com.ralbefen.ui.tab4.view.MyAccountView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the stored user's record for the balance.
 */
public class MyAccountPresenter extends BasePresenter<MyAccountView> {

    public MyAccountPresenter(MyAccountView view) {
        super(view);
    }

    /**
     * Takes no arguments, so the userId stored in SPUtils when the method runs is the only thing
     * that selects the user.
     */
    public void getUserInfo() {
        addSubscription(mApiService.selectqueryAppUserById(SPUtils.getInstance().getString("userId")), new DisposableObserver<Tab4Bean>() {
            @Override
            public void onNext(Tab4Bean bean) {
                mView.getUserInfo(bean);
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
