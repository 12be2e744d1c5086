/*
 * Requests queryMyFxOrderFlag for the stored user id and passes each MyFxOrderFlagBean to
 * MyFxOrderFlagView. onError and onComplete only write to the debug log.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.MyFxOrderFlagBean;
import com.ralbefen.ui.tab4.view.MyFxOrderFlagView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the stored user's distributor orders.
 */
public class MyFxOrderFlagPresenter extends BasePresenter<MyFxOrderFlagView> {

    public MyFxOrderFlagPresenter(MyFxOrderFlagView view) {
        super(view);
    }

    public void queryMyFxOrderFlag() {
        // The service call and the view callback share the name queryMyFxOrderFlag, so a search
        // for it finds both the request and the method that receives its result.
        addSubscription(mApiService.queryMyFxOrderFlag(SPUtils.getInstance().getString("userId")), new DisposableObserver<MyFxOrderFlagBean>() {
            @Override
            public void onNext(MyFxOrderFlagBean bean) {
                mView.queryMyFxOrderFlag(bean);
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
