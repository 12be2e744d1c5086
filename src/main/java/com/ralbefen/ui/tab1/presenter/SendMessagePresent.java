/*
 * Talks to two live-room servers rather than the default mApiService. Joining and sending use the
 * ApiService built once in the constructor; replies use one fetched from RetrofitUtils on each
 * backMag call. aliYunChart and sendMag both build a display name from SPUtils, falling back to a
 * masked phone number, and pass the stored userId with a trailing constant 1. Each response goes
 * to its matching SendMessageView callback, and errors are only logged.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.framework.network.ApiService;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab1.bean.AliYunChart;
import com.ralbefen.ui.tab1.bean.BackMessageBean;
import com.ralbefen.ui.tab1.bean.SendMessageBean;
import com.ralbefen.ui.tab1.view.SendMessageView;

import io.reactivex.observers.DisposableObserver;

/**
 * Live room discussion and questions: join the room, send a message, load a message's replies.
 * Room and send go to the same server as AliYunPresent, replies to the one ChartPresent uses.
 */
public class SendMessagePresent extends BasePresenter<SendMessageView> {
    /**
     * Created once per presenter for the room and send server and shared by aliYunChart and
     * sendMag; backMag does not use it.
     */
    private ApiService retrofit;

    public SendMessagePresent(SendMessageView view) {
        super(view);
        retrofit = RetrofitUtils.getInstance("http://live.edu-app.example/app/").getServer();
    }

    public void aliYunChart(String liveId) {
        String userName = SPUtils.getInstance().getString("userName");
        StringBuilder phone = new StringBuilder(SPUtils.getInstance().getString("phone"));
        //没有用户名时用隐去中间四位的手机号
        if (userName.isEmpty()) {
            // StringBuilder.replace clamps an end past the length, so "12345678901" becomes
            // "123****8901" and "12345" becomes "123****". A phone shorter than three characters
            // is used as is, and an empty phone leaves the name empty.
            userName += phone.length() >= 3 ? phone.replace(3, 7, "****") : phone;
        }
        // Join request carries liveId, the stored userId, the display name and then 1, in that
        // order.
        addSubscription(retrofit.aliYunChart(liveId, SPUtils.getInstance().getString("userId"), userName, 1), new DisposableObserver<AliYunChart>() {
            @Override
            public void onNext(AliYunChart bean) {
                mView.aliYunChart(bean);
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
     * Sent under the stored user's name, as AliYunPresent and ChartPresent send.
     */
    public void sendMag(String liveId, String content, int messageType, int type, String toUserId, String toUserName) {
        // Recomputed for every message, so a user name stored after joining is picked up on the
        // next send.
        String userName = SPUtils.getInstance().getString("userName");
        StringBuilder phone = new StringBuilder(SPUtils.getInstance().getString("phone"));
        //没有用户名时用隐去中间四位的手机号
        if (userName.isEmpty()) {
            userName += phone.length() >= 3 ? phone.replace(3, 7, "****") : phone;
        }
        // aliYunSend takes the name before userId, the reverse of aliYunChart; toUserId and
        // toUserName go unchanged, but only toUserId is actually sent.
        addSubscription(retrofit.aliYunSend(liveId, content, messageType, type, toUserId, userName, SPUtils.getInstance().getString("userId"), 1), new DisposableObserver<SendMessageBean>() {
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
     * All four values pass through as strings, messageType included, unlike sendMag's int; the
     * caller supplies userId instead of the stored one.
     */
    public void backMag(String id, String liveId, String userId, String messageType) {
        // The reply server is requested from RetrofitUtils on every call rather than kept in a
        // field like retrofit.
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
