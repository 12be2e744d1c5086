/*
 * Sends an activation request made of the stored user id plus the card account and password from
 * the caller, and hands the BaseBean reply to AccountStudyView.active. Errors are only logged.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.view.AccountStudyView;

import io.reactivex.observers.DisposableObserver;

/**
 * Activates a study card for the stored user.
 */
public class AccountStudyPresent extends BasePresenter<AccountStudyView> {

    public AccountStudyPresent(AccountStudyView view) {
        super(view);
    }

    public void active(String account, String password) {
        // The userId is read from SPUtils on every call rather than kept in a field, so the next
        // activation picks up a change of logged-in user.
        addSubscription(mApiService.active(SPUtils.getInstance().getString("userId"), account, password), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.active(bean);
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
