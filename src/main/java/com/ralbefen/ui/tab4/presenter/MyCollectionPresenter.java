/*
 * Calls queryCollection with the user id kept in SPUtils and forwards the MyCollectionBean to
 * MyCollectionView. The observer is registered via BasePresenter.addSubscription rather than
 * subscribed directly.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.MyCollectionBean;
import com.ralbefen.ui.tab4.view.MyCollectionView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the stored user's favourite courses.
 */
public class MyCollectionPresenter extends BasePresenter<MyCollectionView> {

    public MyCollectionPresenter(MyCollectionView view) {
        super(view);
    }

    public void queryCollection() {
        addSubscription(mApiService.queryCollection(SPUtils.getInstance().getString("userId")), new DisposableObserver<MyCollectionBean>() {
            @Override
            public void onNext(MyCollectionBean bean) {
                mView.queryCollection(bean);
            }

            @Override
            public void onError(Throwable e) {
                // A failure logs only the exception message. The view is not told, so it keeps
                // whatever it showed before.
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
