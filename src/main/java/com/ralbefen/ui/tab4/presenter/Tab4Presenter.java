/*
 * Backs the tab-4 screen with three independent reads keyed by the userId saved in preferences:
 * the user record, the head path and the isfxuser flag. Each method sends one mApiService call
 * through addSubscription and forwards the parsed bean to the same-named Tab4View method. The
 * three may therefore be issued in any order, and they answer in any order. Errors are logged by
 * message only and never reach the view.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.HeadPathBean;
import com.ralbefen.ui.tab4.bean.IsFxUserBean;
import com.ralbefen.ui.tab4.bean.Tab4Bean;
import com.ralbefen.ui.tab4.view.Tab4View;

import io.reactivex.observers.DisposableObserver;

public class Tab4Presenter extends BasePresenter<Tab4View> {
    public Tab4Presenter(Tab4View view) {
        super(view);
    }

    /**
     * The service method is selectqueryAppUserById, while the view callback is getUserInfo; the
     * Tab4Bean is handed over unchanged.
     */
    public void getuserInfo() {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.selectqueryAppUserById(userId), new DisposableObserver<Tab4Bean>() {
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
                if (mView == null)
                    return;
                LogUtils.d("请求完成");
            }
        });
    }

    /**
     * The HeadPathBean is passed through as is; the same request is also made by UserInfoPresenter
     * for its own view.
     */
    public void getHeadPath() {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.getHeadPath(userId), new DisposableObserver<HeadPathBean>() {
            @Override
            public void onNext(HeadPathBean bean) {
                mView.getHeadPath(bean);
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
     * The IsFxUserBean reply is passed as is to mView.isfxuser; no field of it is inspected here.
     */
    public void isfxuser() {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.isfxuser(userId), new DisposableObserver<IsFxUserBean>() {
            @Override
            public void onNext(IsFxUserBean bean) {
                mView.isfxuser(bean);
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
