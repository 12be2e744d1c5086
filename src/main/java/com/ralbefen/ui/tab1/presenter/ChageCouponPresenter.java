/*
 * Fetches a coupon list and hands the CouponListBean to the view's couponList. No user id or token
 * is sent. Errors are only logged.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.CouponListBean;
import com.ralbefen.ui.tab1.view.ChageCouponView;

import io.reactivex.observers.DisposableObserver;

public class ChageCouponPresenter extends BasePresenter<ChageCouponView> {

    public ChageCouponPresenter(ChageCouponView view) {
        super(view);
    }
    public void couponList(){
        // The request takes no parameters, so this presenter has no way to scope the result to the
        // stored user.
        addSubscription(mApiService.couponList(), new DisposableObserver<CouponListBean>() {
            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onNext(CouponListBean couponListBean) {
                mView.couponList(couponListBean);
            }
        });
    }


}
