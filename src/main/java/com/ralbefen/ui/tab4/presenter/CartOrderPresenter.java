/*
 * Drives payment of a cart order. alipayAddress loads the order's address data by order id and
 * token, then one of three pay calls is made for the chosen order numbers. The Alipay and WeChat
 * calls carry the stored user id and a fixed pay-type code, and their AlipayBean or WeiPayBean
 * goes to the view's alipay or weiPay callback. balancePay uses the token and returns a plain
 * BaseBean. Each method registers its own observer through addSubscription, so the calls do not
 * depend on one another, and the view is called once for each emitted bean.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.AlipayBean;
import com.ralbefen.ui.tab1.bean.WeiPayBean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.CartOrderAddressBean;
import com.ralbefen.ui.tab4.view.CartOrderView;

import io.reactivex.observers.DisposableObserver;

/**
 * Cart order: loads the order to pay and pays it by Alipay, WeChat or balance.
 */
public class CartOrderPresenter extends BasePresenter<CartOrderView> {

    public CartOrderPresenter(CartOrderView view) {
        super(view);
    }

    /**
     * Identifies the caller by the stored token rather than the user id, and the reply goes to
     * mView.alipayAddress.
     */
    public void alipayAddress(String orderId) {
        addSubscription(mApiService.alipayAddress(orderId, SPUtils.getInstance().getString("token")), new DisposableObserver<CartOrderAddressBean>() {
            @Override
            public void onNext(CartOrderAddressBean bean) {
                mView.alipayAddress(bean);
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
     * payType is "0" for Alipay, as in AliPayPresenter.
     */
    public void alipayOrder(String orderNos, String courseName, String orderType) {
        // The userId is read from SPUtils here and sent after the three caller values. The bean
        // reaches the view's alipay callback, not a method named after this one.
        addSubscription(mApiService.alipayOrder(orderNos, courseName, orderType, SPUtils.getInstance().getString("userId"), "0"), new DisposableObserver<AlipayBean>() {
            @Override
            public void onNext(AlipayBean bean) {
                mView.alipay(bean);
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
     * payType is "1" for WeChat, as in WeiPayPresenter.
     */
    public void wechatpayOrder(String orderNos, String courseName, String orderType) {
        // Has the same shape as alipayOrder, but the reply is a WeiPayBean passed to mView.weiPay.
        addSubscription(mApiService.wechatpayOrder(orderNos, courseName, orderType, SPUtils.getInstance().getString("userId"), "1"), new DisposableObserver<WeiPayBean>() {
            @Override
            public void onNext(WeiPayBean bean) {
                mView.weiPay(bean);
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

    public void balancePay(String orderNos) {
        // The first two arguments are constants on every call, so only the order numbers and the
        // stored token vary between requests.
        addSubscription(mApiService.balancePay("", "0", orderNos, SPUtils.getInstance().getString("token")), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.balancePay(bean);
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
