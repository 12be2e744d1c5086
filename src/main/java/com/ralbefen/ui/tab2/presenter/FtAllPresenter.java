/*
 * Presenter for an FtAllView that issues two independent requests through mApiService. jdcsBody
 * fetches a page of JdcsBean data, and setJdcsReqeatWrong fetches a SimulationQuestListBean for
 * one paper. Each reply goes to its own view callback, and failures are only logged.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab2.bean.JdcsBean;
import com.ralbefen.ui.tab2.bean.SimulationQuestListBean;
import com.ralbefen.ui.tab2.view.FtAllView;

import io.reactivex.observers.DisposableObserver;

public class FtAllPresenter extends BasePresenter<FtAllView> {
    public FtAllPresenter(FtAllView mView) {
        super(mView);
    }

    /**
     * The service takes page before subjectId, the reverse of this method's parameter
     * order, so callers must not swap them.
     */
    public void jdcsBody(int subjectId, String type,int page,int isDone,String token) {
        addSubscription(mApiService.jdcsBody(page,subjectId,type,isDone,token), new DisposableObserver<JdcsBean>() {
            @Override
            public void onNext(JdcsBean bean) {
                // A null bean is dropped here, so the view's jdcs callback is never called with
                // null.
                if (bean != null) {
                    mView.jdcs(bean);
                }
            }

            @Override
            public void onError(Throwable throwable) {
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

    /**
     * The value read under the key "token" is stored in a variable named userId and sent as the
     * service's first argument together with paperid.
     */
    public void setJdcsReqeatWrong(String paperid) {
        String userId = SPUtils.getInstance().getString("token");

        addSubscription(mApiService.setJdcsReqeatWrong(userId,paperid), new DisposableObserver<SimulationQuestListBean>() {
            @Override
            public void onNext(SimulationQuestListBean bean) {
                // Unlike jdcsBody, this passes the reply on without a null check.
                mView.getSimulationQuestList(bean);
            }

            @Override
            public void onError(Throwable throwable) {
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
