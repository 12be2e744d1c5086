/*
 * Sends the user's real name, mobile number and company for the simulation exam with the saved
 * token, and passes the service's BaseBean to the view. Failures are only logged, so the view
 * hears nothing, and completion logs a line while a view is attached.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab2.view.SimulationUserInfoView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

public class SimulationUserInfoPresent extends BasePresenter<SimulationUserInfoView> {
    public SimulationUserInfoPresent(SimulationUserInfoView view) {
        super(view);
    }

    /**
     * The values are forwarded as given; no check for empty or malformed input happens in this
     * method.
     */
    public void setSimulationUserInfo(String realName, String mobile, String company) {
        // The service takes mobile before realName, the reverse of this method's parameter order.
        // Keep that swap when either signature changes.
        addSubscription(mApiService.setSimulationUserInfo(SPUtils.getInstance().getString("token"), mobile, realName, company), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.setSimulationUserInf(bean);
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
