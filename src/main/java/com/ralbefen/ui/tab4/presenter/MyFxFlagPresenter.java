/*
 * Queries queryMyFxFlag with the stored user id and forwards the MyFxFlagBean to
 * MyFxFlagView.queryMyFxFlag. Like the other presenters in this package, it reports a failure only
 * to the log, not to the view.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.MyFxFlagBean;
import com.ralbefen.ui.tab4.view.MyFxFlagView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the stored user's distributor account.
 */
public class MyFxFlagPresenter extends BasePresenter<MyFxFlagView> {

    public MyFxFlagPresenter(MyFxFlagView view) {
        super(view);
    }

    /**
     * Call this after the user id has been saved, because the id is read fresh from SPUtils each
     * time the method runs.
     */
    public void queryMyFxFlag() {
        addSubscription(mApiService.queryMyFxFlag(SPUtils.getInstance().getString("userId")), new DisposableObserver<MyFxFlagBean>() {
            @Override
            public void onNext(MyFxFlagBean bean) {
                mView.queryMyFxFlag(bean);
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
