/*
 * Runs the main screen's three network requests and passes each result to MainView. Each method
 * reads the values it sends from SPUtils when it is called, then hands the API observable and a
 * DisposableObserver to addSubscription. onNext forwards the result to the matching MainView
 * callback. onError only logs, so the view gets no callback when a request fails, and onComplete
 * only logs after checking that mView is not null.
 */
package com.ralbefen.main.present;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.main.bean.HomeIndexBean;
import com.ralbefen.main.bean.VersionBean;
import com.ralbefen.main.view.MainView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;
import io.vov.vitamio.utils.Log;

public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView mView) {
        super(mView);
    }

    public void getVersion() {
        // No stored values are sent with this request, and the parsed VersionBean goes to
        // getVersionCode.
        addSubscription(mApiService.getVersion(), new DisposableObserver<VersionBean>() {
            @Override
            public void onNext(VersionBean value) {
                mView.getVersionCode(value);
            }

            @Override
            public void onError(Throwable e) {
                // Only the message is logged, not the stack trace, and getMessage can return null.
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    Log.e("更新：" , "请求完成");
                }
            }
        });
    }

    public void getIndexBox() {
        // Both "subjectId" and "token" are read while the request is built, so values saved after
        // this call do not affect a request already in flight.
        addSubscription(mApiService.getIndexBox(SPUtils.getInstance().getString("subjectId"), SPUtils.getInstance().getString("token")), new DisposableObserver<HomeIndexBean>() {
            @Override
            public void onNext(HomeIndexBean value) {
                mView.getIndexBox(value);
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

    public void getDoQuest() {
            // Only the token is sent, and the BaseBean result goes to doQuest.
            addSubscription(mApiService.isDoQuest(SPUtils.getInstance().getString("token")), new DisposableObserver<BaseBean>() {
                @Override
                public void onNext(BaseBean value) {
                    mView.doQuest(value);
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
