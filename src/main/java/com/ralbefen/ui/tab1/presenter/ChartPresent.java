/*
 * Presenter for a live chat screen: it fetches a private-message record, sends chat messages and
 * sends a back message. All three go to the live-stream host rather than through the base
 * mApiService. Each call passes its bean from onNext to the matching ChartView callback, logs
 * errors, and logs completion only while mView is non-null. The sender's userId, and for sending
 * its display name, come from SPUtils at call time, so they reflect whatever was stored last.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.framework.network.ApiService;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab1.bean.BackMessageBean;
import com.ralbefen.ui.tab1.bean.PrivateMessageBean;
import com.ralbefen.ui.tab1.bean.SendMessageBean;
import com.ralbefen.ui.tab1.view.ChartView;

import io.reactivex.observers.DisposableObserver;

public class ChartPresent extends BasePresenter<ChartView> {
    /**
     * ApiService bound to the live-stream host. It is created once in the constructor and used by
     * aliYunChart and sendMag.
     */
    private ApiService retrofit;

    public ChartPresent(ChartView chartView) {
        super(chartView);
        retrofit = RetrofitUtils.getInstance("http://live.stream-host.example/").getServer();
    }

    /**
     * Requests the private-message data between liveId and toUserId. The stored userId is sent as
     * the third argument and the result goes to priveMsg.
     */
    public void aliYunChart(String liveId, String toUserId) {
        addSubscription(retrofit.sendmsg(liveId, toUserId, SPUtils.getInstance().getString("userId")), new DisposableObserver<PrivateMessageBean>() {
            @Override
            public void onNext(PrivateMessageBean bean) {
                mView.priveMsg(bean);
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

    public void sendMag(String liveId, String content, int messageType, int type, String toUserId, String
            toUserName) {
        // A missing key gives an empty string. An empty userName is what triggers the phone
        // fallback below, and with no phone stored either the name sent is empty. A non-empty
        // userName is sent as stored, and the phone is not used.
        String userName = SPUtils.getInstance().getString("userName");
        StringBuilder phone = new StringBuilder(SPUtils.getInstance().getString("phone"));
        // Without a user name, fall back to the masked phone number
        if (userName.isEmpty()) {
            // Characters 3 to 6 become stars, so "13812345678" gives "138****5678". A phone
            // shorter than 3 characters is used as it is. One of 3 to 7 characters is starred
            // to its end.
            userName += phone.length() < 3 ? phone : phone.replace(3, 7, "****");
        }
        // Sends the message with the resolved userName and the stored userId. The last argument is
        // always 1 for this call.
        addSubscription(retrofit.aliYunSend(liveId, content, messageType, type, toUserId, userName, SPUtils
                .getInstance().getString("userId"), 1), new DisposableObserver<SendMessageBean>() {
            @Override
            public void onNext(SendMessageBean bean) {
                mView.sendMsg(bean);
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
     * Unlike the other two calls, userId here is a caller argument rather than the stored one, and
     * messageType is a String, not an int.
     */
    public void backMag(String id, String liveId, String userId, String messageType) {
        // Gets the ApiService again from RetrofitUtils with the same host instead of reading the
        // retrofit field. The result goes to ChartView.backMag.
        addSubscription(RetrofitUtils.getInstance("http://live.stream-host.example/").getServer().aliYunBack(id, liveId, userId, messageType), new DisposableObserver<BackMessageBean>() {
            @Override
            public void onNext(BackMessageBean bean) {
                mView.backMag(bean);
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
