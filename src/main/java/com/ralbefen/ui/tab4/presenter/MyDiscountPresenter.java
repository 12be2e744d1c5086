/*
 * Requests coupons through queryEducouponEffective with the token saved in SPUtils, and delivers
 * the DiscountBean to the view method of the same name.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.DiscountBean;
import com.ralbefen.ui.tab4.view.MyDiscountView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the stored user's coupons.
 */
public class MyDiscountPresenter extends BasePresenter<MyDiscountView> {

    public MyDiscountPresenter(MyDiscountView view) {
        super(view);
    }

    public void queryEducouponEffective() {
        addSubscription(mApiService.queryEducouponEffective(SPUtils.getInstance().getString("token")), new DisposableObserver<DiscountBean>() {
            @Override
            public void onNext(DiscountBean bean) {
                mView.queryEducouponEffective(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                // The null check guards only the debug log. Nothing else runs on completion, so
                // the view gets no separate signal that the request has ended.
                if (mView == null) {
                    return;
                }
                LogUtils.d("请求完成");
            }
        });
    }
}
