/*
 * Calls queryFxResultMy with the user id stored in SPUtils and delivers the MyFxResultBean to
 * MyFxResultView.queryFxResultMy. It takes no arguments, so the result depends only on the saved
 * id.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.MyFxResultBean;
import com.ralbefen.ui.tab4.view.MyFxResultView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the stored user's distributor goods.
 */
public class MyFxResultPresenter extends BasePresenter<MyFxResultView> {

    public MyFxResultPresenter(MyFxResultView view) {
        super(view);
    }

    public void queryFxResultMy() {
        addSubscription(mApiService.queryFxResultMy(SPUtils.getInstance().getString("userId")), new DisposableObserver<MyFxResultBean>() {
            @Override
            public void onNext(MyFxResultBean bean) {
                mView.queryFxResultMy(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Only the exception message is logged, not the stack trace.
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
