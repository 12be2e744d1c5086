/*
 * Payment presenter that starts one request per public method through mApiService and registers it
 * with addSubscription. Each call pairs the request with a DisposableObserver that forwards the
 * single reply to the view. Payment-order replies go to either alipay or alipayQuestion, depending
 * on the method. The balance call goes to balancePay and the address query goes to
 * queryAllShippingaddress. The userId field is read once when the presenter is built, while
 * balancePay and queryAllShippingaddress read their values from SPUtils at call time. Failures are
 * only logged, so the view gets no callback when a request fails.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.AlipayBean;
import com.ralbefen.ui.tab1.view.AliPayView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;

import io.reactivex.observers.DisposableObserver;

public class AliPayPresenter extends BasePresenter<AliPayView> {
    /**
     * Captured at construction and used by the six payment-order methods. A userId stored after
     * the presenter is built is not seen by those methods. queryAllShippingaddress rereads its own
     * copy, and balancePay sends the token instead.
     */
    private String userId = SPUtils.getInstance().getString("userId");
    public AliPayPresenter(AliPayView view) {
        super(view);
    }

    /**
     * Sends bookId, then the stored userId, then buyNum, so the user id sits between the two
     * parameters. The reply goes to view.alipay.
     */
    public void alipayBook(String bookId, String buyNum) {
        addSubscription(mApiService.alipayBook(bookId, userId, buyNum), new DisposableObserver<AlipayBean>() {
            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the message is logged; the view is not told, so any loading state it set
                // stays as it is.
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onNext(AlipayBean alipayBean) {
                mView.alipay(alipayBean);

            }
        });
    }
    /**
     * Sends courseId followed by the stored userId; the reply goes to the same view.alipay
     * callback as the book payment.
     */
    public void alipayCourse(String courseId){
        addSubscription(mApiService.alipayCourse(courseId,userId), new DisposableObserver<AlipayBean>() {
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
            public void onNext(AlipayBean alipayBean) {
                mView.alipay(alipayBean);
            }
        });
    }

    /**
     * Takes no arguments besides the stored userId. The reply is routed to view.alipayQuestion
     * rather than alipay, so the view handles it on a separate path.
     */
    public void alipayQuestion(){
        addSubscription(mApiService.alipayQuestion(userId), new DisposableObserver<AlipayBean>() {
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
            public void onNext(AlipayBean alipayBean) {
                mView.alipayQuestion(alipayBean);
            }
        });
    }

    /**
     * money is forwarded as the caller's string, unparsed and placed before userId. Like
     * alipayQuestion, the reply goes to the view's alipayQuestion callback, not alipay.
     */
    public void alipayAccount(String money){
        addSubscription(mApiService.alipayAccount(money,userId), new DisposableObserver<AlipayBean>() {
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
            public void onNext(AlipayBean alipayBean) {
                mView.alipayQuestion(alipayBean);
            }
        });
    }


    /**
     * courseName and orderType are forwarded unchanged; the fifth argument is always "0" from this
     * method.
     */
    public void alipayOrder(String orderNos,String courseName, String orderType){
        addSubscription(mApiService.alipayOrder(orderNos,courseName,orderType,userId, "0"), new DisposableObserver<AlipayBean>() {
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
            public void onNext(AlipayBean alipayBean) {
                mView.alipay(alipayBean);
            }
        });
    }

    /**
     * Same shape as alipayCourse (courseId, then the stored userId, reply to view.alipay), but it
     * calls the alipayLive endpoint.
     */
    public void alipayLive(String courseId){
        addSubscription(mApiService.alipayLive(courseId,userId), new DisposableObserver<AlipayBean>() {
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
            public void onNext(AlipayBean alipayBean) {
                mView.alipay(alipayBean);
            }
        });
    }

    /**
     * Reads the token at call time instead of using userId. The first two arguments are fixed as
     * an empty string and "0", so only orderId varies. The BaseBean reply goes to view.balancePay.
     */
    public void balancePay(String orderId){
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.balancePay("","0",orderId,token), new DisposableObserver<BaseBean>() {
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
            public void onNext(BaseBean baseBean) {
                mView.balancePay(baseBean);
            }
        });
    }

    public void queryAllShippingaddress() {
        // This local shadows the userId field, so this query uses the id stored now even if it
        // changed after construction.
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.queryAllShippingaddress(userId), new DisposableObserver<QueryAllShippingaddressBean>() {
            @Override
            public void onComplete() {
                if (mView!= null) {
                    LogUtils.d("请求完成");
                }
            }
            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }
            @Override
            public void onNext(QueryAllShippingaddressBean queryAllShippingaddressBean) {
                mView.queryAllShippingaddress(queryAllShippingaddressBean);
            }
        });
    }

}
