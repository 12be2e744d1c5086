/*
 * Fetches the simulation exam rules with the token saved in SPUtils and hands the bean to the
 * view. A failure is only logged, so the view gets no call, and completion logs a line while a
 * view is attached.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab2.bean.SimulationBean;
import com.ralbefen.ui.tab2.view.SimulationView;

import io.reactivex.observers.DisposableObserver;

public class SimulationPresent extends BasePresenter<SimulationView> {
    public SimulationPresent(SimulationView view) {
        super(view);
    }

    public void getSimulationRule() {
        // The token is read on each call, so a login made after the presenter was built is still
        // picked up.
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.getSimulationRule(token), new DisposableObserver<SimulationBean>() {
            @Override
            public void onNext(SimulationBean bean) {
                mView.getSimulationRule(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());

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
