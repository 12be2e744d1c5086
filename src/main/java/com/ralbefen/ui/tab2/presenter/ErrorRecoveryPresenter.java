/*
 * Presenter that sends an error report for one question and passes the service's BaseBean reply to
 * its ErrorRecoveryView. Network failures are only logged.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab2.view.ErrorRecoveryView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

public class ErrorRecoveryPresenter extends BasePresenter<ErrorRecoveryView> {
    public ErrorRecoveryPresenter(ErrorRecoveryView mView) {
        super(mView);
    }
    /**
     * Forwards questionId, the stored userId, type and actual in that order. The userId is read
     * from SPUtils on each call rather than kept in a field.
     */
    public void toErrorRecovery(String questionId,String type,String actual) {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.toErrorRecovery(questionId,userId,type,actual), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.toErrorRecovery(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure the view gets no call, so it cannot tell an error from a reply that
                // has not arrived yet.
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

        });
    }
}
