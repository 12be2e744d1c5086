/*
 * Loads the user's order list and one further order query. Each goes through a single mApiService
 * call registered with addSubscription, and each reply is passed into MyOrderView. Both read the
 * stored userId preference, and only queryAppTkTrxorderById also sends the stored token. Replies
 * reach the view in onNext.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.MyOrder1Bean;
import com.ralbefen.ui.tab4.bean.MyOrderBean;
import com.ralbefen.ui.tab4.view.MyOrderView;

import io.reactivex.observers.DisposableObserver;

public class MyOrderPresenter extends BasePresenter<MyOrderView> {
    public MyOrderPresenter(MyOrderView view) {
        super(view);
    }

    /**
     * Arguments go to the service in the order userId, orderType, searchKey, page. For example,
     * myOrders(2, "abc", 1) sends the stored userId followed by 2, "abc" and 1. No bounds are
     * checked on page or orderType here.
     */
    public void myOrders(int orderType, String searchKey, int page) {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.myOrders(userId, orderType, searchKey, page), new DisposableObserver<MyOrderBean>() {
            @Override
            public void onNext(MyOrderBean bean) {
                mView.myOrders(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Only a fixed message is logged; the Throwable's details are dropped and the view
                // is not told.
                LogUtils.d("请求错误");
            }

            @Override
            public void onComplete() {
                if (mView == null)
                    return;
                LogUtils.d("请求完成");
            }
        });
    }

    public void queryAppTkTrxorderById() {
        String userId = SPUtils.getInstance().getString("userId");
        String token = SPUtils.getInstance().getString("token");
        // Here the stored userId is sent first and the stored token second; the MyOrder1Bean reply
        // goes to the same-named view method.
        addSubscription(mApiService.queryAppTkTrxorderById(userId, token), new DisposableObserver<MyOrder1Bean>() {
            @Override
            public void onNext(MyOrder1Bean bean) {
                mView.queryAppTkTrxorderById(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView == null)
                    return;
                LogUtils.d("请求完成");
            }
        });
    }
}
