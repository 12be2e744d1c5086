/*
 * Drives a live-class detail screen with two independent requests. liveDetail fetches the class
 * for a liveId, a phone and the stored token. liveAddUser sends the stored user with the same
 * liveId and phone. Each result goes to the matching LiveListDetailView method, errors are only
 * logged, and this code needs no fixed order between the two calls.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.LiveDetailBean;
import com.ralbefen.ui.tab1.view.LiveListDetailView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads a live class and books the stored user into it.
 */
public class LiveListDetailPresenter extends BasePresenter<LiveListDetailView> {

    public LiveListDetailPresenter(LiveListDetailView view) {
        super(view);
    }

    public void liveDetail(String liveId, String phone) {
        // The phone comes from the caller while the token comes from preferences, so both
        // identities travel in this request.
        addSubscription(mApiService.liveDetail(liveId, phone, SPUtils.getInstance().getString("token")), new DisposableObserver<LiveDetailBean>() {
            @Override
            public void onNext(LiveDetailBean bean) {
                mView.liveDetail(bean);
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

    /**
     * Books the free live class for the stored userId.
     */
    public void liveAddUser(String liveId, String phone) {
        // This call identifies the user by the stored userId, not by the token as liveDetail does.
        // The BaseBean reply is passed on unchanged.
        addSubscription(mApiService.liveAddUser(SPUtils.getInstance().getString("userId"), liveId, phone), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.liveAddUser(bean);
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
