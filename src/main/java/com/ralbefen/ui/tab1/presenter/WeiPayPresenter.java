/*
 * Turns payment and address actions from a screen into API requests and reports each response back
 * to a WeiPayView. Every public method reads the current user id or token from SPUtils, builds a
 * request from the inherited mApiService, and registers it with a DisposableObserver through
 * addSubscription from BasePresenter. Six methods send WeChat payment requests for different item
 * kinds, and all of them report through weiPay. balancePay and queryAllShippingaddress report
 * through their matching view methods. Errors are only logged, so the view hears nothing when a
 * request fails, and completion is only logged.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.WeiPayBean;
import com.ralbefen.ui.tab1.view.WeiPayView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;

import io.reactivex.observers.DisposableObserver;

public class WeiPayPresenter extends BasePresenter<WeiPayView> {
    /**
     * Passes the view up to BasePresenter, and the callbacks below reach it as the inherited
     * mView.
     */
    public WeiPayPresenter(WeiPayView mView) {
        super(mView);
    }

    public void wechatpayCourse(String detailsid){
        // The user id is read at call time rather than cached, so a different user saved in
        // SPUtils is used by the next request.
        String userId = SPUtils.getInstance().getString("userId");
        // addSubscription pairs the request with this observer, and the observer's onNext carries
        // the WeiPayBean to the view.
        addSubscription(mApiService.wechatpayCourse(detailsid,userId),new DisposableObserver<WeiPayBean>() {
            @Override
            public void onNext(WeiPayBean weichatBean) {
                mView.weiPay(weichatBean);
            }

            @Override
            public void onError(Throwable throwable) {
                // Only the message is logged and no view method is called, so the screen gets no
                // result for a failed payment request.
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                // Completion is logged only while mView is set, and it never reaches the view.
                if(mView!=null)LogUtils.d("请求完成");
            }
        });
    }
    /**
     * Same flow as wechatpayCourse, sending the live item id with the stored user id.
     */
    public void wechatpayLive(String id){
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.wechatpayLive(id,userId),new DisposableObserver<WeiPayBean>() {
            @Override
            public void onNext(WeiPayBean weichatBean) {
                mView.weiPay(weichatBean);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if(mView!=null)LogUtils.d("请求完成");
            }
        });
    }
    /**
     * Same flow for a book id. The result also arrives at weiPay, so the view cannot tell from the
     * callback alone which request it answers.
     */
    public void wechatpayBook(String id){
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.wechatpayBook(id,userId),new DisposableObserver<WeiPayBean>() {
            @Override
            public void onNext(WeiPayBean weichatBean) {
                mView.weiPay(weichatBean);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if(mView!=null)LogUtils.d("请求完成");
            }
        });
    }
    /**
     * The request is built from the stored user id, and its result goes to weiPay like the other
     * WeChat requests.
     */
    public void wechatpayQuestion(String id){
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.wechatpayQuestion(userId),new DisposableObserver<WeiPayBean>() {
            @Override
            public void onNext(WeiPayBean weichatBean) {
                mView.weiPay(weichatBean);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if(mView!=null)LogUtils.d("请求完成");
            }
        });
    }
    /**
     * The result comes back through weiPay like the WeChat requests; orderNos, courseName and
     * orderType are sent ahead of the user id.
     */
    public void wechatpayOrder(String orderNos,String courseName,String orderType){
        String userId = SPUtils.getInstance().getString("userId");
        // The fifth argument is the fixed string "1" on every call.
        addSubscription(mApiService.wechatpayOrder(orderNos,courseName,orderType,userId,"1"),new DisposableObserver<WeiPayBean>() {
            @Override
            public void onNext(WeiPayBean weichatBean) {
                mView.weiPay(weichatBean);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if(mView!=null)LogUtils.d("请求完成");
            }
        });
    }


    /**
     * Same flow for an account id with the stored user id.
     */
    public void wechatpayAccount(String id){
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.wechatpayAccount(id,userId),new DisposableObserver<WeiPayBean>() {
            @Override
            public void onNext(WeiPayBean weichatBean) {
                mView.weiPay(weichatBean);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if(mView!=null)LogUtils.d("请求完成");
            }
        });
    }
    /**
     * Balance payment sends the order token with the stored login token and reports a BaseBean
     * through balancePay instead of weiPay.
     */
    public void balancePay(String orderToken){
        String userId = SPUtils.getInstance().getString("userId");
        String token = SPUtils.getInstance().getString("token");
        // The first two arguments are constant literals, so only orderToken and token vary between
        // calls.
        addSubscription(mApiService.balancePay("","0",orderToken,token),new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.balancePay(baseBean);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if(mView!=null)LogUtils.d("请求完成");
            }
        });
    }
    public void queryAllShippingaddress(){
        String userId = SPUtils.getInstance().getString("userId");
        // Asks for the stored user's shipping addresses, and the bean is forwarded as received to
        // the view.
        addSubscription(mApiService.queryAllShippingaddress(userId), new DisposableObserver<QueryAllShippingaddressBean>() {
            @Override
            public void onNext(QueryAllShippingaddressBean queryAllShippingaddressBean) {
                mView.queryAllShippingaddress(queryAllShippingaddressBean);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if(mView!=null) LogUtils.d("请求完成");
            }
        });
    }
}
