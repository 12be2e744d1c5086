/*
 * Fetches the account history for the user id saved in SPUtils and passes the AccountHistoryBean
 * to AccountChangeView. The request and its DisposableObserver go to
 * BasePresenter.addSubscription, and only onNext talks to the view.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.AccountHistoryBean;
import com.ralbefen.ui.tab4.view.AccountChangeView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the stored user's account history.
 */
public class AccountChangePresent extends BasePresenter<AccountChangeView> {

    public AccountChangePresent(AccountChangeView view) {
        super(view);
    }

    public void accounthistoryByUserId() {
        addSubscription(mApiService.accounthistoryByUserId(SPUtils.getInstance().getString("userId")), new DisposableObserver<AccountHistoryBean>() {
            @Override
            public void onNext(AccountHistoryBean bean) {
                mView.accounthistoryByUserId(bean);
            }

            @Override
            public void onError(Throwable e) {
                // A failure writes only the exception message to the debug log, and the view gets
                // no callback for it.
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
