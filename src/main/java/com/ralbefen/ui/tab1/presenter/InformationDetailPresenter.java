/*
 * Fetches one message by id with the stored token and hands the MsgDatailBean to the view's
 * getMsrDetail. A failed request is only logged.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.MsgDatailBean;
import com.ralbefen.ui.tab1.view.InformationDetailView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads one system message and marks it read for the stored token.
 */
public class InformationDetailPresenter extends BasePresenter<InformationDetailView> {

    public InformationDetailPresenter(InformationDetailView view) {
        super(view);
    }

    public void getMsgDetail(String id) {
        // The id is passed as given, with no check for null or empty. The view is called once per
        // emitted bean, and not at all on error.
        addSubscription(mApiService.MsgDetail(id, SPUtils.getInstance().getString("token")), new DisposableObserver<MsgDatailBean>() {
            @Override
            public void onNext(MsgDatailBean bean) {
                mView.getMsrDetail(bean);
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
