/*
 * Fetches the home page data for a caller-given subject, together with the phone and userId stored
 * in preferences, and hands the HomeBean to the view's setHomeData.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.HomeBean;
import com.ralbefen.ui.tab1.view.HomeView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the home page data for a subject, with the stored phone and userId.
 */
public class HomePresenter extends BasePresenter<HomeView> {

    public HomePresenter(HomeView view) {
        super(view);
    }

    public void getHomeData(String subjectId) {
        // Unlike the other home presenters, this one takes the subject id from the caller rather
        // than from preferences. Errors only reach the log, and setHomeData is not called for
        // them.
        addSubscription(mApiService.getMainData(subjectId, SPUtils.getInstance().getString("phone"), SPUtils.getInstance().getString("userId")), new DisposableObserver<HomeBean>() {
            @Override
            public void onNext(HomeBean bean) {
                mView.setHomeData(bean);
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
