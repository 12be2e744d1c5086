/*
 * Loads exchange records of a caller-given type for the stored userId and passes the
 * RecordOfExchangeBean to PointInfoView.recordOfExchange. Errors are only logged.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.RecordOfExchangeBean;
import com.ralbefen.ui.tab1.view.PointInfoView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the stored user's exchange records of one type.
 */
public class PointInfoPresenter extends BasePresenter<PointInfoView> {

    public PointInfoPresenter(PointInfoView view) {
        super(view);
    }

    public void recordOfExchange(String type) {
        // type is passed through as given, so the caller chooses the record type and a new type
        // needs no change here.
        addSubscription(mApiService.recordOfExchange(SPUtils.getInstance().getString("userId"), type), new DisposableObserver<RecordOfExchangeBean>() {
            @Override
            public void onNext(RecordOfExchangeBean bean) {
                // Replies are forwarded without checking which type they answer, so overlapping
                // calls for two types both reach the same view method.
                mView.recordOfExchange(bean);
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
