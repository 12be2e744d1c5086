/*
 * Fetches three kinds of order detail from mApiService and hands each parsed reply to the attached
 * MyOrderDetailsView. Each method reads the stored token from SPUtils when it is called. It sends
 * that token with the caller's id or string in one service call, and registers the resulting
 * stream with addSubscription together with an observer. A success goes to one matching view
 * method. The three calls are independent and share no state beyond mView and the stored token.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.LogisticsBean;
import com.ralbefen.ui.tab4.bean.MyOrderDetailsBean;
import com.ralbefen.ui.tab4.bean.MyOrderDetailsBean1;
import com.ralbefen.ui.tab4.view.MyOrderDetailsView;
import com.ralbefen.utils.LoggerUtil;

import io.reactivex.observers.DisposableObserver;

public class MyOrderDetailsPresenter extends BasePresenter<MyOrderDetailsView> {
    public MyOrderDetailsPresenter(MyOrderDetailsView view) {
        super(view);
    }

    /**
     * This is the course variant. The id goes second, after the token, and the MyOrderDetailsBean
     * reply is delivered through setCourseOrderDetalis.
     */
    public void setCourseOrderDetalis(String id){
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.setCourseOrderDetails(token,id), new DisposableObserver<MyOrderDetailsBean>() {
            @Override
            public void onNext(MyOrderDetailsBean bean) {
                mView.setCourseOrderDetalis(bean);
            }

            @Override
            public void onError(Throwable e) {
                // A failure is written to the log only; the view gets no course callback for it.
                LoggerUtil.d(e.toString());
            }

            @Override
            public void onComplete() {
                LoggerUtil.d("");
            }
        });
    }


    /**
     * This is the question variant. It uses the same token-and-id pattern, but the reply is typed
     * as MyOrderDetailsBean1, so the view receives it through setQuestionOrderDetails rather than
     * the course callback.
     */
    public void setQuestionOrderDetalis(String id){
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.setQuestionOrderDetails(token,id), new DisposableObserver<MyOrderDetailsBean1>() {
            @Override
            public void onNext(MyOrderDetailsBean1 bean) {
                mView.setQuestionOrderDetails(bean);
            }

            // Errors here are logged and the view gets no callback.
            @Override
            public void onError(Throwable e) {
                LoggerUtil.d(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The result argument is forwarded unchanged as the second parameter of setLogsticsDetails,
     * and the LogisticsBean reply goes to setLogisticsDetails.
     */
    public void setLogodticsDetails(String result){
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.setLogsticsDetails(token,result), new DisposableObserver<LogisticsBean>() {
            @Override
            public void onNext(LogisticsBean bean) {
                mView.setLogisticsDetails(bean);
            }

            @Override
            public void onError(Throwable e) {
                LoggerUtil.d(e.toString());
            }

            @Override
            public void onComplete() {
                LoggerUtil.d("");
                // When mView is null the method returns before logging; otherwise a success
                // message is written through LogUtils.
                if (mView == null){
                    return;
                }else {
                    LogUtils.d("请求成功");
                }
            }
        });


    }

}
