/*
 * Handles requests tied to a live session. aliYunChart requests data for a liveId, sendMag posts
 * content with message type, type and recipient id and name, and both hand their reply to the
 * view. updateUserzxsc reports the liveId and user and only logs the reply. The two view-facing
 * calls identify the sender by the stored userId plus a display name built the same way, and both
 * pass a trailing constant 1. Requests go through an ApiService that the constructor creates from
 * RetrofitUtils for its own base address, not the inherited mApiService. Errors are only logged.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.framework.network.ApiService;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab1.bean.AliYunChart;
import com.ralbefen.ui.tab1.bean.SendMessageBean;
import com.ralbefen.ui.tab1.view.AliYunView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

public class AliYunPresent extends BasePresenter<AliYunView> {
    /**
     * ApiService for a different base address than the inherited mApiService; both aliYunChart and
     * sendMag use it.
     */
    private ApiService retrofit;
    public AliYunPresent(AliYunView view) {
        super(view);
        // Built once per presenter, so every chat request from this instance goes to the same base
        // address.
        retrofit = RetrofitUtils.getInstance("http://live.edu-app.example/app/").getServer();

    }

    public void aliYunChart(String liveId ){
        String userName = SPUtils.getInstance().getString("userName");
        StringBuilder phone = new StringBuilder(SPUtils.getInstance().getString("phone"));
        // without a user name, fall back to the phone number with its middle digits masked
        if (userName.isEmpty()) {
            // replace(3, 7) keeps the first three characters and everything from index 7. For
            // example, "12345678901" becomes "123****8901". A stored phone shorter than 3
            // characters is kept whole and followed by "****"; one of 3 to 7 characters just ends
            // in "****".
            userName += phone.replace(Math.min(3, phone.length()), 7, "****");
        }

        // Sends liveId, the stored userId, the derived display name and a fixed 1, in that order.
        addSubscription(retrofit.aliYunChart(liveId, SPUtils.getInstance().getString("userId"),userName,1), new DisposableObserver<AliYunChart>() {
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
            public void onNext(AliYunChart aliYunChart) {
                mView.aliYunChart(aliYunChart);
            }
        });
    }

    /**
     * Uses the same name fallback as aliYunChart, written out again here, so a change to the
     * masking has to be made in both places. The request sends liveId, content, messageType, type,
     * toUserId, the sender's name, the sender's userId and a fixed 1.
     */
    public void sendMag(String liveId,String content,int messageType,int type,String toUserId,String toUserName){
        String userName = SPUtils.getInstance().getString("userName");
        StringBuilder phone = new StringBuilder(SPUtils.getInstance().getString("phone"));
        if (userName.isEmpty()) {
            userName += phone.replace(Math.min(3, phone.length()), 7, "****");
        }
        addSubscription(retrofit.aliYunSend(liveId, content, messageType, type, toUserId,
                userName, SPUtils.getInstance().getString("userId"),1), new DisposableObserver<SendMessageBean>() {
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
            public void onNext(SendMessageBean sendMessageBean) {
                mView.sendMsg(sendMessageBean);
            }
        });
    }
    public void updateUserzxsc(String liveId){
        String userId = SPUtils.getInstance().getString("userId");
        // Builds another ApiService on every call for a shorter base path than the field's,
        // instead of reusing the constructor's instance.
        ApiService server = RetrofitUtils.getInstance("http://live.edu-app.example/").getServer();
        addSubscription(server.updateUserzxsc(liveId, userId), new DisposableObserver<BaseBean>() {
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
            public void onNext(BaseBean basebean) {
                // The reply is only logged through toString and never reaches the view.
                LogUtils.d("请求完成"+basebean.toString());
            }
        });
    }
}
