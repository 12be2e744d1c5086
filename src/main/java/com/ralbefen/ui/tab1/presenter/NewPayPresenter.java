/*
 * Runs the requests of a checkout screen. alipayCourse and alipayBook request Alipay data for a
 * course or for a quantity of a book. queryAllShippingaddress loads addresses and updateAddress
 * sets one on an order. alipayOrder, wechatpayOrder and balancePay pay existing order numbers.
 * Every reply is forwarded unchanged to a NewPayView method, and errors are only logged, so a
 * failed step gives the view no callback. The user is identified by the stored userId except in
 * balancePay, which sends the token.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.AlipayBean;
import com.ralbefen.ui.tab1.bean.UpdateAddressBean;
import com.ralbefen.ui.tab1.bean.WeiPayBean;
import com.ralbefen.ui.tab1.view.NewPayView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;

import io.reactivex.observers.DisposableObserver;

/**
 * Creates the order of a course or book, reads the default address, and pays the order by Alipay, WeChat or balance.
 */
public class NewPayPresenter extends BasePresenter<NewPayView> {

    public NewPayPresenter(NewPayView view) {
        super(view);
    }

    public void alipayCourse(String courseId) {
        // The course id comes from the caller and the user from preferences. The reply shares
        // NewPayView.alipay with alipayBook and alipayOrder, so the view cannot tell which request
        // produced it.
        addSubscription(mApiService.alipayCourse(courseId, SPUtils.getInstance().getString("userId")), new DisposableObserver<AlipayBean>() {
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

    public void alipayBook(String bookId, String num) {
        // num is passed as a String without parsing, and no range check on the quantity is made
        // here.
        addSubscription(mApiService.alipayBook(bookId, SPUtils.getInstance().getString("userId"), num), new DisposableObserver<AlipayBean>() {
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

    public void queryAllShippingaddress() {
        // Only the stored userId is sent. Picking an address out of the reply is left to the
        // view's queryAllShippingaddress.
        addSubscription(mApiService.queryAllShippingaddress(SPUtils.getInstance().getString("userId")), new DisposableObserver<QueryAllShippingaddressBean>() {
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
                if (mView == null) {
                    return;
                }
                LogUtils.d("请求完成");
            }
        });
    }

    public void updateAddress(String orderId, String addressId) {
        // Both ids come from the caller, so an order id from an earlier order request must be at
        // hand before this is called.
        addSubscription(mApiService.updateAddress(orderId, addressId), new DisposableObserver<UpdateAddressBean>() {
            @Override
            public void onNext(UpdateAddressBean bean) {
                mView.updateAddress(bean);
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
        // The fixed "0" is the fifth argument, after the stored userId. wechatpayOrder sends the
        // same arguments with "1" in that place.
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
        // The reply is a WeiPayBean instead of an AlipayBean, and it goes to weiPay rather than
        // alipay.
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
        // The first two arguments are fixed to an empty string and "0", and the token replaces the
        // userId that the other payment calls send. Only the order numbers vary.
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
