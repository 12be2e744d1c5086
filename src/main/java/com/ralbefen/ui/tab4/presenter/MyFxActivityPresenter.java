/*
 * Makes the same queryFxMy request as FxWebViewPresenter, keyed by the stored user id, but sends
 * the MyFxBean to MyFxActivityView. A change to one request may need the same change in the other.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.MyFxBean;
import com.ralbefen.ui.tab4.view.MyFxActivityView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the stored user's distributor home data.
 */
public class MyFxActivityPresenter extends BasePresenter<MyFxActivityView> {

    public MyFxActivityPresenter(MyFxActivityView view) {
        super(view);
    }

    public void queryFxMy() {
        // Each call starts a new subscription, so calling this twice issues two requests and can
        // deliver two beans to the view.
        addSubscription(mApiService.queryFxMy(SPUtils.getInstance().getString("userId")), new DisposableObserver<MyFxBean>() {
            @Override
            public void onNext(MyFxBean bean) {
                mView.queryFxMy(bean);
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
