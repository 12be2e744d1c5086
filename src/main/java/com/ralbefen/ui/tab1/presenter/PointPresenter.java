/*
 * Backs a points screen with four independent requests. getuserInfo loads the stored user's
 * profile as a Tab4Bean, showSign and addQuestiionNum act on the stored userId, and improveData
 * sends a fixed amount with the token. Each reply goes unchanged to its PointView method, and
 * errors are only logged, so the view gets no callback on failure.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.view.PointView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.Tab4Bean;

import io.reactivex.observers.DisposableObserver;

/**
 * Points: the stored user's balance, signing in, the profile reward and exchanging points for questions.
 */
public class PointPresenter extends BasePresenter<PointView> {

    public PointPresenter(PointView view) {
        super(view);
    }

    public void getuserInfo() {
        // No request here chains into another, so after showSign or addQuestiionNum the view must
        // call this again to see a changed profile.
        addSubscription(mApiService.selectqueryAppUserById(SPUtils.getInstance().getString("userId")), new DisposableObserver<Tab4Bean>() {
            @Override
            public void onNext(Tab4Bean bean) {
                mView.getUserInfo(bean);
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

    public void showSign() {
        // Only the userId is sent, so repeated calls send identical requests.
        addSubscription(mApiService.showSign(SPUtils.getInstance().getString("userId")), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.showSign(bean);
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
     * The profile task earns 10 points, as the other point tasks do.
     */
    public void improveData() {
        // The amount is the literal "10", matching the one PlayTimePresent.watchTheCourse sends.
        // The token is used here instead of the userId.
        addSubscription(mApiService.improveData("10", SPUtils.getInstance().getString("token")), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.improveData(bean);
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

    public void addQuestiionNum(String num) {
        // num arrives as a String and is sent unparsed, so the caller is responsible for the
        // quantity passed on.
        addSubscription(mApiService.addQuestiionNum(SPUtils.getInstance().getString("userId"), num), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.addQuestiionNum(bean);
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
