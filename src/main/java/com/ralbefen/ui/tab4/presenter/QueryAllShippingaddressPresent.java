/*
 * Reads and changes the user's shipping addresses through mApiService, keyed by the userId stored
 * in preferences. Both methods get a QueryAllShippingaddressBean back, but each reply goes to its
 * own view callback, so the view can tell a list refresh from a default-address change. Each call
 * is registered through addSubscription, and failures are only logged.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;
import com.ralbefen.ui.tab4.view.QueryAllShippingaddressView;

import io.reactivex.observers.DisposableObserver;

public class QueryAllShippingaddressPresent extends BasePresenter<QueryAllShippingaddressView> {
    public QueryAllShippingaddressPresent(QueryAllShippingaddressView view) {
        super(view);
    }

    public void queryAllShippingaddress() {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.queryAllShippingaddress(userId), new DisposableObserver<QueryAllShippingaddressBean>() {
            @Override
            public void onNext(QueryAllShippingaddressBean bean) {
                mView.queryAllShippingaddress(bean);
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

    /**
     * The id selects the address to make default and is sent after userId. The reply reaches the
     * view through setUpDefaultAddress, and this method does not itself call
     * queryAllShippingaddress.
     */
    public void setUpDefaultAddress(String id) {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.setUpDefaultAddress(userId, id), new DisposableObserver<QueryAllShippingaddressBean>() {
            @Override
            public void onNext(QueryAllShippingaddressBean bean) {
                mView.setUpDefaultAddress(bean);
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
